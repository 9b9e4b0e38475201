/*
 * Paints a card top with a shadow. A rounded rectangle with a shadow fills the upper half,
 * starting marTop down. A flat rectangle with no shadow then covers from one third to the bottom,
 * hiding the lower rounded corners. setColorBg recolours both shapes.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class ShadowCardView extends View {
    public final Paint shadowPaint;
    public final int size;
    public float marTop;

    public ShadowCardView(Context context) {
        super(context);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(Color.WHITE);

        shadowPaint.setStyle(Paint.Style.FILL);
        size = WidgetUtils.getMinScreenSize(context);
        // marTop is 1/80 of the smaller side, clamped to 3..20: 1080 px gives 13.5, and 3000 px
        // gives 37.5, clamped to 20.
        marTop = (float) size / 80;
        if (marTop > 20) {
            marTop = 20;
        } else if (marTop < 3) {
            marTop = 3;
        }
    }

    public float getMarTop() {
        return marTop;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set again on every draw because it is cleared after the rounded rectangle. The blur
        // radius equals the top offset, so the shadow fits above the shape.
        shadowPaint.setShadowLayer(marTop, 0, 0, Color.parseColor("#30000000"));

        float radius = (float) size / 21;
        // The corner radius is 1/21 of the smaller screen side, about 51.4 px for 1080.
        canvas.drawRoundRect(0, marTop, getWidth(), (float) getHeight() / 2, radius, radius, shadowPaint);
        shadowPaint.clearShadowLayer();
        // Overlaps the rounded rectangle from h/3 to h/2, so only its top corners and top shadow
        // stay visible.
        canvas.drawRect(0, (float) getHeight() / 3, getWidth(), getHeight(), shadowPaint);
    }

    public void setColorBg(int color) {
        shadowPaint.setColor(color);
        invalidate();
    }
}
