/*
 * Custom view drawn in code from itemSize. onDraw sizes a frame inside an 80% box, strokes it with
 * rounded corners and centres the ratio text. setItemSize stores the item and invalidates, so the
 * next frame redraws, and nothing is drawn while itemSize is null.
 */
package app.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.bramerel.beautifulwidgets.widget.photo.item.ItemSize;

/**
 * Draws a rounded frame of an aspect ratio, as large as fits in 80% of the view, with the ratio
 * written in its centre, e.g. "4:3".
 */
public final class RatioView extends View {
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF frame = new RectF();
    public ItemSize itemSize;

    public RatioView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.parseColor("#454545"));
        textPaint.setColor(Color.parseColor("#454545"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItemSize(ItemSize itemSize) {
        this.itemSize = itemSize;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemSize == null) {
            return;
        }
        // Based on the shorter side, so the frame fits in either orientation.
        float box = Math.min(getWidth(), getHeight()) * 0.8f;
        // The longer side fills the box; for 4:3 in a 200 px box the frame is 200 x 150.
        float w = box, h = box;
        if (itemSize.ratioX >= itemSize.ratioY) {
            h = box * itemSize.ratioY / itemSize.ratioX;
        } else {
            w = box * itemSize.ratioX / itemSize.ratioY;
        }
        float cx = getWidth() / 2.0f, cy = getHeight() / 2.0f;
        // Stroke, corner radius and text size scale with box; for 200 px they are about 3.3 px, 10
        // px and 28.6 px.
        framePaint.setStrokeWidth(box / 60.0f);
        frame.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        canvas.drawRoundRect(frame, box / 20.0f, box / 20.0f, framePaint);
        textPaint.setTextSize(box / 7.0f);
        // Shifting by half of ascent plus descent puts the text's vertical middle on cy rather
        // than its baseline.
        canvas.drawText(itemSize.ratioX + ":" + itemSize.ratioY, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2.0f, textPaint);
    }
}
