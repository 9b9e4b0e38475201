/*
 * Draws the overlay of a border preview tile in one of two modes fixed by the constructor. In mode
 * 0, built by ImagePreviewLayout, a white frame covers the image corners and leaves a round
 * window. In mode 1, built by GradientPreviewLayout, it draws a disc, a gradient ring or a labeled
 * ring, depending on the border string. In both modes a larger circle in the parent's paint marks
 * the selected tile. The owning layout sets border, selected and the shader, then invalidates.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class BorderRingView extends View {
    public final int mode;
    /**
     * Holds the cached mask Path in mode 0 and the border name String in mode 1, so the casts in
     * onDraw depend on mode.
     */
    public Object border;
    public boolean selected;
    public final BorderPreviewLayout parent;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderRingView(ImagePreviewLayout layout, Context context) {
        super(context);
        this.mode = 0;
        parent = layout;
        paint.setColor(Color.WHITE);
    }

    public BorderRingView(GradientPreviewLayout layout, Context context) {
        super(context);
        this.mode = 1;
        this.parent = layout;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // The label text is the smaller screen side over 48, e.g. 1080px gives 22.5px.
        paint.setTextSize(WidgetUtils.getMinScreenSize(context) / 48.0f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (mode) {
            case 0:
                super.onDraw(canvas);
                // The mask is built on the first draw, once the view has a size, and reused
                // afterwards. The CW rectangle and the CCW circle wind opposite ways, so the
                // circle is cut out of the fill.
                if ((Path) border == null) {
                    border = new Path();
                    ((Path) border).addRect(0.0f, 0.0f, (float) this.getWidth(), (float) this.getHeight(), Path.Direction.CW);
                    ((Path) border).addCircle((float) this.getWidth() / 2.0f, (float) this.getHeight() / 2.0f,
                            ((float) this.getWidth() * 7.2f / 20.0f), Path.Direction.CCW);
                }
                canvas.drawPath((Path) border, paint);
                // With width 100 the window radius is 36 and the selection ring radius is 42.5, so
                // the ring sits just outside the window.
                if (selected) {
                    canvas.drawCircle(
                            (float) this.getWidth() / 2.0f, (float) this.getHeight() / 2.0f, ((float) this.getWidth() * 8.5f / 20.0f),
                            ((ImagePreviewLayout) parent).paint);
                }
                break;
            case 1:
                super.onDraw(canvas);
                String border_ = (String) border;
                if (border_ == null) {
                    // The style is set in each branch because the shared paint keeps whatever
                    // style the previous draw left.
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle((float) getWidth() / 2.0f, (float) getHeight() / 2.0f, ((float) getWidth() * 7.2f / 20.0f), paint);
                } else if (border_.equals("border_gradient")) {
                    paint.setStyle(Paint.Style.STROKE);
                    // The radius shrinks by half the stroke so the outer edge stays at 0.36 of the
                    // width. Width 90 gives stroke 6 and radius 32.4 - 3 = 29.4.
                    float strokeWidth = getWidth() / 15.0f;
                    paint.setStrokeWidth(strokeWidth);
                    canvas.drawCircle((float) getWidth() / 2.0f, (float) getHeight() / 2.0f, ((float) getWidth() * 7.2f / 20.0f) - strokeWidth / 2.0f, paint);
                } else {
                    paint.setStyle(Paint.Style.STROKE);
                    float strokeWidth = getResources().getDimension(R.dimen.widget_preview_border) * 1.4f;
                    paint.setStrokeWidth(strokeWidth);
                    canvas.drawCircle((float) getWidth() / 2.0f, (float) getHeight() / 2.0f,((float) getWidth() * 7.2f / 20.0f) - strokeWidth / 2.0f,  paint);
                    // The label uses the same paint, so the gray set by GradientPreviewLayout also
                    // colors the text.
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("Default", (float) getWidth() / 2.0f, (float) getHeight() * 55 / 100.0f, paint);
                }
                if (selected) {
                    canvas.drawCircle((float) getWidth() / 2.0f, (float) getHeight() / 2.0f, ((float) getWidth() * 8.5f / 20.0f),
                            ((GradientPreviewLayout) parent).paint);
                }
                break;
        }
    }

}
