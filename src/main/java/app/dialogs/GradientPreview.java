/*
 * Circle view filled with a public paint; the border dialog sets that paint's shader and
 * invalidates to repaint.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class GradientPreview extends View {

    public final android.graphics.Paint paint;

    public GradientPreview(Context context) {
        super(context);
        this.paint = new android.graphics.Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(android.graphics.Paint.Style.FILL);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float c = (float) getWidth();
        // The radius is 9/20 of the width, so the circle spans 90% of a square view, radius 162 px
        // for 360.
        canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2, c * 9f / 20f, this.paint);
    }

}
