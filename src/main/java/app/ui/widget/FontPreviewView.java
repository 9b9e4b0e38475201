/*
 * Draws the word "Font" centred in the view and sized to fill 95% of a box inset by 1/25 of the
 * smaller screen side. The size and position are worked out on the first draw and cached.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class FontPreviewView extends View {
    public final Paint textPaint;
    public Rect textRect;
    public float textY;
    public float textX;

    public FontPreviewView(Context context) {
        super(context);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Computed once, so the text keeps the size it had on the first draw.
        if (textRect == null) {
            int padding = WidgetUtils.getMinScreenSize(getContext()) / 25;
            textRect = new Rect(padding, 0, getWidth() - padding, getHeight());

            String text = "Font";
            // Measured at size 100 and scaled linearly. For example, a 100 px box and text 200 px
            // wide at size 100 give scaleX 0.475 and a final size of 47.5.
            textPaint.setTextSize(100);

            Rect textBounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            //tinh kich thuoc phu hop
            float scaleX = (textRect.width() * 0.95f) / textBounds.width();
            float scaleY = (textRect.height() * 0.95f) / textBounds.height();
            float scale = Math.min(scaleX, scaleY);
            //dat lai kich thuoc cho duoc phu hop
            textPaint.setTextSize(scale * 100);
            //tinh lai bound
            textPaint.getTextBounds(text, 0, text.length(), textBounds);

            // The baseline sits half the text height below the box centre, which centres the glyph
            // bounds vertically. The centre alignment set in the constructor makes textX the
            // horizontal middle.
            textY = textRect.top + textRect.height() / 2f + textBounds.height() / 2f;
            textX = textRect.exactCenterX();
        }
        canvas.drawText("Font", textX, textY, textPaint);
    }
}
