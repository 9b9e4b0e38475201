/*
 * Paints a decorative background: a primary-colour fill, a translucent circle at the top-right, a
 * random zigzag, and a cosine wave drawn scaled down and rotated. Both paths are built once in the
 * constructor from the smaller screen side, not the view size. Each instance gets its own random
 * zigzag. The shared paint's stroke width is changed for the wave and reset at the end of each
 * draw.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import java.util.Random;

public final class WaveDecorView extends View {
    public final Paint paint;
    public final Path zigzagPath;
    public final Path wavePath;
    public final int width;
    public float strokeWidth;

    public WaveDecorView(Context context) {
        super(context);
        width = WidgetUtils.getMinScreenSize(context);
        // 1/290 of the smaller side with a floor of 2 px.
        strokeWidth = (float) width / 290;
        if (strokeWidth < 2) {
            strokeWidth = 2;
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The large corner radius, a quarter of the side, rounds the corners of both paths into
        // curves.
        paint.setPathEffect(new CornerPathEffect((float) width / 4));

        // The random source is unseeded, so each instance's zigzag differs. nextInt needs a
        // positive bound, so the side must be at least 25 px or width / 25 is zero and the call
        // throws.
        Random random = new Random();
        zigzagPath = new Path();
        // Starts and ends off the left edge at (-w/5, w/5), so the loop closes outside the view.
        zigzagPath.moveTo((float) -width / 5, (float) width / 5);
        zigzagPath.lineTo(random.nextInt(width / 10), random.nextInt(width / 25));
        zigzagPath.lineTo(random.nextInt(width / 4) + (float) width / 4, random.nextInt(width / 25));
        zigzagPath.lineTo(random.nextInt(width / 25) + (float) width / 2, (float) width / 4 + random.nextInt(width / 25));
        zigzagPath.lineTo(random.nextInt(width / 25) + (float) width / 4, (float) width / 2 + random.nextInt(width / 25));
        zigzagPath.lineTo((float) width / 4 + random.nextInt(width / 25), (float) width / 2 + random.nextInt(width / 25));
        zigzagPath.lineTo(random.nextInt(width / 25), (float) width / 5 + random.nextInt(width / 25));
        zigzagPath.lineTo((float) -width / 5, (float) width / 5);

        // The amplitude is 15% of the side, for example 162 px on 1080.
        float amplitude = (float) (width * 15) / 100;
        wavePath = new Path();
        wavePath.moveTo(0, (float) width / 2 + amplitude);

        // two full cosine periods centred on half the size
        double angle;
        // One point per degree, with x = w*i/360, so the wave spans x from 0 to just under 2w.
        for (int i = 0; i < 720; i++) {
            angle = Math.toRadians(i);
            wavePath.lineTo((float) (width * i) / 360, (float) ((double) (width / 2) + (double) amplitude * Math.cos(angle)));
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(getContext().getColor(R.color.colorPrimary));

        paint.setColor(Color.parseColor("#60ffffff"));
        // Centred on the right edge, 100 px down, with a radius of 40% of the side.
        canvas.drawCircle(width, 100, 40 * width / 100f, paint);

        paint.setColor(Color.parseColor("#60FFD32E"));
        canvas.drawPath(zigzagPath, paint);

        canvas.save();
        // The stroke is divided by 0.4 before the canvas is scaled by 0.4, so the wave line keeps
        // the same on-screen thickness.
        paint.setStrokeWidth(paint.getStrokeWidth() / 0.4f);
        canvas.scale(0.4f, 0.4f);
        // The path gets these transforms in reverse: translate by (w/2, -5w/4), then rotate 90
        // degrees about (3w/4, w/4), then scale by 0.4.
        canvas.rotate(90f, (float) (width * 3) / 4, (float) width / 4);
        canvas.translate((float) width / 2, (float) (-width * 5) / 4);
        canvas.drawPath(wavePath, paint);
        canvas.restore();
        // Resets the stroke for the next draw, which starts with the circle at the normal width.
        paint.setStrokeWidth(strokeWidth);
    }
}
