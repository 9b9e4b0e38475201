/*
 * Builds the clock widget bitmap. The size is set by style, colours pass through readable, the
 * date font and an optional glow are chosen, and then the work goes to the city list, analog or
 * digital drawing before the border is clipped. Times come from now(), which reads a city's name
 * as a time zone ID and falls back to the device zone. The same class gives the calendar renderer
 * c0 for fonts and luminance with readable for contrast.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.item.ItemTimeShow;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import app.widget.render.WidgetRenderer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Clock widget (type 2): the current time of the local zone or of the chosen world-clock cities,
 * drawn by style. Styles without a font section (14, 17, 19, 35, 38) are analog faces, 1 and 9
 * list several cities, every other style is a digital clock with its date.
 */
public abstract class d_2 {

    /** Applies the asset font fonts/name; no name or an unreadable file keeps the current typeface. */
    public static void c0(Context context, Paint paint, String font) {
        com.applovin.exoplayer2.common.base.e_2.z("fonts/", font, context.getAssets(), paint);
    }

    /** Height for a width: the styles shown as wide previews in ActivityClock are 15/32 as high. */
    public static int clockHeightForStyle(int width, int style) {
        switch (style) {
            case 2: case 5: case 6: case 9: case 10: case 11: case 12: case 15: case 16:
            case 21: case 23: case 28: case 30: case 33: case 34: case 40:
                // For example width 1000 gives 468. drawDigital puts the date beside the time when
                // height < width.
                return width * 15 / 32;
        }
        return width;
    }

    public static Bitmap renderClockWidget(Context context, ItemRemiWidget item) {
        int style = item.getStyle();
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int height = clockHeightForStyle(width, style);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, item);

        // The editor hides colour 0 for style 18 and offers colour 1 only for these styles.
        int main = readable(context, style == 18 ? item.getColor(1) : item.getColor(0), item);
        // accent starts equal to main; each listed case below falls into the single assignment,
        // and every other style keeps the two colours the same.
        int accent = main;
        switch (style) {
            case 5: case 17: case 19: case 20: case 23: case 24: case 29: case 30: case 31:
            case 39: case 42: case 43: case 44:
                accent = readable(context, item.getColor(1), item);
        }
        // The second font is offered only for these styles.
        String dateFont = item.getFont(0);
        switch (style) {
            case 2: case 5: case 6: case 10: case 12: case 13: case 15: case 20: case 21: case 23: case 24: case 26:
                // Every listed case shares the one assignment; all other styles draw the date in
                // font 0 as well.
                dateFont = item.getFont(1);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (style == 18 || style == 19) {
            // The two glow presets: a halo in colour 1 with the chosen shadow alpha.
            int glow = item.getColor(1);
            // The blur radius is width / 25, 40 px at width 1000, and the alpha is capped at 255.
            // The shadow layer stays on the shared paint for every text and line drawn afterwards.
            paint.setShadowLayer(width / 25f, 0, 0, Color.argb(Math.min(255, item.getAlphaShadow()), Color.red(glow), Color.green(glow), Color.blue(glow)));
        }
        // If the preference is unset, the 24-hour format is used.
        boolean h24 = WidgetUtils.getPreferences(context).getBoolean("time_format_24h", true);
        ArrayList<ItemTimeShow> cities = item.getArrClock();

        if (style == 1 || style == 9) {
            drawCityList(context, canvas, paint, item, cities, main, accent, dateFont, width, height, h24);
        } else if (style == 14 || style == 17 || style == 19 || style == 35 || style == 38) {
            // firstCity may return null, and then the local time is drawn without a place label.
            drawAnalog(canvas, paint, firstCity(cities), main, accent, width, height);
        } else {
            drawDigital(context, canvas, paint, item, firstCity(cities), main, accent, dateFont, width, height, h24);
        }
        // The border is clipped last so that it also trims everything drawn above.
        WidgetRenderer.clipWidgetBorder(context, width, height, canvas, item);
        return bitmap;
    }

    private static ItemTimeShow firstCity(ArrayList<ItemTimeShow> cities) {
        // Null slots are skipped; an empty list or a list of only nulls gives null.
        for (ItemTimeShow city : cities) {
            if (city != null) return city;
        }
        return null;
    }

    private static Calendar now(ItemTimeShow city) {
        // TimeZone.getTimeZone gives GMT for an ID it does not know, so an unrecognised name shows
        // GMT time rather than failing.
        return city != null && city.name != null ? Calendar.getInstance(TimeZone.getTimeZone(city.name)) : Calendar.getInstance();
    }

