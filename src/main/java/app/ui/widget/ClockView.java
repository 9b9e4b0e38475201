/*
 * Draws one city slot of a world-clock picker in a custom View. All sizes are fractions of the
 * view width, and the drawing assumes a square view centred at (w/2, w/2). An empty slot is a grey
 * ring with a plus. A filled slot is a primary-colour disc with the current time in the city's
 * zone, its short name and a delete mark. Setting an item redraws at once, and each draw schedules
 * the next one at the following minute boundary. Taps reach the delete listener only when a city
 * is set.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemTimeShow;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One city slot: a disc with the city's current time and short name and a delete mark, or an empty
 * ring with a plus when no city is set. A tap on a filled slot goes to the OnDelClickListener.
 */
public final class ClockView extends View implements View.OnClickListener {
    /**
     * A single Paint is shared by every draw; each branch sets style, colour and size before use,
     * so it keeps no leftover state across frames.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ItemTimeShow itemTimeShow;
    public OnDelClickListener delClickListener;

    public ClockView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setOnClickListener(this);
    }

    public void setItemTimeShow(ItemTimeShow itemTimeShow) {
        this.itemTimeShow = itemTimeShow;
        invalidate();
    }

    public void setOnDelClick(OnDelClickListener listener) {
        this.delClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // An empty slot ignores taps here, and nothing happens until a listener is set.
        if (itemTimeShow != null && delClickListener != null) {
            delClickListener.onDelClick(this);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float c = w / 2;
        ItemTimeShow item = itemTimeShow;
        if (item == null) {
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is a fortieth of the width, but at least 2 px, so small slots keep a
            // visible ring.
            paint.setStrokeWidth(Math.max(2f, w / 40));
            paint.setColor(Color.parseColor("#B0B0B0"));
            // Radius c - w/20 leaves a margin so the stroke is not cut by the view edge; at w =
            // 200 the radius is 90.
            canvas.drawCircle(c, c, c - w / 20, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(w / 3);
            // The baseline sits w/9 below centre to set the plus roughly at mid-height; at w = 200
            // that is y = 122.
            canvas.drawText("+", c, c + w / 9, paint);
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getContext().getColor(R.color.colorPrimary));
        canvas.drawCircle(c, c, c - w / 20, paint);

        // name is a zone id such as "Europe/Paris"; the offset ("+0100") serves when it is absent.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so a bad name or
        // offset shows GMT time rather than failing.
        format.setTimeZone(TimeZone.getTimeZone(item.name != null ? item.name : "GMT" + item.offset));
        paint.setColor(Color.WHITE);
        paint.setTextSize(w / 5);
        canvas.drawText(format.format(new Date()), c, c, paint);
        paint.setTextSize(w / 9);
        canvas.drawText(item.shortname == null ? "" : item.shortname, c, c + w / 5, paint);

        // Delete mark in the top-right corner.
        float r = w / 9;
        paint.setColor(Color.parseColor("#454545"));
        canvas.drawCircle(w - r, r, r, paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(Math.max(2f, w / 60));
        canvas.drawLine(w - r * 1.5f, r * 0.5f, w - r * 0.5f, r * 1.5f, paint);
        canvas.drawLine(w - r * 0.5f, r * 0.5f, w - r * 1.5f, r * 1.5f, paint);

        // Redraw at the next full minute so the time stays current.
        postInvalidateDelayed(60000 - System.currentTimeMillis() % 60000);
    }
}
