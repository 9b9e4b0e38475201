/*
 * Draws a grey downward arrow turned in 45-degree steps by rotation, inside a circle outline that
 * uses the primary colour when active. The arrow path and stroke width are built once from the
 * width on the first draw. The one paint is recoloured during each draw, so its colour is reset at
 * the start of every draw.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.bramerel.beautifulwidgets.R;

public final class DirectionArrowView extends View {
    public final Paint paint;

    public Path arrowPath;

    public int rotation;
    public boolean active;

    public DirectionArrowView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Built once and cached. Only the width is used, for x and y alike, so a square view is
        // assumed.
        if (arrowPath == null) {
            int width = getWidth();
            arrowPath = new Path();
            arrowPath.moveTo((float) width / 2, (float) width / 4);
            arrowPath.lineTo((float) width / 2, (float) width * 3 / 4);

            // Each head arm reaches w/20 across and up from the tip, for example 7.55 px for a 151
            // px view. The path returns to the tip after each arm, so both arms start from it.
            float distE = (float) width / 20;
            float headY = (float) width * 3 / 4 - distE;
            arrowPath.lineTo((float) width / 2 - distE, headY);
            arrowPath.lineTo((float) width / 2, (float) width * 3 / 4);
            arrowPath.lineTo((float) width / 2 + distE, headY);
            arrowPath.lineTo((float) width / 2, (float) width * 3 / 4);

            // The stroke is 1/40 of the width with a floor of 3 px, so a 100 px view gets 3 rather
            // than 2.5.
            float strokeWidth = (float) width / 40;
            if (strokeWidth < 3) {
                strokeWidth = 3;
            }
            paint.setStrokeWidth(strokeWidth);
        }

        // Reset on every draw because the active case leaves the paint in the primary colour after
        // the previous draw.
        paint.setColor(Color.parseColor("#B0B0B0"));
        // save/restore keeps the rotation off the circle drawn afterwards.
        canvas.save();
        // Values 1 to 7 turn the arrow by 45 to 315 degrees about the centre. 0 or any other value
        // leaves it pointing down.
        switch (rotation) {
            case 1:
                canvas.rotate(45, (float) getWidth() / 2, (float) getHeight() / 2);
                break;
            case 2:
                canvas.rotate(90, (float) getWidth() / 2, (float) getHeight() / 2);
                break;
            case 3:
                canvas.rotate(135, (float) getWidth() / 2, (float) getHeight() / 2);
                break;
            case 4:
                canvas.rotate(180, (float) getWidth() / 2, (float) getHeight() / 2);
                break;
            case 5:
                canvas.rotate(225, (float) getWidth() / 2, (float) getHeight() / 2);
                break;
            case 6:
                canvas.rotate(270, (float) getWidth() / 2, (float) getHeight() / 2);
                break;
            case 7:
                canvas.rotate(315, (float) getWidth() / 2, (float) getHeight() / 2);
                break;
        }

        canvas.drawPath(arrowPath, paint);
        canvas.restore();

        if (active) {
            paint.setColor(getContext().getColor(R.color.colorPrimary));
        }
        // The circle is drawn unrotated with the same 7.2/20 radius as CircleImageView's disc. It
        // is grey unless active.
        canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2, 7.2f * getWidth() / 20, paint);
    }
}