    private static String time(Calendar c, boolean h24) {
        int hour = c.get(Calendar.HOUR_OF_DAY);
        // In 12-hour mode HOUR runs 0 to 11 and 0 is shown as 12: 00:30 gives 12:30, and 13:05
        // gives hour 1.
        if (!h24) {
            hour = c.get(Calendar.HOUR);
            if (hour == 0) hour = 12;
        }
        return WidgetUtils.formatTwoDigits(hour) + ":" + WidgetUtils.formatTwoDigits(c.get(Calendar.MINUTE));
    }

    private static String date(Context context, Calendar c, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, context.getResources().getConfiguration().locale);
        // The formatter takes the calendar's zone so that a city's weekday and date match its
        // time, not the device's day.
        format.setTimeZone(c.getTimeZone());
        return format.format(c.getTime());
    }

    private static String label(ItemTimeShow city) {
        if (city == null) return null;
        // An empty short name counts as missing, so the full name is used.
        return city.shortname != null && !city.shortname.isEmpty() ? city.shortname : city.name;
    }

    /**
     * Big time with the date (and the city, when one is chosen) below it, or beside it on wide
     * styles.
     */
    private static void drawDigital(Context context, Canvas canvas, Paint paint, ItemRemiWidget item, ItemTimeShow city,
                                    int main, int accent, String dateFont, int w, int h, boolean h24) {
        Calendar c = now(city);
        String time = time(c, h24);
        String day = date(context, c, "EEEE");
        String date = date(context, c, "d MMMM");
        String place = label(city);
        // In 12-hour mode the AM/PM marker leads the weekday line, followed by two spaces.
        if (!h24) day = date(context, c, "a") + "  " + day;
        boolean wide = h < w;
        // Wide: the time fills 5% to 60% across on the left. Square: it fills the band from 20% to
        // 60% down.
        Rect timeRect = wide ? new Rect(w * 5 / 100, h * 18 / 100, w * 60 / 100, h * 82 / 100)
                : new Rect(w * 10 / 100, h * 20 / 100, w * 90 / 100, h * 60 / 100);

        paint.setColor(main);
        c0(context, paint, item.getFont(0));
        e_2.n(canvas, paint, time, timeRect);

        paint.setColor(accent);
        c0(context, paint, dateFont);
        // With a city, the lines are its name and then "day, date" on one line; without a city,
        // they are the weekday and the date.
        String[] lines = place != null ? new String[]{place, day + ", " + date} : new String[]{day, date};
        if (wide) {
            int x = w * 63 / 100;
            drawFitted(canvas, paint, lines[0], new Rect(x, h * 25 / 100, w * 95 / 100, h * 47 / 100));
            drawFitted(canvas, paint, lines[1], new Rect(x, h * 53 / 100, w * 95 / 100, h * 72 / 100));
        } else {
            drawFitted(canvas, paint, lines[0], new Rect(w * 15 / 100, h * 64 / 100, w * 85 / 100, h * 74 / 100));
            drawFitted(canvas, paint, lines[1], new Rect(w * 15 / 100, h * 76 / 100, w * 85 / 100, h * 85 / 100));
        }
    }

    /** One row per chosen city (the null slot of the seeded list is the local time). */
    private static void drawCityList(Context context, Canvas canvas, Paint paint, ItemRemiWidget item, ArrayList<ItemTimeShow> cities,
                                     int main, int accent, String dateFont, int w, int h, boolean h24) {
        // The list is copied so the null added for an empty list never reaches the widget's own
        // list; that null row shows the local time.
        ArrayList<ItemTimeShow> rows = new ArrayList<>(cities);
        if (rows.isEmpty()) rows.add(null);
        int count = Math.min(rows.size(), 4);
        // Up to four rows share 86% of the height, starting at 7%: h = 468 with two rows gives
        // rowH ≈ 201 and tops at 32 and 233.
        float rowH = h * 0.86f / count;
        for (int i = 0; i < count; i++) {
            ItemTimeShow city = rows.get(i);
            Calendar c = now(city);
            int top = (int) (h * 0.07f + rowH * i);
            int bottom = (int) (top + rowH);
            String name = label(city);
            // The local row, which has no city, shows its date in place of a name.
            if (name == null) name = date(context, c, "EEE d MMM");
            paint.setColor(accent);
            c0(context, paint, dateFont);
            // The name box is inset 25% from the row's top and bottom, the time box only 12%, so
            // the time is drawn larger.
            e_2.l(canvas, paint, Paint.Align.LEFT, name, new Rect(w * 6 / 100, top + (int) (rowH * 0.25f), w * 55 / 100, bottom - (int) (rowH * 0.25f)));
            paint.setColor(main);
            c0(context, paint, item.getFont(0));
            e_2.l(canvas, paint, Paint.Align.RIGHT, time(c, h24), new Rect(w * 60 / 100, top + (int) (rowH * 0.12f), w * 94 / 100, bottom - (int) (rowH * 0.12f)));
        }
    }

    private static void drawAnalog(Canvas canvas, Paint paint, ItemTimeShow city, int main, int accent, int w, int h) {
        Calendar c = now(city);
        float cx = w / 2f, cy = h / 2f, r = Math.min(w, h) * 0.4f;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(main);
        // Sixty ticks; every fifth is a thicker hour mark starting further in, at 84% of r instead
        // of 92%.
        for (int i = 0; i < 60; i++) {
            boolean hour = i % 5 == 0;
            paint.setStrokeWidth(r * (hour ? 0.045f : 0.015f));
            // Angles run clockwise from 12 o'clock at 6° per tick; y uses -cos because canvas y
            // grows downward.
            double a = Math.toRadians(i * 6);
            float in = r * (hour ? 0.84f : 0.92f);
            canvas.drawLine(cx + (float) Math.sin(a) * in, cy - (float) Math.cos(a) * in,
                    cx + (float) Math.sin(a) * r, cy - (float) Math.cos(a) * r, paint);
        }
        float minutes = c.get(Calendar.MINUTE);
        // The hour hand moves with the minutes: 3:30 gives 3.5 * 30 = 105°. No second hand is
        // drawn.
        float hours = c.get(Calendar.HOUR) + minutes / 60f;
        drawHand(canvas, paint, cx, cy, hours * 30, r * 0.5f, r * 0.07f);
        paint.setColor(accent);
        drawHand(canvas, paint, cx, cy, minutes * 6, r * 0.75f, r * 0.045f);
        // The hub is drawn in the accent colour, over where the hands meet.
        canvas.drawCircle(cx, cy, r * 0.07f, paint);
        String place = label(city);
        if (place != null) {
            paint.setColor(main);
            drawFitted(canvas, paint, place, new Rect((int) (cx - r * 0.45f), (int) (cy + r * 0.3f), (int) (cx + r * 0.45f), (int) (cy + r * 0.48f)));
        }
    }

    private static void drawHand(Canvas canvas, Paint paint, float cx, float cy, float degrees, float length, float stroke) {
        double a = Math.toRadians(degrees);
        paint.setStrokeWidth(stroke);
        canvas.drawLine(cx, cy, cx + (float) Math.sin(a) * length, cy - (float) Math.cos(a) * length, paint);
    }

    private static void drawFitted(Canvas canvas, Paint paint, String text, Rect rect) {
        if (text != null && !text.trim().isEmpty()) e_2.n(canvas, paint, text, rect);
    }

    static float luminance(int color) {
        // A weighted brightness from 0 for black to 1 for white; pure red gives 0.299.
        return (0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)) / 255f;
    }

    /**
     * The colour itself, or a shade of it that stands out where it would vanish into the
     * background colour (the white base where none is set). Over a background image it is kept.
     */
    static int readable(Context context, int color, ItemRemiWidget item) {
        ItemBorder background = item.getItemBackground();
        // A path containing "online" is looked up in the online background folder; if the image
        // file exists, the colour is returned unchanged.
        if (background != null && background.path != null && !background.path.isEmpty()
                && new File((background.path.contains("online") ? WidgetUtils.getOnlineBackgroundDir(context)
                : WidgetUtils.getBackgroundDir(context)) + "/" + background.path).exists()) return color;
        // With no background colour set, white is used for comparison.
        int back = background == null || background.arrColor == null || background.arrColor.isEmpty() ? Color.WHITE : background.arrColor.get(0);
        // A brightness gap of at least 0.25 counts as readable.
        if (Math.abs(luminance(color) - luminance(back)) >= 0.25f) return color;
        int to = luminance(back) > 0.5f ? 0 : 255;
        // Otherwise the colour is mixed 40/60 with black on light backgrounds or white on dark
        // ones: grey (200,200,200), luminance 0.78, on white becomes (80,80,80).
        return Color.rgb((int) (Color.red(color) * 0.4f + to * 0.6f), (int) (Color.green(color) * 0.4f + to * 0.6f), (int) (Color.blue(color) * 0.4f + to * 0.6f));
    }
}
