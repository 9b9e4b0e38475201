/*
 * Builds the calendar widget bitmap. calendarHeightForStyle sets the size, and that size decides
 * the layout: a wide bitmap gets a date column on the left with the month grid or the note on the
 * right, and a square one gets a month title above the grid. Colours pass through d_2.readable,
 * and the font is chosen per style before anything is drawn. One Paint is shared by every text
 * step, so each step sets its colour and font right before drawing. drawMonth queries monthEvents
 * on every call and lays the days over a seven-by-seven grid whose first row holds the weekday
 * labels.
 */
package com.bumptech.glide;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.CalendarContract.Instances;

import androidx.core.content.ContextCompat;

import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.widget.calendar.item.ItemEvent;

import app.widget.render.WidgetRenderer;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Calendar widget (type 4): the current month as a grid with today marked and a dot under each day
 * holding an event of the device calendar. Wide styles put the date in large type beside the grid;
 * style 19 shows the widget's note there instead of the grid.
 */
public abstract class c_2 {

    /** Premium calendar styles: the presets with a downloaded background, the note and the outline preset. */
    public static int[] v0() {
        // A new array is built on every call, so a caller may change it without affecting later
        // calls.
        return new int[]{11, 12, 13, 16, 17, 19, 20, 21, 22, 29, 30, 31, 32, 34, 35, 36, 37, 38};
    }

    /** Height for a width: the styles shown as wide previews in ActivityCalendar are 15/32 as high. */
    public static int calendarHeightForStyle(int width, int style) {
        switch (style) {
            case 3: case 6: case 7: case 9: case 12: case 13: case 15: case 18: case 19:
            case 22: case 23: case 26: case 27: case 30: case 31: case 34: case 35: case 38:
                // Integer arithmetic, so a width of 1000 gives 15000 / 32 = 468; every style not
                // listed stays square.
                return width * 15 / 32;
        }
        return width;
    }

