/*
 * Draws a circular swatch inside a square view. The swatch is a filled disc, a bitmap clipped to
 * that disc, a placeholder, or a stroked ring, chosen from mode and border. An outer ring is drawn
 * on top when showBorder is set. ColorCircleLayout sets fillPaint's shader or colour, sets mode
 * and invalidates. fillPaint is shared by every branch and changed for some draws (style, stroke
 * width, shadow, colour), so those branches set some settings back afterwards.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class CircleImageView extends View {
    /**
     * Public so ColorCircleLayout can install a shader or solid colour on it before invalidating
     * this view.
     */
    public final Paint fillPaint;
    public final Paint ringPaint;

    public final ColorCircleLayout parent;
    public Bitmap bitmap;
    public int mode;
    public boolean showBorder;
    public ItemBorder border;
    public Path clipPath;
    public RectF dstRect;
    public Rect srcRect;

    public CircleImageView(ColorCircleLayout parentView, Context context) {
        super(context);
        parent = parentView;
        int width = WidgetUtils.getMinScreenSize(context);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        // The shadow radius is 1% of the smaller screen side, for example 10.8 px on a 1080 px
        // side.
        fillPaint.setShadowLayer((float) width / 100, 0, 0, Color.parseColor("#20000000"));
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(getContext().getColor(R.color.colorPrimary));
        ringPaint.setStrokeWidth(getResources().getDimension(R.dimen.size_width_border_folder) * 1.4f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Mode 1 is set by ColorCircleLayout.setColorGradient and always draws the filled disc,
        // ignoring border.
        if (mode == 1) {
            // The disc radius is 7.2/20 (0.36) of the width, so a 151 px view gets about 54.4 px,
            // leaving room for the outer ring at 8.5/20.
            canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2, 7.2f * getWidth() / 20, fillPaint);
        } else {
            // A null border, or one with a non-empty arrColor list, also gets the filled disc.
            // Only a border whose arrColor is null or empty reaches the angle branches.
            if (border == null || (border.arrColor != null && border.arrColor.size() > 0)) {
                canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2, 7.2f * getWidth() / 20, fillPaint);
            } else {
                if (border.angle == 1) {
                    // The clip path and dstRect are built on the first draw and cached, so they
                    // keep the width the view had at that time.
                    if (clipPath == null) {
                        clipPath = new Path();
                        clipPath.addCircle((float) getWidth() / 2, (float) getHeight() / 2, 7.2f * getWidth() / 20, Path.Direction.CW);

                        // 2.8/20 to 17.2/20 of the width is the bounding square of the
                        // radius-7.2/20 disc centred at 10/20. The width is used for top and
                        // bottom too, so this assumes a square view.
                        float left = (float) getWidth() * 2.8f / 20;
                        float top = (float) getWidth() * 2.8f / 20;
                        float right = (float) getWidth() * 17.2f / 20;
                        float bottom = (float) getWidth() * 17.2f / 20;
                        dstRect = new RectF(left, top, right, bottom);
                    }

                    // save/restore limits the circular clip to this branch, so the outer ring
                    // drawn at the end is not clipped.
                    canvas.save();
                    canvas.clipPath(clipPath);
                    if (bitmap == null || bitmap.isRecycled()) {
                        // placeholder: grey disc with a plus sign
                        canvas.drawColor(Color.parseColor("#D9D9D9"));
                        // The shadow is removed so the cross lines draw without one. It is put
                        // back a few lines later with the same radius the constructor uses.
                        fillPaint.clearShadowLayer();
                        fillPaint.setStrokeWidth((float) getWidth() / 15);
                        fillPaint.setColor(Color.parseColor("#A5A5A5"));
                        // Both lines cover the middle third of the view, one vertical and one
                        // horizontal, crossing at the centre.
                        canvas.drawLine((float) getWidth() / 2, (float) getHeight() / 3, (float) getWidth() / 2, (float) getHeight() * 2 / 3, fillPaint);
                        canvas.drawLine((float) getWidth() / 3, (float) getHeight() / 2, (float) getWidth() * 2 / 3, (float) getHeight() / 2, fillPaint);
                        fillPaint.setShadowLayer((float) WidgetUtils.getMinScreenSize(getContext()) / 100, 0, 0, Color.parseColor("#20000000"));
                    } else {
                        if (srcRect == null) {
                            srcRect = new Rect();
                        }
                        // Centre-crops the bitmap to a square. For example, 400x300 gives left 50
                        // and right 350. It is recomputed on each draw, so it fits the current
                        // bitmap.
                        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                        int left = (bitmap.getWidth() - size) / 2;
                        int top = (bitmap.getHeight() - size) / 2;
                        srcRect.set(left, top, left + size, top + size);
                        canvas.drawBitmap(bitmap, srcRect, dstRect, null);
                    }
                    canvas.restore();
                } else {
                    // Switched to stroke for this ring only and back to FILL afterwards, so later
                    // filled-disc draws still fill. The 1/15-width stroke width is left on the
                    // paint.
                    fillPaint.setStyle(Paint.Style.STROKE);
                    fillPaint.setStrokeWidth((float) getWidth() / 15);
                    canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2, 7.2f * getWidth() / 20, fillPaint);
                    fillPaint.setStyle(Paint.Style.FILL);
                }
            }
        }
        // The outer ring radius is 8.5/20 (0.425) of the width, outside the 0.36 disc, and it is
        // drawn in every mode.
        if (showBorder) {
            canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2, 8.5f * getWidth() / 20, ringPaint);
        }
    }
}