    /** Weekday names from the locale's first day of the week on; short names unless full. */
    public static ArrayList<String> weekdayLabels(Context context, boolean full) {
        Locale locale = context.getResources().getConfiguration().locale;
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale);
        String[] names = full ? symbols.getWeekdays() : symbols.getShortWeekdays();
        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7, which matches the indexes of
        // the DateFormatSymbols arrays, where slot 0 is unused.
        int first = Calendar.getInstance(locale).getFirstDayOfWeek();
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Rotates the seven names to start at the locale's first day: with first = 2 (Monday),
            // i = 0 picks index 2 and i = 6 picks (1 + 6) % 7 + 1 = 1, Sunday.
            labels.add(names[(first - 1 + i) % 7 + 1]);
        }
        return labels;
    }

    public static Bitmap renderCalendarWidget(Context context, ItemRemiWidget item) {
        int style = item.getStyle();
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        // Because the wide layout is chosen later by height < width, the style list in
        // calendarHeightForStyle also decides which layout is drawn.
        int height = calendarHeightForStyle(width, style);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, item);

        int main = d_2.readable(context, item.getColor(0), item);
        // The editor hides colour 1 for these styles, so they draw in colour 0 only.
        boolean oneColor = style == 9 || style == 13 || style == 29 || style == 32 || style == 33 || style == 34 || style == 37;
        int accent = oneColor ? main : d_2.readable(context, item.getColor(1), item);
        // The second font is offered for styles 0, 3, 10, 12 to 25 and 28 to 38.
        boolean twoFonts = style == 0 || style == 3 || style == 10 || (style >= 12 && style <= 25) || (style >= 28 && style <= 38);
        String gridFont = twoFonts ? item.getFont(1) : item.getFont(0);

        Locale locale = context.getResources().getConfiguration().locale;
        // today supplies both the date text and the month for the grid, in the device's default
        // time zone.
        Calendar today = Calendar.getInstance(locale);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Only these styles have a sticker section in the editor.
        Bitmap sticker = null;
        // decodeFile returns null for a file it cannot read, so sticker then stays null and no
        // sticker is drawn.
        if ((style == 5 || style == 6 || style == 18 || style == 23 || style == 26 || style == 27 || style == 35)
                && item.getSticker() != null && !item.getSticker().isEmpty()) {
            sticker = BitmapFactory.decodeFile(item.getSticker());
        }
        // For example 18% of the shorter side: a 1000 x 468 bitmap gives 468 * 18 / 100 = 84.
        int stickerSize = Math.min(width, height) * 18 / 100;

        // Wide layout: the date is drawn in three fitted lines on the left, with the grid or the
        // note on the right.
        if (height < width) {
            int left = width * 4 / 100, right = width * 38 / 100;
            paint.setColor(accent);
            d_2.c0(context, paint, gridFont);
            fitted(canvas, paint, format(today, "EEEE", locale), new Rect(left, height * 10 / 100, right, height * 24 / 100));
            paint.setColor(main);
            d_2.c0(context, paint, item.getFont(0));
            fitted(canvas, paint, String.valueOf(today.get(Calendar.DAY_OF_MONTH)), new Rect(left, height * 27 / 100, right, height * 66 / 100));
            paint.setColor(accent);
            d_2.c0(context, paint, gridFont);
            fitted(canvas, paint, format(today, "MMMM yyyy", locale), new Rect(left, height * 69 / 100, right, height * 80 / 100));
            if (sticker != null) {
                // The sticker is drawn at half size and centred in the left column: with left 40,
                // right 380 and size 84, x = (420 - 42) / 2 = 189, so the box spans 189 to 231
                // around the column's centre of 210.
                drawSticker(canvas, sticker, (left + right - stickerSize / 2) / 2, height * 82 / 100, stickerSize / 2);
            }
            Rect area = new Rect(width * 42 / 100, height * 8 / 100, width * 96 / 100, height * 92 / 100);
            String note = item.getNote();
            // Style 19 with a blank or null note falls through to the month grid, like every other
            // style.
            if (style == 19 && note != null && !note.trim().isEmpty()) {
                Bitmap text = e_2.renderTextBitmap(context, width, area.width(), area.height(), item, accent, item.getFont(1), Paint.Align.CENTER, note);
                canvas.drawBitmap(text, area.exactCenterX() - text.getWidth() / 2f, area.exactCenterY() - text.getHeight() / 2f, new Paint(Paint.FILTER_BITMAP_FLAG));
                // The note bitmap is only used for this single draw, so it is recycled right away.
                text.recycle();
            } else {
                drawMonth(context, canvas, paint, today, locale, area, main, accent, gridFont);
            }
        } else {
            // Square layout: the title runs to 92% of the width, minus the sticker's width when a
            // sticker sits at the top right.
            int titleRight = width * 92 / 100;
            if (sticker != null) {
                // For example width 1000 gives stickerSize 180 and titleRight 920 - 180 = 740,
                // while the sticker starts at x = 940 - 180 = 760.
                titleRight -= stickerSize;
                drawSticker(canvas, sticker, width * 94 / 100 - stickerSize, height * 4 / 100, stickerSize);
            }
            paint.setColor(main);
            d_2.c0(context, paint, item.getFont(0));
            e_2.l(canvas, paint, Paint.Align.LEFT, format(today, "MMMM yyyy", locale), new Rect(width * 8 / 100, height * 7 / 100, titleRight, height * 19 / 100));
            drawMonth(context, canvas, paint, today, locale, new Rect(width * 5 / 100, height * 23 / 100, width * 95 / 100, height * 95 / 100), main, accent, gridFont);
        }
        // The border is clipped last so that it also trims everything drawn above.
        WidgetRenderer.clipWidgetBorder(context, width, height, canvas, item);
        return bitmap;
    }

    /**
     * The first event of each day (index 1-31) of today's month in the device calendar; none
     * without READ_CALENDAR. All-day events are stored from UTC midnight, so they are moved to local days.
     */
    private static ItemEvent[] monthEvents(Context context, Calendar today) {
        // Sized 32 so that day d is index d directly, with slot 0 unused; the array is returned
        // all null when permission is missing.
        ItemEvent[] days = new ItemEvent[32];
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return days;
        }
        // A clone is used so the caller's today is not moved to the first of the month.
        Calendar day = (Calendar) today.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        int count = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        // starts[d] is local midnight at the start of day d, and starts[count + 1] is the midnight
        // after the last day. Stepping with Calendar.add keeps days that are 23 or 25 hours long
        // correct.
        long[] starts = new long[count + 2];
        for (int d = 1; d <= count + 1; d++) {
            starts[d] = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        Uri.Builder uri = Instances.CONTENT_URI.buildUpon();
        // The Instances URI takes the window's begin and end millis as path segments. The window
        // is widened by a day on each side so that all-day events, stored in UTC, are still
        // returned before they are shifted.
        ContentUris.appendId(uri, starts[1] - 86400000L);
        ContentUris.appendId(uri, starts[count + 1] + 86400000L);
        String[] columns = {Instances.TITLE, Instances.DESCRIPTION, Instances.BEGIN, Instances.END, Instances.ALL_DAY, Instances.DISPLAY_COLOR};
        // Rows come sorted by BEGIN, so the null check below keeps, for each day, the
        // earliest-starting event that overlaps it; a null cursor skips the loop.
        try (Cursor cursor = context.getContentResolver().query(uri.build(), columns, null, null, Instances.BEGIN)) {
            while (cursor != null && cursor.moveToNext()) {
                ItemEvent event = new ItemEvent(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3), cursor.getInt(4), cursor.getInt(5));
                long begin = event.getStartDate();
                // A zero-length event is given 1 ms so it still overlaps the day it starts on.
                long end = Math.max(event.getEndDate(), begin + 1);
                if (event.getAllDay() == 1) {
                    // Subtracting the local offset turns UTC midnight into local midnight: at
                    // UTC+2, an event beginning at 00:00 UTC on the 5th becomes 22:00 UTC on the
                    // 4th, which is 00:00 local on the 5th.
                    begin -= today.getTimeZone().getOffset(begin);
                    end -= today.getTimeZone().getOffset(end);
                }
                for (int d = 1; d <= count; d++) {
                    // The overlap test is half-open, so an event ending exactly at midnight does
                    // not mark the next day.
                    if (days[d] == null && begin < starts[d + 1] && end > starts[d]) days[d] = event;
                }
            }
        } catch (RuntimeException e) {
            // No calendar provider, or access withdrawn: the month shows without events.
        }
        return days;
    }

    /** Weekday header plus six week rows; days of the month only, today on a disc of the main colour. */
    private static void drawMonth(Context context, Canvas canvas, Paint paint, Calendar today, Locale locale, Rect area,
                                  int main, int accent, String font) {
        ItemEvent[] events = monthEvents(context, today);
        // Seven equal rows, one header and six week rows. For example a 540 x 393 area gives cells
        // of about 77 x 56.
        float cellW = area.width() / 7f;
        float cellH = area.height() / 7f;
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, font);

        ArrayList<String> labels = weekdayLabels(context, false);
        float size = e_2.y(0, 0, (int) (cellW * 0.85f), (int) (cellH * 0.55f), paint, labels);
        paint.setTextSize(size);
        paint.setColor(main);
        for (int i = 0; i < 7; i++) {
            // Each label is centred in its column, with its baseline at 70% of the header row.
            canvas.drawText(labels.get(i), area.left + cellW * (i + 0.5f), area.top + cellH * 0.7f, paint);
        }

        // All day numbers share one text size, taken from the two-digit sample "28".
        paint.setTextSize(e_2.fitTextSize(cellW * 0.6f, cellH * 0.5f, paint, "28"));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative, so this offset moves the baseline below the centre; for example
        // ascent -30 and descent 8 give 11, which centres the digits vertically on cy.
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        Calendar day = (Calendar) today.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // This is the column of the 1st. If the 1st is a Wednesday (4) and weeks start on Monday
        // (2), (4 - 2 + 7) % 7 = 2, the third column; the + 7 keeps the result non-negative.
        int offset = (day.get(Calendar.DAY_OF_WEEK) - today.getFirstDayOfWeek() + 7) % 7;
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        int current = today.get(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            float cx = area.left + cellW * (cell % 7 + 0.5f);
            // The + 1.5 skips the header row. The largest cell, offset 6 plus 31 days giving cell
            // 36, lands in week row 5, the sixth and last.
            float cy = area.top + cellH * (cell / 7 + 1.5f);
            int color = accent;
            if (d == current) {
                Paint disc = new Paint(Paint.ANTI_ALIAS_FLAG);
                disc.setColor(main);
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.45f, disc);
                // Today's number turns black or white, whichever contrasts with the disc, above a
                // luminance of 0.6.
                color = d_2.luminance(main) > 0.6f ? Color.BLACK : Color.WHITE;
            }
            paint.setColor(color);
            canvas.drawText(String.valueOf(d), cx, cy + baseline, paint);
            if (events[d] != null) {
                Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
                // On today, or when an event has no colour, the dot takes the number's colour;
                // otherwise the event colour is made fully opaque by setting its alpha byte.
                dot.setColor(d == current || events[d].getColor() == 0 ? color : events[d].getColor() | 0xFF000000);
                canvas.drawCircle(cx, cy + cellH * 0.36f, Math.min(cellW, cellH) * 0.07f, dot);
            }
        }
    }

    private static void fitted(Canvas canvas, Paint paint, String text, Rect rect) {
        if (text != null && !text.trim().isEmpty()) e_2.n(canvas, paint, text, rect);
    }

    private static void drawSticker(Canvas canvas, Bitmap sticker, int x, int y, int size) {
        // The longer side is scaled to size, keeping the aspect ratio: 200 x 100 into 84 gives 84
        // x 42, centred with 21 px above and below.
        float scale = (float) size / Math.max(sticker.getWidth(), sticker.getHeight());
        float w = sticker.getWidth() * scale, h = sticker.getHeight() * scale;
        canvas.drawBitmap(sticker, null, new RectF(x + (size - w) / 2f, y + (size - h) / 2f, x + (size + w) / 2f, y + (size + h) / 2f), new Paint(Paint.FILTER_BITMAP_FLAG));
        // The sticker is recycled after this single draw, which is why each render draws it at
        // most once; the two layout branches never both draw it.
        sticker.recycle();
    }

    private static String format(Calendar c, String pattern, Locale locale) {
        // The formatter uses the device's default time zone, the same zone that
        // Calendar.getInstance(locale) gave today.
        return new SimpleDateFormat(pattern, locale).format(c.getTime());
    }

}
