/*
 * Renders home-screen widget images as Bitmaps, alongside a set of static helpers. The day-counter
 * renderers take an ItemRemiWidget and work the same way. Each sizes a bitmap (square, or from
 * dayCounterHeightForStyle), draws the day count and note on the canvas that e_2.l returns, cuts a
 * label into a rounded pill on a scratch bitmap, composites the pill, and passes the canvas to
 * clipWidgetBorder. The weather renderers also take an ItemWeather and draw a flat placeholder
 * when data is incomplete. Otherwise they paint a background (through drawWeatherBackground or
 * their own clip), then text and icons from loadWeatherIcon, and for hourly rows they use the list
 * from insertSunEvents; renderWeatherByStyle picks one renderer by style number. Almost every
 * coordinate is a fraction of the bitmap's width or height, so one code path serves any size, and
 * no static state is shared between calls.
 */
package app.widget.render2;

import app.view.compat.RenderCallback;
import app.views.SecondaryView;

import androidx.core.graphics.PathParser;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.InputFilter;
import android.view.View;

import com.applovin.exoplayer2.common.base.e_2;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bramerel.beautifulwidgets.item.ItemBgWeather;
import com.bramerel.beautifulwidgets.item.ItemColorWeather;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.Daily;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.Hourly;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.Weather;

import textlayout.TextLayoutFactory;

import androidx.core.graphics.drawable.DrawableCompat;

import format.TimeTextFormatter;

import loader.PaintHolder;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract only because of the instance hooks at the end; every renderer and helper is static and
 * needs no instance. The RenderCallback methods onViewBound and onUnbind are empty here, and
 * isInteractive answers false unless a subclass overrides it.
 */
public abstract class WidgetRenderer implements RenderCallback {
    /**
     * Days-since widget with the count, an optional note and a knocked-out label pill. Height
     * comes from dayCounterHeightForStyle for the item's style. x positions are fractions of 512 and y
     * positions fractions of 240, scaled to the bitmap.
     */
    public static Bitmap renderPillTimeWidget(Context context, ItemRemiWidget itemRemiWidget) {
        // The value from e_2.j becomes the bitmap width, and the height then follows the style: a
        // width of 700 with a strip style gives 700 * 15 / 32 = 328 in integer math, and any other
        // style gives 700.
        int scaleSize = e_2.j(context, 7, 10, 1000);
        int i = dayCounterHeightForStyle(scaleSize, itemRemiWidget.getStyle());

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, i, Bitmap.Config.ARGB_8888);
        // All later drawing goes onto the canvas that e_2.l returns for the new bitmap, and
        // clipWidgetBorder receives the same canvas at the end, so the order of draws on it is the
        // order they appear.
        Canvas canvasPrepareCanvas = e_2.l(bitmapCreateBitmap, context, scaleSize, i, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The paint passes through e_2.q with slot 0 and then to d_2.c0 before any text is drawn;
        // the paint's state after these two calls is what the day count is drawn with.
        d_2.c0(context, paint, e_2.q(itemRemiWidget, 0, paint, 0));

        // Whole days since the item's stored time; a start in the future shows 0 instead of a
        // negative count.
        int iDaysSince = daysSince(itemRemiWidget.getTime());

        // The four floats form a box (left, top, right, bottom). In 512 x 240 units it runs x
        // 159..389 and y 141..216, so the count is right-aligned inside the middle band.
        com.bumptech.glide.e_2.k(canvasPrepareCanvas, paint, Paint.Align.RIGHT, e_2.o(iDaysSince, ""), (scaleSize * 159) / 512.0f, (i * 141) / 240.0f, scaleSize - ((scaleSize * 123) / 512.0f), i - ((i * 24) / 240.0f));

        // Called with getFont(1) after the count is drawn, so the note and the pill are drawn
        // after this second call while the count used only the first one.
        d_2.c0(context, paint, itemRemiWidget.getFont(1));

        // A null or empty note skips the draw and leaves that corner of the widget blank; no other
        // layout change follows from it.
        if (itemRemiWidget.getNote() != null && !itemRemiWidget.getNote().isEmpty()) {
            // Note box in 512 x 240 units: x 245..487 and y 26..58, right-aligned in the top-right
            // corner above the count.
            com.bumptech.glide.e_2.k(canvasPrepareCanvas, paint, Paint.Align.RIGHT, itemRemiWidget.getNote(), (scaleSize * 245) / 512.0f, (i * 26) / 240.0f, scaleSize - ((scaleSize * 25) / 512.0f), i - ((i * 182) / 240.0f));
        }

        // Despite its name, this string comes from getDaysLabel for the same day count; it is the
        // text cut into the pill.
        String temperatureLabel = WidgetUtils.getDaysLabel(iDaysSince, context);

        // The Rect returned by e_2.m from 22/240 of the height is filled by getTextBounds on the
        // next line with the label's real bounds under the paint as it is now.
        Rect rectCreateTextBounds = e_2.m(i * 22.0f, 240.0f, scaleSize, paint, temperatureLabel);

        paint.getTextBounds(temperatureLabel, 0, temperatureLabel.length(), rectCreateTextBounds);

        // Vertical padding above and below the label text, 4/240 of the height: about 5.5 px when
        // the height is 328.
        float f = (i * 4.0f) / 240.0f;

        // The pill is the text box plus 6/512 of the width on each side and the padding above and
        // below. With width 700, height 328 and 120 x 30 text bounds it is 136.4 x 40.9 px.
        RectF rectF = new RectF(0.0f, 0.0f, rectCreateTextBounds.width() + (((scaleSize * 6.0f) / 512.0f) * 2.0f), (f * 2.0f) + rectCreateTextBounds.height());

        // The int casts truncate, so the scratch bitmap is up to a pixel smaller than rectF (136 x
        // 40 in the example). The padding keeps both sides above zero even for an empty label.
        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap2);

        float f2 = (scaleSize * 6) / 512.0f;
        // Fills the whole pill with the paint's current colour; this fill is the destination that
        // the text drawn next cuts into.
        canvas.drawRoundRect(rectF, f2, f2, paint);

        // SRC_OUT keeps source pixels only where the destination is empty, scaled by one minus its
        // alpha. Over the opaque pill the text therefore clears pixels rather than adding them,
        // and the label becomes a transparent hole in the pill.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        paint.setTextAlign(Paint.Align.CENTER);

        // The baseline comes from e_2.h, given the padding and the pill height; together with the
        // centre x below it places the knocked-out text.
        float fComputeTextY = e_2.h(f, 5.0f, 3.0f, rectF.height());

        canvas.drawText(temperatureLabel, rectF.width() / 2.0f, fComputeTextY, paint);

        // The mode must be cleared before the drawBitmap below; otherwise the pill itself would be
        // composited with SRC_OUT onto the widget and only show where the widget is still empty.
        paint.setXfermode(null);

        // setFlags replaces every flag, so this turns anti-aliasing off and leaves only
        // FILTER_BITMAP_FLAG (value 2) on the paint used to draw the pill bitmap.
        paint.setFlags(2);

        // The pill's top-left corner sits at 404/512 of the width and 185/240 of the height: x
        // 552.3 and y 252.8 for a 700 x 328 widget.
        canvasPrepareCanvas.drawBitmap(bitmapCreateBitmap2, (scaleSize * 404) / 512.0f, (i * 185.0f) / 240.0f, paint);

        // The scratch pill is freed right after compositing, because its pixels now live in the
        // widget bitmap.
        bitmapCreateBitmap2.recycle();

        // Called after all drawing, on the finished canvas with the widget's own width and height.
        app.widget.render.WidgetRenderer.clipWidgetBorder(context, scaleSize, i, canvasPrepareCanvas, itemRemiWidget);
        return bitmapCreateBitmap;
    }

    /**
     * Same flow as renderPillTimeWidget, but the count and note use the four-float e_2.m box call
     * and the pill is placed through horizontalOffset. For width 512, f is 16 and f2 is 300, so
     * the count box runs x 16..300 and y 85..157.
     */
    public static Bitmap renderCenteredTimeWidget(Context context, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);
        int i = dayCounterHeightForStyle(scaleSize, itemRemiWidget.getStyle());

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, i, Bitmap.Config.ARGB_8888);
        Canvas canvasPrepareCanvas = e_2.l(bitmapCreateBitmap, context, scaleSize, i, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        d_2.c0(context, paint, e_2.q(itemRemiWidget, 0, paint, 0));

        int iDaysSince = daysSince(itemRemiWidget.getTime());

        float f = (scaleSize * 16) / 512.0f;
        float f2 = scaleSize - ((scaleSize * 212) / 512.0f);

        com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, e_2.o(iDaysSince, ""), f, (i * 85) / 240.0f, f2, i - ((i * 83) / 240.0f));

        d_2.c0(context, paint, itemRemiWidget.getFont(1));

        if (itemRemiWidget.getNote() != null && !itemRemiWidget.getNote().isEmpty()) {
            // Note box in 512 x 240 units: x 10..317 and y 34..65, above the count.
            com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, itemRemiWidget.getNote(), (scaleSize * 10) / 512.0f, (i * 34) / 240.0f, scaleSize - ((scaleSize * 195) / 512.0f), i - ((i * 175) / 240.0f));
        }

        String temperatureLabel = WidgetUtils.getDaysLabel(iDaysSince, context);

        Rect rectCreateTextBounds = e_2.m(i * 22.0f, 240.0f, scaleSize, paint, temperatureLabel);

        paint.getTextBounds(temperatureLabel, 0, temperatureLabel.length(), rectCreateTextBounds);

        float f3 = (4.0f * i) / 240.0f;

        // Same pill size rule as the other strip layouts: text bounds plus 6/512 of the width per
        // side and 4/240 of the height above and below.
        RectF rectF = new RectF(0.0f, 0.0f, rectCreateTextBounds.width() + (((scaleSize * 6.0f) / 512.0f) * 2.0f), (f3 * 2.0f) + rectCreateTextBounds.height());

        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap2);

        float f4 = (scaleSize * 6) / 512.0f;
        canvas.drawRoundRect(rectF, f4, f4, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        paint.setTextAlign(Paint.Align.CENTER);

        float fComputeTextY = e_2.h(f3, 5.0f, 3.0f, rectF.height());

        canvas.drawText(temperatureLabel, rectF.width() / 2.0f, fComputeTextY, paint);

        paint.setXfermode(null);

        paint.setFlags(2);

        // centers the label horizontally between f and f2
        float f5 = TimeTextFormatter.horizontalOffset(f2 - f, bitmapCreateBitmap2.getWidth(), 2.0f, f);

        // Vertical position 178/240 of the height, just below the count box, which ends at
        // 157/240.
        canvasPrepareCanvas.drawBitmap(bitmapCreateBitmap2, f5, (i * 178.0f) / 240.0f, paint);

        bitmapCreateBitmap2.recycle();

        app.widget.render.WidgetRenderer.clipWidgetBorder(context, scaleSize, i, canvasPrepareCanvas, itemRemiWidget);

        return bitmapCreateBitmap;
    }

    /**
     * Square variant: the height equals the width, so every y fraction is over 240 of the same
     * side. The second paint setup passes slot 1 through e_2.q again rather than getFont(1)
     * directly, and the pill is centred horizontally.
     */
    public static Bitmap renderSquareTimeWidget(Context context, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);
        int i = scaleSize;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, i, Bitmap.Config.ARGB_8888);
        Canvas canvasPrepareCanvas = e_2.l(bitmapCreateBitmap, context, scaleSize, i, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        d_2.c0(context, paint, e_2.q(itemRemiWidget, 0, paint, 0));

        int iDaysSince = daysSince(itemRemiWidget.getTime());

        float f = (scaleSize * 5) / 240.0f;

        // Count box with a 5/240 side margin: for a 480 px square it spans x 10..470 and y
        // 180..296.
        com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, e_2.o(iDaysSince, ""), f, (scaleSize * 90) / 240.0f, scaleSize - f, i - ((i * 92) / 240.0f));

        d_2.c0(context, paint, e_2.q(itemRemiWidget, 1, paint, 1));

        if (itemRemiWidget.getNote() != null && !itemRemiWidget.getNote().isEmpty()) {
            // The note box narrows to a 10/240 margin per side and spans y 47/240..68/240 of the
            // side, above the count.
            float f2 = (scaleSize * 10) / 240.0f;
            com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, itemRemiWidget.getNote(), f2, (scaleSize * 47) / 240.0f, scaleSize - f2, i - ((i * 172) / 240.0f));
        }

        String temperatureLabel = WidgetUtils.getDaysLabel(iDaysSince, context);

        Rect rectCreateTextBounds = e_2.m(i * 16.0f, 240.0f, scaleSize, paint, temperatureLabel);

        paint.getTextBounds(temperatureLabel, 0, temperatureLabel.length(), rectCreateTextBounds);

        float f3 = (i * 5.0f) / 240.0f;
        // Pill padding is 7/240 of the side per edge horizontally and 5/240 vertically, slightly
        // roomier than the strip layouts' 6/512 and 4/240.
        float fWidth = rectCreateTextBounds.width() + (((scaleSize * 7.0f) / 240.0f) * 2.0f);
        float f4 = f3 * 2.0f;
        RectF rectF = new RectF(0.0f, 0.0f, fWidth, rectCreateTextBounds.height() + f4);

        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap2);

        // Pill corner radius, 10/512 of the side: about 9.4 px for a 480 px square.
        float f5 = (scaleSize * 10) / 512.0f;

        canvas.drawRoundRect(rectF, f5, f5, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        paint.setTextAlign(Paint.Align.CENTER);

        float fComputeTextY = e_2.h(f3, 4.0f, 3.0f, rectF.height());

        canvas.drawText(temperatureLabel, rectF.width() / 2.0f, fComputeTextY, paint);

        paint.setXfermode(null);

        paint.setFlags(2);

        // Centres the pill horizontally with (side - pillWidth) / 2: a 136 px pill on a 480 px
        // square starts at x 172. Its top is 169/240 of the side, y 338.
        canvasPrepareCanvas.drawBitmap(bitmapCreateBitmap2, (i - bitmapCreateBitmap2.getWidth()) / 2.0f, (i * 169) / 240.0f, paint);
        bitmapCreateBitmap2.recycle();

        app.widget.render.WidgetRenderer.clipWidgetBorder(context, scaleSize, i, canvasPrepareCanvas, itemRemiWidget);

        return bitmapCreateBitmap;
    }

    /**
     * Identical to renderSquareTimeWidget except for the pill's vertical position, 162/240 of the
     * side instead of 169/240, which lifts it by 7/240.
     */
    public static Bitmap renderSquareTimeWidgetAlt(Context context, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);
        int i = scaleSize;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, i, Bitmap.Config.ARGB_8888);
        Canvas canvasPrepareCanvas = e_2.l(bitmapCreateBitmap, context, scaleSize, i, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        d_2.c0(context, paint, e_2.q(itemRemiWidget, 0, paint, 0));

        int iDaysSince = daysSince(itemRemiWidget.getTime());

        float f = (scaleSize * 5) / 240.0f;

        com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, e_2.o(iDaysSince, ""), f, (scaleSize * 90) / 240.0f, scaleSize - f, i - ((i * 92) / 240.0f));

        d_2.c0(context, paint, e_2.q(itemRemiWidget, 1, paint, 1));

        if (itemRemiWidget.getNote() != null && !itemRemiWidget.getNote().isEmpty()) {
            float f2 = (scaleSize * 10) / 240.0f;
            com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, itemRemiWidget.getNote(), f2, (scaleSize * 47) / 240.0f, scaleSize - f2, i - ((i * 172) / 240.0f));
        }

        String temperatureLabel = WidgetUtils.getDaysLabel(iDaysSince, context);

        Rect rectCreateTextBounds = e_2.m(i * 16.0f, 240.0f, scaleSize, paint, temperatureLabel);

        paint.getTextBounds(temperatureLabel, 0, temperatureLabel.length(), rectCreateTextBounds);

        float f3 = (i * 5.0f) / 240.0f;
        float fWidth = rectCreateTextBounds.width() + (((scaleSize * 7.0f) / 240.0f) * 2.0f);
        float f4 = f3 * 2.0f;
        RectF rectF = new RectF(0.0f, 0.0f, fWidth, rectCreateTextBounds.height() + f4);

        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap2);

        float f5 = (scaleSize * 10) / 512.0f;

        canvas.drawRoundRect(rectF, f5, f5, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        paint.setTextAlign(Paint.Align.CENTER);

        float fComputeTextY = e_2.h(f3, 4.0f, 3.0f, rectF.height());

        canvas.drawText(temperatureLabel, rectF.width() / 2.0f, fComputeTextY, paint);

        paint.setXfermode(null);

        paint.setFlags(2);

        // The only difference from the non-Alt version: on a 480 px square the pill's top is at y
        // 324 instead of 338.
        canvasPrepareCanvas.drawBitmap(bitmapCreateBitmap2, (i - bitmapCreateBitmap2.getWidth()) / 2.0f, (i * 162) / 240.0f, paint);

        bitmapCreateBitmap2.recycle();

        app.widget.render.WidgetRenderer.clipWidgetBorder(context, scaleSize, i, canvasPrepareCanvas, itemRemiWidget);

        return bitmapCreateBitmap;
    }

    /**
     * Returns a new holder whose paint is an anti-aliased Paint. createCheckerboardShader casts
     * the field back to Paint, so the field must keep holding a Paint.
     */
    public static PaintHolder newPaintHolder() {
        PaintHolder paintHolder = new PaintHolder();

        paintHolder.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        return paintHolder;
    }

    /**
     * The comparison is exact and case-sensitive: "GET" and "HEAD" give false, while "get", "POST"
     * or an empty string give true. A null method throws NullPointerException from equals.
     */
    public static boolean canSendRequestBody(String str) {
        return (str.equals("GET") || str.equals("HEAD")) ? false : true;
    }

    /**
     * Reads a font file's table directory to find one table, then one matching entry inside that
     * table, and returns a SecondaryView pointing into the mapped buffer. It works on a duplicate,
     * so the caller's position and byte order stay as they were. Every failure path ends in the
     * same IOException.
     */
    public static SecondaryView readSfntMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer byteBufferDuplicate = mappedByteBuffer.duplicate();
        // The directory fields are read big-endian; the order switches to little-endian only once
        // the matching entry has been found.
        byteBufferDuplicate.order(ByteOrder.BIG_ENDIAN);

        // Skips the four-byte field at the start of the directory to reach the table count.
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);

        // Masked to read the 16-bit count as unsigned: a stored 0xFFFF gives 65535, not -1, and is
        // then rejected by the check below.
        int i = byteBufferDuplicate.getShort() & 0xffff;

        // Counts above 100 are rejected before the loop, which bounds the directory scan to at
        // most 100 records of 16 bytes each.
        if (i > 100) throw new IOException("Cannot read metadata.");

        // Skips the six bytes after the count, so the next read starts at the first table record.
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 6);

        // offset of the "meta" table, -1 when absent
        long metaOffset = -1L;

        // Each record is 16 bytes: a tag, four skipped bytes, a 32-bit offset and four more
        // skipped bytes. The loop reads or skips all four fields, so the position always lands on
        // the next record.
        for (int position = 0; position < i; position++) {
            int i2 = byteBufferDuplicate.getInt();

            byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);

            // The offset is kept unsigned in a long, so a stored value above 2^31 stays positive
            // rather than turning negative.
            long tableOffset = byteBufferDuplicate.getInt() & 0xffffffffL;

            byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);

            // Breaks on the first record whose tag equals the constant; later records with the
            // same tag are never looked at.
            if (1835365473 == i2) {
                metaOffset = tableOffset;
                break;
            }
        }

        if (metaOffset != -1L) {
            // Turns the absolute table offset into a jump from the current position; the next line
            // applies it, which lands exactly on metaOffset.
            int position3 = (int) (metaOffset - byteBufferDuplicate.position());

            byteBufferDuplicate.position(byteBufferDuplicate.position() + position3);

            // Skips a twelve-byte header inside the table to reach the entry count.
            byteBufferDuplicate.position(byteBufferDuplicate.position() + 12);

            // The entry count is read as an unsigned 32-bit value; each entry after it is twelve
            // bytes of tag, offset and a third field.
            long j = byteBufferDuplicate.getInt() & 0xffffffffL;

            for (int i3 = 0; i3 < j; i3++) {
                int i4 = byteBufferDuplicate.getInt();

                long j2 = byteBufferDuplicate.getInt() & 0xffffffffL;

                // The third field of the entry is read only to advance the position, so the next
                // iteration starts on the next entry.
                byteBufferDuplicate.getInt();

                // Either of two tag constants is accepted, and the first matching entry wins; the
                // remaining entries are not read.
                if (1164798569 == i4 || 1701669481 == i4) {
                    // Entry offsets count from the start of the table, so metaOffset is added to
                    // get an absolute position in the buffer.
                    byteBufferDuplicate.position((int) (j2 + metaOffset));

                    SecondaryView secondaryView = new SecondaryView();

                    // The data inside the entry is little-endian, unlike the big-endian directory,
                    // so the order switches before any of its fields are read.
                    byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);

                    // The absolute getInt reads at the current position without moving it; the
                    // value is a forward offset from that position.
                    int i5 = byteBufferDuplicate.getInt(byteBufferDuplicate.position());

                    // Example: entry data starting at 2000 whose first int is 12 gives tagKey
                    // 2012.
                    int iPosition = byteBufferDuplicate.position() + i5;

                    secondaryView.storage = byteBufferDuplicate;

                    secondaryView.tagKey = iPosition;

                    // Subtracting the signed int stored at tagKey gives minSdk: a stored 8 puts it
                    // 8 bytes before tagKey, and a negative value puts it after.
                    secondaryView.minSdk = iPosition - byteBufferDuplicate.getInt(iPosition);

                    // Reads a 16-bit value at minSdk into count, again by absolute index, so the
                    // buffer position stays at the entry data.
                    secondaryView.count = ((ByteBuffer) secondaryView.storage).getShort(secondaryView.minSdk);

                    return secondaryView;
                }
            }
        }

        // Reached when the table is missing, or when none of its entries carries either tag.
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Delegates to DrawableCompat.setTint; the drawable is tinted in place and nothing is
     * returned.
     */
    public static void tintDrawable(Drawable drawable, int i) {
        DrawableCompat.setTint(drawable, i);
    }

    /**
     * Sets a state-dependent tint: the drawable takes its colour from colorStateList according to
     * its current state.
     */
    public static void tintDrawableList(Drawable drawable, ColorStateList colorStateList) {
        DrawableCompat.setTintList(drawable, colorStateList);
    }

    /**
     * Only the blending mode of the tint changes; a tint colour or list set earlier stays in
     * place.
     */
    public static void tintDrawableMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(drawable, mode);
    }

    /**
     * Square summary: a centred icon, the current temperature, the condition text and the place
     * name stacked down the middle, over the background from drawWeatherBackground.
     */
    public static Bitmap renderWeatherSimple(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, scaleSize, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        // itemRemiWidget is dereferenced here, before the data check, so it must not be null even
        // when only the placeholder gets drawn.
        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        // Data check shared by every weather renderer. A null weather item, a missing or empty
        // current condition list, or an empty daily or hourly list all give the placeholder, even
        // though this layout reads no hourly data.
        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
            // The placeholder is a light grey rounded square with radius side/16 (43.75 for 700),
            // and nothing else is drawn.
            paint.setColor(Color.parseColor("#efefef"));
            float f = scaleSize;
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, f), f / 16.0f, f / 16.0f, paint);
            return bitmapCreateBitmap;
        }
        drawWeatherBackground(context, canvas, paint, scaleSize, scaleSize, itemWeather, itemRemiWidget);

        // Icon side is measureWidgetValue with 103, divided by 200. The icon is centred
        // horizontally and starts 7/200 of the side from the top.
        float measureWidgetValue = TimeTextFormatter.measureWidgetValue(itemRemiWidget, 0, paint, scaleSize, 103) / 200.0f;

        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF((scaleSize - measureWidgetValue) / 2.0f, (scaleSize * 7) / 200.0f, (scaleSize + measureWidgetValue) / 2.0f, measureWidgetValue + ((scaleSize * 7) / 200.0f)), new Paint(Paint.FILTER_BITMAP_FLAG));

        // First float 74/300 of the side, centre x at half the side, y at 153/200. The leading
        // space is part of the drawn text.
        WidgetUtils.drawTextAligned(canvas, paint, " " + WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), (scaleSize * 74) / 300.0f, scaleSize / 2.0f, (scaleSize * 153) / 200.0f, Paint.Align.CENTER);

        // Alpha drops to 220 for the two lower lines. It is not restored, because nothing else is
        // drawn with this paint.
        paint.setAlpha(220);

        WidgetUtils.drawTextAligned(canvas, paint, itemWeather.getCurrent().getWeather().get(0).getMain(), (scaleSize * 17) / 300.0f, scaleSize / 2.0f, (scaleSize * 178) / 200.0f, Paint.Align.CENTER);

        String name = itemWeather.getName();

        // Falls back to the timezone string when the name is null or empty; every weather layout
        // repeats this fallback.
        if (name == null || name.isEmpty()) name = itemWeather.getTimezone();

        WidgetUtils.drawTextAligned(canvas, paint, name, (scaleSize * 11) / 300.0f, scaleSize / 2.0f, (scaleSize * 189) / 200.0f, Paint.Align.CENTER);

        return bitmapCreateBitmap;
    }

    /**
     * Clock-style forecast. Two boxes at the top show the location's hour and minute. Below them,
     * a rounded panel holds the icon, condition, place, date, the day's range and the current
     * temperature. The panel background is drawn here rather than through drawWeatherBackground.
     */
    public static Bitmap renderWeatherForecastGradient(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        // Height is 488/1000 of the width in integer math: 800 gives 390.
        int scaleSize = e_2.j(context, 4, 5, 1000);
        int i = (scaleSize * 488) / 1000;
        // getRound is a percentage of the width: 8 on an 800 px widget gives a 64 px corner
        // radius.
        float round = (itemRemiWidget.getRound() * (float) scaleSize) / 100.0f;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, i, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
            paint.setColor(Color.parseColor("#efefef"));

            RectF rectF = new RectF(0.0f, 0.0f, scaleSize, i);
            float f = scaleSize / 16.0f;
            canvas.drawRoundRect(rectF, f, f, paint);

            return bitmapCreateBitmap;
        }
        Path path = new Path();

        // The panel starts 9.7% of the width down, leaving the top strip for the clock boxes; for
        // width 800 it spans y 77.6..390.
        path.addRoundRect(new RectF(0.0f, (9.7f * scaleSize) / 100.0f, scaleSize, i), round, round, Path.Direction.CW);

        // save, together with the restore below, confines the clip to the panel background, so the
        // clock boxes drawn later are not clipped.
        canvas.save();

        canvas.clipPath(path);

        Bitmap userBackground = null;

        if (itemRemiWidget.getArrBgWeather() != null && itemRemiWidget.getArrBgWeather().size() > 0) {

            // Night is inferred from an "n" in the icon code. A background entry must match both
            // this flag and the weather group name.
            boolean zContains = TextLayoutFactory.itemAt(itemWeather, 0).getIcon().contains("n");

            String weatherGroupName = WidgetUtils.getWeatherGroupName(TextLayoutFactory.itemAt(itemWeather, 0).getId(), context);

            for (ItemBgWeather itemBgWeather : itemRemiWidget.getArrBgWeather()) {

                if (zContains == itemBgWeather.isNight() && weatherGroupName.equals(WidgetUtils.getWeatherGroupName(itemBgWeather.getCode(), context))) {
                    // Decoded by file name from the background directory. A missing or undecodable
                    // file gives null, and the code falls through to the gradient.
                    userBackground = BitmapFactory.decodeFile(WidgetUtils.getWeatherBackgroundDir(context) + "/" + itemBgWeather.getName());

                    break;
                }
            }
        }

        if (userBackground != null) {
            RectF clipBounds = new RectF();
            path.computeBounds(clipBounds, true);
            // Unlike drawWeatherBackground, the image is stretched to the panel's bounds without
            // cropping, so its aspect ratio is not kept.
            canvas.drawBitmap(userBackground, null, clipBounds, new Paint(Paint.FILTER_BITMAP_FLAG));
            // recycle does not null the reference, so the null check before the gradient draw
            // still sees a bitmap and skips the fill.
            userBackground.recycle();
        }
        // The gradient runs from y = width up to y = 0, so its colour span is set by the width
        // rather than the panel height. The shader is installed even when unused and cleared right
        // after.
        paint.setShader(new LinearGradient(0.0f, scaleSize, 0.0f, 0.0f, WidgetUtils.getWeatherColors(TextLayoutFactory.itemAt(itemWeather, 0)), (float[]) null, Shader.TileMode.CLAMP));

        if (userBackground == null) canvas.drawPaint(paint);

        paint.setShader(null);

        canvas.restore();

        // Clock box metrics: each box is 24.7% of the width wide with 9/200 corners, and the two
        // sit either side of the centre with a gap from 48% to 52%.
        float f2 = (24.7f * scaleSize) / 100.0f;
        float f3 = (scaleSize * 9) / 200.0f;

        // The INNER blur softens only the inside of the box edges, with radius 3/300 of the width.
        // It is removed after both boxes so that text stays sharp.
        paint.setMaskFilter(new BlurMaskFilter((scaleSize * 3) / 300.0f, BlurMaskFilter.Blur.INNER));

        float f4 = (scaleSize * 48) / 100.0f;
        // Boxes run from y 2 to 28.1% of the width plus 2. For width 800 the left box spans x
        // 186.4..384, the right one 416..613.6, both y 2..226.8.
        float f8 = ((28.1f * scaleSize) / 100.0f) + 2.0f;

        canvas.drawRoundRect(new RectF(f4 - f2, 2.0f, f4, f8), f3, f3, paint);

        float f5 = (scaleSize * 52) / 100.0f;

        canvas.drawRoundRect(new RectF(f5, 2.0f, f5 + f2, f8), f3, f3, paint);

        paint.setMaskFilter(null);

        // The colon and both clock numbers use this fixed grey, set before any of them is drawn.
        paint.setColor(Color.parseColor("#6C6C6C"));

        WidgetUtils.drawTextAligned(canvas, paint, ":", (scaleSize * 37) / 300.0f, scaleSize / 2.0f, (scaleSize * 37) / 200.0f, Paint.Align.CENTER);

        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        // getTimezoneOffset is in seconds and setRawOffset takes milliseconds, so 3600 becomes
        // 3,600,000. UTC has no daylight-saving rules, so the offset alone (which already holds
        // the location's DST) gives its local time.
        int timezoneOffset = itemWeather.getTimezoneOffset() * 1000;

        timeZone.setRawOffset(timezoneOffset);

        calendar.setTimeZone(timeZone);

        // The hour is centred on the left box at x = f4 - f2/2 (285.2 for width 800), and the
        // minute on the right box at f5 + f2/2 (514.8).
        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)), (scaleSize * 48) / 300.0f, f4 - (f2 / 2.0f), (40.5f * scaleSize) / 200.0f, Paint.Align.CENTER);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTwoDigits(calendar.get(Calendar.MINUTE)), (scaleSize * 48) / 300.0f, f5 + (f2 / 2.0f), (40.5f * scaleSize) / 200.0f, Paint.Align.CENTER);

        float f6 = (scaleSize * 14) / 100.0f;
        float f7 = (scaleSize * 32) / 100.0f;

        // From here on, the panel text uses the widget's own colour; the colon and the clock
        // digits kept the grey.
        paint.setColor(itemRemiWidget.getColor(0));

        // The icon is a square 14% of the width wide, centred, with its top at 32% of the width:
        // for 800 it spans x 344..456 and y 256..368.
        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, itemWeather.getCurrent().getWeather().get(0)), (Rect) null, new RectF((scaleSize - f6) / 2.0f, f7, (scaleSize + f6) / 2.0f, f6 + f7), new Paint(Paint.FILTER_BITMAP_FLAG));

        WidgetUtils.drawTextAligned(canvas, paint, TextLayoutFactory.itemAt(itemWeather, 0).getMain(), (scaleSize * 9) / 300.0f, (scaleSize * 12) / 200.0f, (scaleSize * 44) / 100.0f, Paint.Align.LEFT);

        String name = itemWeather.getName();

        if (name == null || name.isEmpty()) name = itemWeather.getTimezone();

        WidgetUtils.drawTextAligned(canvas, paint, name, (scaleSize * 9) / 300.0f, (scaleSize * 12) / 200.0f, (scaleSize * 39) / 100.0f, Paint.Align.LEFT);

        paint.setAlpha(190);

        // Day name, two-digit day of month and two-digit month. Calendar.MONTH is 0-based, hence
        // the + 1, so a MONTH of 0 prints 01.
        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.getDayName(calendar.get(Calendar.DAY_OF_WEEK), context) + " " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + ", " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1), (scaleSize * 8) / 300.0f, (scaleSize * 12) / 200.0f, (scaleSize * 35) / 100.0f, Paint.Align.LEFT);

        // The day range is min~max of the first daily entry, right-aligned at 187/200 of the width
        // and drawn with the alpha of 190 set above.
        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMin()) + "~" + WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMax()), (scaleSize * 9) / 300.0f, (scaleSize * 187) / 200.0f, (scaleSize * 44) / 100.0f, Paint.Align.RIGHT);

        // Alpha returns to full for the large current temperature only.
        paint.setAlpha(255);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), (scaleSize * 19) / 300.0f, (scaleSize * 187) / 200.0f, (scaleSize * 38.5f) / 100.0f, Paint.Align.RIGHT);

        return bitmapCreateBitmap;
    }

    /**
     * Square layout with a centred icon, then the temperature and the condition in boxes spanning
     * the full width. It uses the four-float e_2.m calls, so the text positions are boxes rather
     * than points.
     */
    public static Bitmap renderWeatherIconTemp(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, scaleSize, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
            paint.setColor(Color.parseColor("#efefef"));
            float f = scaleSize;
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, f), f / 16.0f, f / 16.0f, paint);
            return bitmapCreateBitmap;
        }
        drawWeatherBackground(context, canvas, paint, scaleSize, scaleSize, itemWeather, itemRemiWidget);

        // Icon side is measureWidgetValue with 100, divided by 150; the top margin is 2/150 of the
        // side.
        float measureWidgetValue = TimeTextFormatter.measureWidgetValue(itemRemiWidget, 0, paint, scaleSize, 100) / 150.0f;

        float f2 = (scaleSize * 2) / 150.0f;

        Bitmap bitmapLoadWeatherIcon = loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0));

        float f3 = scaleSize;

        canvas.drawBitmap(bitmapLoadWeatherIcon, (Rect) null, new RectF((f3 - measureWidgetValue) / 2.0f, f2, (f3 + measureWidgetValue) / 2.0f, measureWidgetValue + f2), new Paint(Paint.FILTER_BITMAP_FLAG));

        // Temperature box x 0..side and y 103/150..123/150 of the side; the condition box below
        // runs y 130/150..140/150.
        com.bumptech.glide.e_2.m(canvas, paint, " " + WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), 0.0f, (scaleSize * 103) / 150.0f, f3, f3 - ((scaleSize * 27) / 150.0f));

        com.bumptech.glide.e_2.m(canvas, paint, TextLayoutFactory.itemAt(itemWeather, 0).getMain(), 0.0f, (scaleSize * 130) / 150.0f, f3, f3 - ((scaleSize * 10) / 150.0f));

        return bitmapCreateBitmap;
    }

    /**
     * Despite the name, it draws at most three forecast days. The top area has the icon on the
     * right and the temperature, condition and name on the left. Below, the first three daily
     * entries sit in equal thirds, each with a day name and an icon.
     */
    public static Bitmap renderWeatherSevenDay(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);
        int i = scaleSize;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, i, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
            paint.setColor(Color.parseColor("#efefef"));

            float f = i;
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, f), f / 16.0f, f / 16.0f, paint);

            return bitmapCreateBitmap;
        }
        drawWeatherBackground(context, canvas, paint, scaleSize, i, itemWeather, itemRemiWidget);

        paint.setColor(itemRemiWidget.getColor(0));

        Paint paint2 = new Paint(Paint.FILTER_BITMAP_FLAG);

        // Icon box x 70/150..140/150 and y 13/150..83/150 of the side, a square of 70/150.
        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF((scaleSize * 70) / 150.0f, (i * 13) / 150.0f, (scaleSize * 140) / 150.0f, (i * 83) / 150.0f), paint2);

        // The left column boxes all run from 3/105 to 69/150 of the width. The three of them stack
        // at y 20..41, 49..58 and 61..68 in 150 units.
        com.bumptech.glide.e_2.m(canvas, paint, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), (scaleSize * 3) / 105.0f, (i * 20) / 150.0f, scaleSize - ((scaleSize * 81) / 150.0f), i - ((i * 109) / 150.0f));

        com.bumptech.glide.e_2.m(canvas, paint, TextLayoutFactory.itemAt(itemWeather, 0).getMain(), (scaleSize * 3) / 105.0f, (i * 49) / 150.0f, scaleSize - ((scaleSize * 81) / 150.0f), i - ((i * 92) / 150.0f));

        String name = itemWeather.getName();

        if (name == null || name.isEmpty()) {
            name = itemWeather.getTimezone();
        }

        com.bumptech.glide.e_2.m(canvas, paint, name, (scaleSize * 3) / 105.0f, (i * 61) / 150.0f, scaleSize - ((scaleSize * 81) / 150.0f), i - ((i * 82) / 150.0f));

        Calendar calendar = Calendar.getInstance();
        // Icon side for each day column, 25/150 of the width.
        float f2 = (scaleSize * 25) / 150.0f;

        if (itemWeather.getDaily().size() > 0) {

            Daily daily = itemWeather.getDaily().get(0);

            // Daily dt is in seconds; multiplying by 1000L gives the milliseconds Calendar
            // expects, read in the device's default time zone.
            calendar.setTimeInMillis(daily.getDt() * 1000L);

            com.bumptech.glide.e_2.m(canvas, paint, WidgetUtils.getShortDayName(calendar.get(Calendar.DAY_OF_WEEK), context), 0.0f, (i * 94) / 150.0f, scaleSize / 3.0f, i - ((i * 47) / 150.0f));

            // The first icon is centred in the left third: for width 700 the third is 233.3 wide
            // and the icon runs x 58.3..175.
            canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, daily.getWeather().get(0)), (Rect) null, new RectF(((scaleSize / 3.0f) - f2) / 2.0f, (i * 111) / 150.0f, ((scaleSize / 3.0f) + f2) / 2.0f, i - ((i * 14) / 150.0f)), paint2);
        }

        // Each further day has its own size check, so a list of two days leaves the right third
        // empty.
        if (itemWeather.getDaily().size() > 1) {
            Daily daily2 = itemWeather.getDaily().get(1);

            calendar.setTimeInMillis(daily2.getDt() * 1000L);

            float f3 = scaleSize / 3.0f;

            com.bumptech.glide.e_2.m(canvas, paint, WidgetUtils.getShortDayName(calendar.get(Calendar.DAY_OF_WEEK), context), f3, (i * 94) / 150.0f, (scaleSize * 2) / 3.0f, i - ((i * 47) / 150.0f));

            canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, daily2.getWeather().get(0)), (Rect) null, new RectF(TimeTextFormatter.horizontalOffset(f3, f2, 2.0f, f3), (i * 111) / 150.0f, TimeTextFormatter.verticalOffset(f3, f2, 2.0f, f3), i - ((i * 14) / 150.0f)), paint2);

        }

        if (itemWeather.getDaily().size() > 2) {

            Daily daily3 = itemWeather.getDaily().get(2);

            calendar.setTimeInMillis(daily3.getDt() * 1000L);

            String weekdayLabel = WidgetUtils.getShortDayName(calendar.get(Calendar.DAY_OF_WEEK), context);

            // The third column spans from 2/3 of the width to the full width; f5 is the column
            // width passed to the offset helpers.
            float f4 = (scaleSize * 2) / 3.0f;

            com.bumptech.glide.e_2.m(canvas, paint, weekdayLabel, f4, (i * 94) / 150.0f, scaleSize, i - ((i * 47) / 150.0f));

            float f5 = scaleSize / 3.0f;

            canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, daily3.getWeather().get(0)), (Rect) null, new RectF(TimeTextFormatter.horizontalOffset(f5, f2, 2.0f, f4), (i * 111) / 150.0f, TimeTextFormatter.verticalOffset(f5, f2, 2.0f, f4), i - ((i * 14) / 150.0f)), paint2);

        }

        return bitmapCreateBitmap;
    }

    /**
     * Wide strip. The icon is centred at the top, with the device clock and the current
     * temperature on either side and the name and condition below them, then up to seven day
     * columns. The clock uses the device's time zone, not the location offset that other layouts
     * apply.
     */
    public static Bitmap renderWeatherHourlyStrip(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 4, 5, 1000);
        // Height is 150/320 of the width: 800 gives 375.
        int i = (scaleSize * 150) / 320;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, i, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
            paint.setColor(Color.parseColor("#efefef"));

            float f = scaleSize;
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, i), f / 16.0f, f / 16.0f, paint);

            return bitmapCreateBitmap;
        }
        drawWeatherBackground(context, canvas, paint, scaleSize, i, itemWeather, itemRemiWidget);

        paint.setColor(itemRemiWidget.getColor(0));

        Paint paint2 = new Paint(Paint.FILTER_BITMAP_FLAG);

        // Icon box x 135/320..185/320 of the width and y 11/150..61/150 of the height.
        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF((scaleSize * 135) / 320.0f, (i * 11) / 150.0f, scaleSize - ((scaleSize * 135) / 320.0f), i - ((i * 89) / 150.0f)), paint2);

        Calendar calendar = Calendar.getInstance();

        int i2 = calendar.get(Calendar.HOUR_OF_DAY);

        // The preference "time_format_24h" defaults to true; only an explicit false switches to
        // the 12-hour field.
        if (!context.getSharedPreferences("SharedPreferences", 0).getBoolean("time_format_24h", true)) {

            i2 = calendar.get(Calendar.HOUR);

            // HOUR runs 0 to 11, so 0 in the PM half becomes 12 here, while 0 in the AM half stays
            // 00.
            if (i2 == 0 && calendar.get(Calendar.AM_PM) == 1) {
                i2 = 12;
            }
        }

        // Both top strings go into one array, so a single size from e_2.z is applied to the clock
        // and to the temperature.
        String[] strArr = {WidgetUtils.formatTwoDigits(i2) + ":" + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MINUTE)), " " + WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp())};

        paint.setTextSize(com.bumptech.glide.e_2.z((scaleSize * 104) / 320, (i * 15) / 150, paint, strArr));

        paint.setTextAlign(Paint.Align.CENTER);

        // Text centres sit 56/320 of the width from each edge: 140 and 660 for width 800.
        float f2 = (scaleSize * 56) / 320.0f;

        canvas.drawText(strArr[0], f2, (i * 40) / 150.0f, paint);

        canvas.drawText(strArr[1], scaleSize - f2, (i * 40) / 150.0f, paint);

        String name = itemWeather.getName();

        if (name == null || name.isEmpty()) name = itemWeather.getTimezone();

        String[] strArr2 = {name, TextLayoutFactory.itemAt(itemWeather, 0).getMain()};

        paint.setTextSize(com.bumptech.glide.e_2.z((scaleSize * 104) / 320, (i * 9) / 150, paint, strArr2));

        canvas.drawText(name, f2, (i * 53) / 150.0f, paint);

        canvas.drawText(strArr2[1], scaleSize - f2, (i * 53) / 150.0f, paint);

        // The day-row text size is set once, before the loop, from e_2.y given a seventh of the
        // width, 9/150 of the height and the list from c_2.weekdayLabels.
        paint.setTextSize(com.bumptech.glide.e_2.y(0, 0, (int) (scaleSize / 7.0f), (int) ((i * 9) / 150.0f), paint, c_2.weekdayLabels(context, false)));

        float f3 = (scaleSize * 25) / 320.0f;

        // Stops at seven columns or at the end of the daily list, whichever comes first.
        for (int i3 = 0; i3 < 7 && i3 < itemWeather.getDaily().size(); i3++) {
            Daily daily = itemWeather.getDaily().get(i3);

            // Column centre is width * i / 7 + width / 14: for width 800 the centres are 57.1,
            // 171.4, up to 742.9.
            float f5 = ((scaleSize * i3) / 7.0f) + (scaleSize / 14.0f);

            calendar.setTimeInMillis(daily.getDt() * 1000L);

            canvas.drawText(WidgetUtils.getShortDayName(calendar.get(Calendar.DAY_OF_WEEK), context), f5, (i * 87) / 150.0f, paint);

            canvas.drawText(" " + WidgetUtils.formatTemperature(context, daily.getTemp().getDay()), f5, (i * 138) / 150.0f, paint);

            // Icons are 25/320 of the width wide, centred on the column, and run from 95/150 to
            // 120/150 of the height.
            canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, daily.getWeather().get(0)), (Rect) null, new RectF(f5 - (f3 / 2.0f), (i * 95) / 150.0f, f5 + (f3 / 2.0f), i - ((i * 30) / 150.0f)), paint2);

        }

        return bitmapCreateBitmap;
    }

    /**
     * Square layout with the icon top-left, high and low right-aligned top-right, and the
     * temperature, condition and name left-aligned down the left. measureWidgetValue with 16,
     * divided by 240, is both the margin and the icon's top-left corner.
     */
    public static Bitmap renderWeatherHighLow(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);
        int i = scaleSize;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, i, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
            paint.setColor(Color.parseColor("#efefef"));

            float f = i;
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, f), f / 16.0f, f / 16.0f, paint);

            return bitmapCreateBitmap;
        }
        drawWeatherBackground(context, canvas, paint, scaleSize, i, itemWeather, itemRemiWidget);

        float measureWidgetValue = TimeTextFormatter.measureWidgetValue(itemRemiWidget, 0, paint, scaleSize, 16) / 240.0f;

        // The icon runs from (m, m) to 96/240 of the side on both axes, so it shrinks as the
        // margin grows.
        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF(measureWidgetValue, measureWidgetValue, scaleSize - ((scaleSize * 144) / 240.0f), scaleSize - ((scaleSize * 144) / 240.0f)), new Paint(Paint.FILTER_BITMAP_FLAG));

        // Temperature box y 153/240..190/240; the condition box above it y 103/240..124/240; the
        // name at the bottom y 202/240..220/240.
        com.bumptech.glide.e_2.k(canvas, paint, Paint.Align.LEFT, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), measureWidgetValue, (i * 153) / 240.0f, scaleSize - measureWidgetValue, i - ((i * 50) / 240.0f));

        com.bumptech.glide.e_2.k(canvas, paint, Paint.Align.LEFT, TextLayoutFactory.itemAt(itemWeather, 0).getMain(), measureWidgetValue, (i * 103) / 240.0f, scaleSize - measureWidgetValue, i - ((i * 116) / 240.0f));

        String name = itemWeather.getName();

        if (name == null || name.isEmpty()) {
            name = itemWeather.getTimezone();
        }

        com.bumptech.glide.e_2.k(canvas, paint, Paint.Align.LEFT, name, measureWidgetValue, (i * 202) / 240.0f, scaleSize - measureWidgetValue, i - ((i * 20) / 240.0f));

        // Both strings are passed together to e_2.z, and both are then drawn with the one
        // resulting size.
        String[] strArr = {"H: " + WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMax()), "L: " + WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMin())};

        paint.setTextSize(com.bumptech.glide.e_2.z((scaleSize * 9) / 10, (i * 13) / 240, paint, strArr));

        paint.setTextAlign(Paint.Align.RIGHT);

        // Right-aligned at the same margin, with baselines at 49/240 and 73/240 of the side (the
        // side minus 191 and minus 167 units).
        canvas.drawText(strArr[0], scaleSize - measureWidgetValue, i - ((i * 191) / 240.0f), paint);

        canvas.drawText(strArr[1], scaleSize - measureWidgetValue, i - ((i * 167) / 240.0f), paint);

        return bitmapCreateBitmap;
    }

    /**
     * The top shows the current temperature, name, condition and icon. Below is a row of hourly
     * and sun-event entries with tick lines, and then a colour bar showing where the current
     * temperature falls in the five-day range.
     */
    public static Bitmap renderWeatherHourlyChart(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 4, 5, 1000);

        int i = scaleSize;

        // Height is 240/512 of the width: 800 gives 375.
        int i2 = (scaleSize * 240) / 512;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
            paint.setColor(Color.parseColor("#efefef"));

            float f = i;
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, i2), f / 16.0f, f / 16.0f, paint);

            return bitmapCreateBitmap;
        }
        drawWeatherBackground(context, canvas, paint, i, i2, itemWeather, itemRemiWidget);

        // The side margin is measureWidgetValue with 27, divided by 512; f1 is the matching right
        // edge, width minus the margin.
        float measureWidgetValue = TimeTextFormatter.measureWidgetValue(itemRemiWidget, 0, paint, i, 27) / 512.0f;

        float f1 = i - measureWidgetValue;
        float fHeight = i2;

        com.bumptech.glide.e_2.k(canvas, paint, Paint.Align.LEFT, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), measureWidgetValue, (i2 * 36) / 240.0f, f1, fHeight - ((i2 * 165) / 240.0f));

        String name = itemWeather.getName();

        if (name == null || name.isEmpty()) {
            name = itemWeather.getTimezone();
        }

        String[] strArr = {name, TextLayoutFactory.itemAt(itemWeather, 0).getMain()};

        paint.setTextSize(com.bumptech.glide.e_2.z(i, (i2 * 17) / 240, paint, strArr));

        canvas.drawText(name, measureWidgetValue, (i2 * 103) / 240.0f, paint);

        paint.setTextAlign(Paint.Align.RIGHT);

        canvas.drawText(strArr[1], f1, (i2 * 103) / 240.0f, paint);
        Paint paint2 = new Paint(Paint.FILTER_BITMAP_FLAG);

        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF((scaleSize * 421) / 512.0f, (i2 * 16) / 240.0f, f1, fHeight - ((i2 * 160) / 240.0f)), paint2);

        // All 25 labels from 00h to 24h are built only as input for e_2.y; the size it gives is
        // used for every hourly label in the loop below.
        ArrayList arrayList = new ArrayList();

        for (int i3 = 0; i3 < 25; i3++) {
            arrayList.add(WidgetUtils.formatTwoDigits(i3) + "h");
        }

        paint.setTextSize(com.bumptech.glide.e_2.y(0, 0, i, (i2 * 12) / 240, paint, arrayList));

        paint.setTextAlign(Paint.Align.CENTER);

        // The hourly list with sunrise and sunset entries inserted; building it needs at least two
        // daily entries.
        ArrayList arrayListHourlyWithSunEvents = insertSunEvents(itemWeather);

        paint.setStrokeJoin(Paint.Join.ROUND);

        paint.setStrokeCap(Paint.Cap.ROUND);

        // Stroke width for the ticks and the bar, 2/512 of the width; it is also used to offset
        // the line ends.
        float f2 = (scaleSize * 2) / 512.0f;

        paint.setStrokeWidth(f2);

        Calendar calendar = Calendar.getInstance();
        float f3 = (scaleSize * 26) / 512.0f;

        // Draws entries 0 through 7 and then stops, so at most eight columns, spaced a seventh of
        // the width apart.
        for (int i4 = 0; i4 < arrayListHourlyWithSunEvents.size(); i4++) {
            Hourly hourly = (Hourly) arrayListHourlyWithSunEvents.get(i4);

            calendar.setTimeInMillis(hourly.getDt() * 1000L);

            StringBuilder sb = new StringBuilder();

            sb.append(WidgetUtils.formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)));

            // 111119 marks the entries created by insertSunEvents. These show HH:mm and the
            // condition's main text, while real hours show "HHh" and a temperature.
            if (hourly.getTemp() == 111119.0f) {
                sb.append(":");
                sb.append(WidgetUtils.formatTwoDigits(calendar.get(Calendar.MINUTE)));

            } else {
                sb.append("h");
            }

            float f5 = ((i4 * i) / 7.0f) + (i / 14.0f);
            canvas.drawText(sb.toString(), f5, (i2 * 141) / 240.0f, paint);

            String main = hourly.getTemp() == 111119.0f ? hourly.getWeather().get(0).getMain() : WidgetUtils.formatTemperature(context, hourly.getTemp());

            canvas.drawText(main, f5, (i2 * 220) / 240.0f, paint);

            float f6 = f3 / 2.0f;
            float f7 = (i2 * 169) / 240.0f;

            canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, hourly.getWeather().get(0)), (Rect) null, new RectF(f5 - f6, f7, f6 + f5, f7 + f3), paint2);

            // The paint switches to a white stroke just for the tick, then back to the widget
            // colour and fill, so the next iteration's text draws normally.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(-1);

            // The tick runs from 150/240 of the height down to the bar's top edge, f2/2 above the
            // bar line's y.
            canvas.drawLine(f5, (i2 * 150) / 240.0f, f5, (fHeight - ((i2 * 83) / 240.0f)) - (f2 / 2.0f), paint);

            paint.setColor(itemRemiWidget.getColor(0));

            paint.setStyle(Paint.Style.FILL);

            if (i4 == 7) {
                break;
            }
        }

        ArrayList arrayList2 = new ArrayList();

        ArrayList arrayListCreateWeatherColorList = WidgetUtils.createWeatherColorList();

        // Starting values of 1000 and -1000 are replaced by the first counted entry whose min is
        // below 1000 and whose max is above -1000.
        float f7 = 1000.0f;

        int i5 = 0;

        int i6 = 0;

        float fMax = -1000.0f;

        // Takes the lowest min and the highest max over the first five daily entries that have
        // temperatures. Entries with a null temp do not count toward the five.
        for (Daily daily : itemWeather.getDaily()) {
            if (daily.getTemp() == null) {
                continue;
            }
            i5++;
            if (f7 > daily.getTemp().getMin()) {
                f7 = daily.getTemp().getMin();
            }

            if (fMax < daily.getTemp().getMax()) {
                fMax = daily.getTemp().getMax();
            }

            if (i5 == 5) {
                break;
            }
        }

        int size = arrayListCreateWeatherColorList.size();

        Iterator it = arrayListCreateWeatherColorList.iterator();

        // Counts the leading colour stops colder than the range minimum; counting ends at the
        // first stop that is not colder.
        while (it.hasNext() && ((ItemColorWeather) it.next()).getTemp() < f7) {
            i6++;
        }

        // Walks back from the warmest stop, reducing size for each stop above the maximum, but
        // stops as soon as size equals i6 + 2. Example: stop temps -10, 0, 10, 20, 30, 40 with
        // range 5..25 give i6 = 2 and size 4, which keeps 10, 20 and 30.
        for (int size2 = arrayListCreateWeatherColorList.size() - 1; size2 >= 0 && ((ItemColorWeather) arrayListCreateWeatherColorList.get(size2)).getTemp() > fMax; size2--) {
            size--;
            if (size == i6 + 2) break;
        }

        // Keeps indices i6 to size inclusive, in list order, so the gradient colours run in the
        // same order as the colour list.
        for (int i8 = 0; i8 < arrayListCreateWeatherColorList.size(); i8++) {
            if (i8 >= i6 && i8 <= size) {
                arrayList2.add(arrayListCreateWeatherColorList.get(i8));
            }
        }

        int[] iArr = new int[arrayList2.size()];

        for (int i9 = 0; i9 < arrayList2.size(); i9++) {
            // Each stop's hex string is parsed with parseColor, which throws
            // IllegalArgumentException for a string it cannot read.
            iArr[i9] = Color.parseColor(((ItemColorWeather) arrayList2.get(i9)).getColor());
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(-16777216);

        float f8 = (scaleSize * 20) / 512.0f;

        // The bar baseline is at 157/240 of the height. Both lines below are lifted by half their
        // own stroke width, so their bottom edges meet at this y.
        float f9 = fHeight - ((i2 * 83) / 240.0f);

        float f10 = f9 - (f2 / 2.0f);
        float f11 = i - f8;

        // Black track across the whole bar, from 20/512 to 492/512 of the width.
        canvas.drawLine(f8, f10, f11, f10, paint);
        float f12 = f2 * 1.1f;

        paint.setStrokeWidth(f12);

        // The gradient spans the full track whatever the current value, so the filled part shows
        // only the colours up to the current position.
        paint.setShader(new LinearGradient(f8, 0.0f, f11, 0.0f, iArr, (float[]) null, Shader.TileMode.CLAMP));

        float f13 = f9 - (f12 / 2.0f);

        // Maps the current temperature onto the track, with the minimum at f8 and the maximum at
        // width - f8. Width 800, range 10..20 and current 15 give 31.25 + 5 * 737.5 / 10 = 400.
        float temp = (((itemWeather.getCurrent().getTemp() - f7) * (i - ((scaleSize * 40) / 512.0f))) / (fMax - f7)) + f8;

        canvas.drawLine(f8, f13, temp, f13, paint);

        // The shadow of radius width/512 and the still-set gradient shader both apply to the end
        // circle; neither is cleared, and nothing is drawn after the circle.
        paint.setShadowLayer(i / 512.0f, 0.0f, 0.0f, Color.parseColor("#90000000"));

        paint.setStyle(Paint.Style.FILL);

        canvas.drawCircle(temp, f13, (scaleSize * 5) / 512.0f, paint);

        return bitmapCreateBitmap;
    }

    /**
     * Short strip with the icon on the left and the temperature, name and location date to its
     * right. Height is 346/1000 of the width: 800 gives 276.
     */
    public static Bitmap renderWeatherCompact(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 4, 5, 1000);

        int i = (scaleSize * 346) / 1000;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, i, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
            paint.setColor(Color.parseColor("#efefef"));

            float f = scaleSize;
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, i), f / 16.0f, f / 16.0f, paint);

            return bitmapCreateBitmap;
        }
        drawWeatherBackground(context, canvas, paint, scaleSize, i, itemWeather, itemRemiWidget);

        float measureWidgetValue = TimeTextFormatter.measureWidgetValue(itemRemiWidget, 0, paint, scaleSize, 61) / 200.0f;

        float f2 = (scaleSize * 24) / 200.0f;
        float f3 = i;

        // The icon is a square of side m (measureWidgetValue with 61, divided by 200), centred
        // vertically and starting 24/200 of the width from the left.
        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF(f2, (f3 - measureWidgetValue) / 2.0f, f2 + measureWidgetValue, (f3 + measureWidgetValue) / 2.0f), new Paint(Paint.FILTER_BITMAP_FLAG));

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), (scaleSize * 45) / 300.0f, (scaleSize * 104) / 200.0f, (scaleSize * 56) / 200.0f, Paint.Align.LEFT);

        String name = itemWeather.getName();

        if (name == null || name.isEmpty()) name = itemWeather.getTimezone();

        WidgetUtils.drawTextAligned(canvas, paint, name, (scaleSize * 11) / 300.0f, (scaleSize * 105) / 200.0f, (scaleSize * 17) / 200.0f, Paint.Align.LEFT);

        paint.setAlpha(190);

        Calendar calendar = Calendar.getInstance();

        TimeZone timeZone = TimeZone.getTimeZone("UTC");

        // Same offset handling as renderWeatherForecastGradient: seconds times 1000 become the raw
        // offset of a UTC zone.
        int timezoneOffset = itemWeather.getTimezoneOffset() * 1000;

        timeZone.setRawOffset(timezoneOffset);

        calendar.setTimeZone(timeZone);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.getDayName(calendar.get(Calendar.DAY_OF_WEEK), context) + " " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + ", " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1), (scaleSize * 9) / 300.0f, (scaleSize * 105) / 200.0f, (scaleSize * 25.4f) / 200.0f, Paint.Align.LEFT);

        return bitmapCreateBitmap;
    }

    /**
     * Details panel with the name, date, location clock and condition, a translucent box with
     * wind, humidity and precipitation, the day's range and the current temperature, and an icon
     * at the top right.
     */
    public static Bitmap renderWeatherDetails(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 4, 5, 1000);

        // Height is 47/100 of the width in integer math: 800 gives 376.
        int i = (scaleSize * 47) / 100;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, i, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
            paint.setColor(Color.parseColor("#efefef"));

            float f = scaleSize;
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, i), f / 16.0f, f / 16.0f, paint);

            return bitmapCreateBitmap;
        }
        drawWeatherBackground(context, canvas, paint, scaleSize, i, itemWeather, itemRemiWidget);

        paint.setColor(itemRemiWidget.getColor(0));

        paint.setAlpha(190);

        String name = itemWeather.getName();

        if (name == null || name.isEmpty()) {
            name = itemWeather.getTimezone();
        }

        WidgetUtils.drawTextAligned(canvas, paint, name, (scaleSize * 9) / 300.0f, (scaleSize * 12) / 200.0f, (scaleSize * 13) / 200.0f, Paint.Align.LEFT);

        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        int timezoneOffset = itemWeather.getTimezoneOffset() * 1000;

        timeZone.setRawOffset(timezoneOffset);

        calendar.setTimeZone(timeZone);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.getDayName(calendar.get(Calendar.DAY_OF_WEEK), context) + " " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + ", " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1), (7.5f * scaleSize) / 200.0f, (scaleSize * 12) / 200.0f, (scaleSize * 46) / 200.0f, Paint.Align.LEFT);

        paint.setAlpha(255);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MINUTE)), (scaleSize * 24) / 200.0f, (scaleSize * 10) / 200.0f, (scaleSize * 36) / 200.0f, Paint.Align.LEFT);

        WidgetUtils.drawTextAligned(canvas, paint, TextLayoutFactory.itemAt(itemWeather, 0).getMain(), (7.5f * scaleSize) / 200.0f, (scaleSize * 12) / 200.0f, (scaleSize * 62) / 200.0f, Paint.Align.LEFT);

        float f2 = (scaleSize * 66) / 200.0f;
        // The box height is 43/400 of the width; for width 800 it spans y 264..350 and x
        // 48..469.3.
        float f3 = ((scaleSize * 43) / 400.0f) + f2;

        // Alpha 50 makes the box a faint fill in the widget colour; the labels drawn next use 200.
        paint.setAlpha(50);

        RectF rectF = new RectF((scaleSize * 12) / 200.0f, f2, ((scaleSize * 158) / 300.0f) + ((scaleSize * 12) / 200.0f), f3);

        float f4 = scaleSize / 50.0f;

        canvas.drawRoundRect(rectF, f4, f4, paint);

        paint.setAlpha(200);

        WidgetUtils.drawTextAligned(canvas, paint, "Wind", (scaleSize * 5) / 200.0f, (scaleSize * 27) / 200.0f, (scaleSize * 72) / 200.0f, Paint.Align.CENTER);

        WidgetUtils.drawTextAligned(canvas, paint, "Humidity", (scaleSize * 5) / 200.0f, (scaleSize * 56) / 200.0f, (scaleSize * 72) / 200.0f, Paint.Align.CENTER);

        WidgetUtils.drawTextAligned(canvas, paint, "Precipitation", (scaleSize * 5) / 200.0f, (scaleSize * 93) / 200.0f, (scaleSize * 72) / 200.0f, Paint.Align.CENTER);

        paint.setAlpha(255);

        // The preference "wind_speed" defaults to 0 and chooses both the unit label and the
        // conversion below.
        int i2 = context.getSharedPreferences("SharedPreferences", 0).getInt("wind_speed", 0);

        String speedUnit = WidgetUtils.getSpeedUnit(i2);

        String str;

        // Setting 0 multiplies by 3.6, setting 1 keeps the stored value, and any other value
        // multiplies by 2.2369363. A stored 5 gives 18, 5 or 11 after rounding.
        if (i2 == 0) {

            str = "" + Math.round(itemWeather.getCurrent().getWindSpeed() * 3.6f);

        } else if (i2 != 1) {

            str = "" + Math.round(itemWeather.getCurrent().getWindSpeed() * 2.2369363f);

        } else {

            str = "" + Math.round(itemWeather.getCurrent().getWindSpeed());

        }

        WidgetUtils.drawTextAligned(canvas, paint, str, (scaleSize * 17) / 400.0f, (scaleSize * 27) / 200.0f, (scaleSize * 83) / 200.0f, Paint.Align.RIGHT);

        WidgetUtils.drawTextAligned(canvas, paint, speedUnit, (scaleSize * 8) / 400.0f, (27.5f * scaleSize) / 200.0f, (scaleSize * 83) / 200.0f, Paint.Align.LEFT);

        WidgetUtils.drawTextAligned(canvas, paint, "" + itemWeather.getCurrent().getHumidity(), (scaleSize * 17) / 400.0f, (scaleSize * 59) / 200.0f, (scaleSize * 83) / 200.0f, Paint.Align.RIGHT);

        WidgetUtils.drawTextAligned(canvas, paint, "%", (8.7f * scaleSize) / 400.0f, (59.5f * scaleSize) / 200.0f, (scaleSize * 83) / 200.0f, Paint.Align.LEFT);

        // getPop is scaled by 100 and rounded: 0.35 shows as 35 next to a "%".
        WidgetUtils.drawTextAligned(canvas, paint, "" + Math.round(itemWeather.getDaily().get(0).getPop() * 100.0f), (scaleSize * 17) / 400.0f, (scaleSize * 96) / 200.0f, (scaleSize * 83) / 200.0f, Paint.Align.RIGHT);

        WidgetUtils.drawTextAligned(canvas, paint, "%", (8.7f * scaleSize) / 400.0f, (scaleSize * 96.5f) / 200.0f, (scaleSize * 83) / 200.0f, Paint.Align.LEFT);

        paint.setAlpha(190);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMin()) + "~" + WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMax()), (scaleSize * 16) / 400.0f, (scaleSize * 132) / 200.0f, (scaleSize * 174) / 400.0f, Paint.Align.LEFT);

        paint.setAlpha(255);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), (scaleSize * 59) / 400.0f, (scaleSize * 132) / 200.0f, (scaleSize * 153) / 400.0f, Paint.Align.LEFT);

        float f5 = (scaleSize * 49) / 200.0f;
        float f6 = (scaleSize * 3) / 200.0f;

        // The icon is a square of 49/200 of the width at x 132/200 and y 3/200: for width 800 it
        // spans x 528..724 and y 12..208.
        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF((scaleSize * 132) / 200.0f, f6, ((scaleSize * 132) / 200.0f) + f5, f5 + f6), new Paint(Paint.FILTER_BITMAP_FLAG));

        return bitmapCreateBitmap;
    }

    /**
     * Same top half as renderWeatherDetails (name, temperature, icon), but the lower half is a row
     * of up to six hourly entries from insertSunEvents instead of the info box.
     */
    public static Bitmap renderWeatherGradientDetails(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 4, 5, 1000);

        int i = scaleSize;

        int i2 = (scaleSize * 47) / 100;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {

            paint.setColor(Color.parseColor("#efefef"));

            float f = i;

            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, i2), f / 16.0f, f / 16.0f, paint);

            return bitmapCreateBitmap;
        }
        drawWeatherBackground(context, canvas, paint, i, i2, itemWeather, itemRemiWidget);

        paint.setColor(itemRemiWidget.getColor(0));

        paint.setAlpha(190);

        String name = itemWeather.getName();

        if (name == null || name.isEmpty()) name = itemWeather.getTimezone();

        WidgetUtils.drawTextAligned(canvas, paint, name, (i * 9) / 300.0f, (i * 12) / 200.0f, (i * 13) / 200.0f, Paint.Align.LEFT);

        paint.setAlpha(255);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), (i * 43) / 300.0f, (i * 10) / 200.0f, (i * 40) / 200.0f, Paint.Align.LEFT);

        float f2 = (i * 35) / 200.0f;

        float f1 = (i * 152) / 200.0f;

        float f3 = (i * 5) / 200.0f;

        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF(f1, f3, f1 + f2, f2 + f3), new Paint(Paint.FILTER_BITMAP_FLAG));

        ArrayList arrayListInsertSunEventsFor = insertSunEvents(itemWeather);

        float f4 = scaleSize / 50.0f;

        // Six equal columns inside a width/50 margin: for width 800 the margin is 16 and the
        // columns are 128 wide, with centres at 80, 208, up to 720.
        float f5 = (scaleSize - (f4 * 2.0f)) / 6.0f;

        Calendar calendar = Calendar.getInstance();

        TimeZone timeZone = TimeZone.getTimeZone("UTC");

        int timezoneOffset = itemWeather.getTimezoneOffset() * 1000;

        timeZone.setRawOffset(timezoneOffset);

        calendar.setTimeZone(timeZone);

        float f6 = (i * 55) / 200.0f;
        // The icon side is 45% of a column. f8 is the icon bottom and f9 the temperature's y, both
        // measured down from the hour row at 55/200.
        float f7 = (45.0f * f5) / 100.0f;
        float f8 = ((i * 50) / 500.0f) + f6;
        float f9 = ((i * 77) / 500.0f) + f6;

        for (int i3 = 0; i3 < arrayListInsertSunEventsFor.size(); i3++) {

            Hourly hourly = (Hourly) arrayListInsertSunEventsFor.get(i3);

            calendar.setTimeInMillis(hourly.getDt() * 1000L);

            StringBuilder sb = new StringBuilder();

            sb.append(WidgetUtils.formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)));

            if (hourly.getTemp() == 111119.0f) {
                sb.append(":");
                sb.append(WidgetUtils.formatTwoDigits(calendar.get(Calendar.MINUTE)));
            }

            paint.setAlpha(200);

            float fIntValue = (f5 / 2.0f) + (i3 * f5) + f4;

            WidgetUtils.drawTextAligned(canvas, paint, sb.toString(), (6.5f * i) / 200.0f, fIntValue, f6, Paint.Align.CENTER);

            paint.setAlpha(255);

            // f10 is the icon's right edge, the column centre plus half the icon side, so the
            // RectF from f10 - f7 to f10 is centred on the column.
            float f10 = (f7 / 2.0f) + fIntValue;

            Bitmap bitmapLoadWeatherIcon = loadWeatherIcon(context, itemRemiWidget, hourly.getWeather().get(0));

            canvas.drawBitmap(bitmapLoadWeatherIcon, (Rect) null, new RectF(f10 - f7, f8 - f7, f10, f8), new Paint(Paint.FILTER_BITMAP_FLAG));

            WidgetUtils.drawTextAligned(canvas, paint, hourly.getTemp() == 111119.0f ? hourly.getWeather().get(0).getMain() : WidgetUtils.formatTemperature(context, hourly.getTemp()), (7.2f * i) / 200.0f, fIntValue, f9, Paint.Align.CENTER);

            // Stops after index 5, so at most six columns are drawn.
            if (i3 == 5) {
                break;
            }
        }

        return bitmapCreateBitmap;
    }

    /**
     * Despite the name, no chart is drawn. A horizontal band holding the gradient or the user's
     * image sits in the vertical middle, and the icon, temperature, condition, name and date are
     * drawn across it.
     */
    public static Bitmap renderWeatherDailyChart(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 4, 5, 1000);
        int i = scaleSize;

        int i2 = (scaleSize * 47) / 100;

        float round = (itemRemiWidget.getRound() * (float) i) / 100.0f;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {

            paint.setColor(Color.parseColor("#efefef"));

            float f = i;
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, i2), f / 16.0f, f / 16.0f, paint);

            return bitmapCreateBitmap;
        }
        Path path = new Path();

        // The band is 2/5 of the height and centred: for a height of 376 it spans y 112.8..263.2,
        // with the corner radius from getRound.
        float f2 = (i2 * 2) / 5.0f;

        float f3 = i2;

        path.addRoundRect(new RectF(0.0f, (f3 - f2) / 2.0f, i, (f2 + f3) / 2.0f), round, round, Path.Direction.CW);

        canvas.save();

        canvas.clipPath(path);

        Bitmap userBackground = null;

        if (itemRemiWidget.getArrBgWeather() != null && itemRemiWidget.getArrBgWeather().size() > 0) {
            boolean zContains = TextLayoutFactory.itemAt(itemWeather, 0).getIcon().contains("n");

            String weatherGroupName = WidgetUtils.getWeatherGroupName(TextLayoutFactory.itemAt(itemWeather, 0).getId(), context);

            for (ItemBgWeather itemBgWeather : itemRemiWidget.getArrBgWeather()) {

                if (zContains == itemBgWeather.isNight() && weatherGroupName.equals(WidgetUtils.getWeatherGroupName(itemBgWeather.getCode(), context))) {

                    userBackground = BitmapFactory.decodeFile(WidgetUtils.getWeatherBackgroundDir(context) + "/" + itemBgWeather.getName());

                    break;
                }
            }
        }

        if (userBackground != null) {
            RectF clipBounds = new RectF();
            path.computeBounds(clipBounds, true);
            canvas.drawBitmap(userBackground, null, clipBounds, new Paint(Paint.FILTER_BITMAP_FLAG));
            userBackground.recycle();
        }
        paint.setShader(new LinearGradient(0.0f, i, 0.0f, 0.0f, WidgetUtils.getWeatherColors(TextLayoutFactory.itemAt(itemWeather, 0)), (float[]) null, Shader.TileMode.CLAMP));

        if (userBackground == null) canvas.drawPaint(paint);

        paint.setShader(null);

        // restore lifts the band clip, so the icon near the top and the text may extend outside
        // the band.
        canvas.restore();

        float measureWidgetValue = TimeTextFormatter.measureWidgetValue(itemRemiWidget, 0, paint, i, 61) / 200.0f;

        float f4 = (i * 20) / 200.0f;
        float f5 = (i * 2) / 200.0f;

        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF(f4, f5, f4 + measureWidgetValue, measureWidgetValue + f5), new Paint(Paint.FILTER_BITMAP_FLAG));

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), (i * 43) / 300.0f, (i * 95) / 200.0f, (i * 57.5f) / 200.0f, Paint.Align.LEFT);

        WidgetUtils.drawTextAligned(canvas, paint, TextLayoutFactory.itemAt(itemWeather, 0).getMain(), (i * 13) / 400.0f, (i * 150) / 200.0f, (i * 46) / 200.0f, Paint.Align.LEFT);

        String name = itemWeather.getName();

        if (name == null || name.isEmpty()) name = itemWeather.getTimezone();

        paint.setAlpha(190);

        WidgetUtils.drawTextAligned(canvas, paint, name, (i * 9) / 400.0f, (i * 150) / 200.0f, (i * 52) / 200.0f, Paint.Align.LEFT);

        Calendar calendar = Calendar.getInstance();

        TimeZone timeZone = TimeZone.getTimeZone("UTC");

        int timezoneOffset = itemWeather.getTimezoneOffset() * 1000;

        timeZone.setRawOffset(timezoneOffset);

        calendar.setTimeZone(timeZone);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.getDayName(calendar.get(Calendar.DAY_OF_WEEK), context) + " " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + ", " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1), (i * 9) / 400.0f, (i * 150) / 200.0f, (i * 58) / 200.0f, Paint.Align.LEFT);

        return bitmapCreateBitmap;
    }

    /**
     * Square layout. The upper part holds the name, temperature, range, condition and icon, the
     * middle six hourly entries, and the bottom up to five daily rows with range bars. The
     * location time drives the hourly labels, while each daily row uses its own dt.
     */
    public static Bitmap renderWeatherTimeDate(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 4, 5, 1000);

        int i = scaleSize;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {

            paint.setColor(Color.parseColor("#efefef"));
            float f = i;
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, f), f / 16.0f, f / 16.0f, paint);

            return bitmapCreateBitmap;
        }
        drawWeatherBackground(context, canvas, paint, i, i, itemWeather, itemRemiWidget);

        String name = itemWeather.getName();

        if (name == null || name.isEmpty()) name = itemWeather.getTimezone();

        // m (measureWidgetValue with 12, divided by 200) is the left x of the name and of every
        // day name in the daily rows.
        float measureWidgetValue = TimeTextFormatter.measureWidgetValue(itemRemiWidget, 0, paint, i, 12) / 200.0f;

        WidgetUtils.drawTextAligned(canvas, paint, name, (i * 3) / 100.0f, measureWidgetValue, (i * 15) / 200.0f, Paint.Align.LEFT);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), (i * 31) / 200.0f, (i * 11) / 200.0f, (i * 45) / 200.0f, Paint.Align.LEFT);

        float f2 = (i * 188) / 200.0f;

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMin()) + "~" + WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMax()), (3.3f * i) / 100.0f, f2, (i * 44) / 200.0f, Paint.Align.RIGHT);

        WidgetUtils.drawTextAligned(canvas, paint, TextLayoutFactory.itemAt(itemWeather, 0).getMain(), (i * 9) / 200.0f, f2, (i * 34) / 200.0f, Paint.Align.RIGHT);

        float f3 = (i * 21.5f) / 200.0f;
        float f4 = (i * 25) / 200.0f;

        // The icon's bottom-right corner is at (188/200, 25/200) of the side, and it extends
        // 21.5/200 up and to the left from there.
        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF(f2 - f3, f4 - f3, f2, f4), new Paint(Paint.FILTER_BITMAP_FLAG));

        ArrayList arrayListInsertSunEventsFor = insertSunEvents(itemWeather);

        float f5 = i / 50.0f;
        float f6 = (i - (f5 * 2.0f)) / 6.0f;

        Calendar calendar = Calendar.getInstance();

        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        int timezoneOffset = itemWeather.getTimezoneOffset() * 1000;

        timeZone.setRawOffset(timezoneOffset);

        calendar.setTimeZone(timeZone);

        float f8 = (i * 61) / 200.0f;

        float f9 = (45.0f * f6) / 100.0f;

        float f10 = ((i * 50) / 500.0f) + f8;

        float f11 = ((i * 75) / 500.0f) + f8;

        for (int i3 = 0; i3 < arrayListInsertSunEventsFor.size(); i3++) {

            Hourly hourly = (Hourly) arrayListInsertSunEventsFor.get(i3);

            calendar.setTimeInMillis(hourly.getDt() * 1000L);

            StringBuilder sb = new StringBuilder();

            sb.append(WidgetUtils.formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)));

            if (hourly.getTemp() == 111119.0f) {
                sb.append(":");
                sb.append(WidgetUtils.formatTwoDigits(calendar.get(Calendar.MINUTE)));
            }

            paint.setAlpha(200);

            float fIntValue = (f6 / 2.0f) + (i3 * f6) + f5;

            WidgetUtils.drawTextAligned(canvas, paint, sb.toString(), (6.5f * i) / 200.0f, fIntValue, f8, Paint.Align.CENTER);

            paint.setAlpha(255);

            float f13 = (f9 / 2.0f) + fIntValue;

            Bitmap bitmapLoadWeatherIcon = loadWeatherIcon(context, itemRemiWidget, hourly.getWeather().get(0));

            canvas.drawBitmap(bitmapLoadWeatherIcon, (Rect) null, new RectF(f13 - f9, f10 - f9, f13, f10), new Paint(Paint.FILTER_BITMAP_FLAG));

            WidgetUtils.drawTextAligned(canvas, paint, hourly.getTemp() == 111119.0f ? hourly.getWeather().get(0).getMain() : WidgetUtils.formatTemperature(context, hourly.getTemp()), (i * 7.2f) / 200.0f, fIntValue, f11, Paint.Align.CENTER);

            // Same six-entry limit as the hourly row in renderWeatherGradientDetails.
            if (i3 == 5) break;
        }

        // Daily rows start 25/500 of the side below the hourly temperature row and step 46/500
        // each; icons are 33/500 square with their right edge at 108/400.
        float f15 = ((i * 25) / 500.0f) + f11;

        float f14 = (i * 46) / 500.0f;

        float f16 = (i * 33) / 500.0f;

        float f18 = (i * 108) / 400.0f;

        float f19 = (4.1f * i) / 300.0f;
        // The bar stroke is 4.1/300 of the side but never less than 2 px, so small widgets still
        // get a visible line.
        paint.setStrokeWidth(f19 < 2.0f ? 2.0f : f19);

        ArrayList arrayList = new ArrayList();

        ArrayList arrayListCreateWeatherColorList = WidgetUtils.createWeatherColorList();

        // Range over the first five daily entries that have temperatures; it feeds both the colour
        // selection and the bar positions.
        float temp = 1000.0f;
        float temp2 = -1000.0f;

        int i4 = 0;

        for (Daily daily : itemWeather.getDaily()) {
            if (daily.getTemp() == null) {
                continue;
            }
            i4++;

            if (temp > daily.getTemp().getMin()) {
                temp = daily.getTemp().getMin();
            }

            if (temp2 < daily.getTemp().getMax()) {
                temp2 = daily.getTemp().getMax();
            }

            if (i4 == 5) {
                break;
            }
        }

        int size = arrayListCreateWeatherColorList.size();

        Iterator it2 = arrayListCreateWeatherColorList.iterator();

        int i5 = 0;

        // The colour stops are selected as in renderWeatherHourlyChart: colder stops are skipped
        // from the front and warmer ones trimmed from the back, with the trim stopping once size
        // reaches i5 + 2.
        while (it2.hasNext() && ((ItemColorWeather) it2.next()).getTemp() < temp) {
            i5++;
        }

        for (int size2 = arrayListCreateWeatherColorList.size() - 1; size2 >= 0 && ((ItemColorWeather) arrayListCreateWeatherColorList.get(size2)).getTemp() > temp2; size2--) {
            size--;
            if (size == i5 + 2) break;
        }

        for (int i6 = 0; i6 < arrayListCreateWeatherColorList.size(); i6++) {
            if (i6 >= i5 && i6 <= size) arrayList.add(arrayListCreateWeatherColorList.get(i6));
        }

        int[] iArr = new int[arrayList.size()];

        for (int i7 = 0; i7 < arrayList.size(); i7++) {
            iArr[i7] = Color.parseColor(((ItemColorWeather) arrayList.get(i7)).getColor());
        }

        float f20 = (i * 169) / 200.0f;
        float f21 = (i * 124) / 300.0f;
        float f22 = f20 - f21;

        // The rows loop over the daily list and stop after index 4. Each drawn day's getTemp is
        // read without a null check, so those days need temperatures.
        for (int i8 = 0; i8 < itemWeather.getDaily().size(); i8++) {

            Daily daily2 = itemWeather.getDaily().get(i8);

            float f23 = (i8 * f14) + f15;

            float f24 = ((29.5f * i) / 500.0f) + f23;

            paint.setColor(itemRemiWidget.getColor(0));

            calendar.setTimeInMillis(daily2.getDt() * 1000L);

            float f25 = (i * 7.2f) / 200.0f;

            // f26 is the icon bottom: the row's bottom minus half of the row height left over
            // beyond the icon, which centres the icon vertically in its row.
            float f26 = (((i8 + 1) * f14) + f15) - ((f14 - f16) / 2.0f);

            WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.getShortDayName(calendar.get(Calendar.DAY_OF_WEEK), context), f25, measureWidgetValue, f24, Paint.Align.LEFT);

            canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, daily2.getWeather().get(0)), (Rect) null, new RectF(f18 - f16, f26 - f16, f18, f26), new Paint(Paint.FILTER_BITMAP_FLAG));

            paint.setAlpha(200);

            WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, daily2.getTemp().getMin()), f25, (i * 98) / 300.0f, f24, Paint.Align.LEFT);

            paint.setAlpha(255);

            WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, daily2.getTemp().getMax()), f25, f2, f24, Paint.Align.RIGHT);

            paint.setColor(Color.parseColor("#20000000"));

            float f27 = (f14 / 2.0f) + f23;

            // A faint track in #20000000 from 124/300 to 169/200 of the side shows the whole range
            // before the day's segment is drawn over it.
            canvas.drawLine(f21, f27, f20, f27, paint);

            // The gradient spans the full track, so each day's segment shows the colours for its
            // own part of the range.
            paint.setShader(new LinearGradient(f21, 0.0f, f20, 0.0f, iArr, (float[]) null, Shader.TileMode.CLAMP));

            paint.setAlpha(235);

            float f28 = temp2 - temp;

            // The segment ends map the day's min and max through the overall range. Side 800,
            // range 10..20 and a day of 12..18 give x 399.7 to 606.9.
            canvas.drawLine((((daily2.getTemp().getMin() - temp) * f22) / f28) + f21, f27, (((daily2.getTemp().getMax() - temp) * f22) / f28) + f21, f27, paint);

            paint.setAlpha(255);

            paint.setShader(null);

            if (i8 == 4) break;
        }

        return bitmapCreateBitmap;
    }

    /**
     * The size does not come from e_2.j: the square is half the screen width but never less than
     * 1000 px. A 1440 px screen gives 1000 and a 2400 px screen gives 1200.
     */
    public static Bitmap renderWeatherLargeClock(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        int iMax = Math.max(1000, context.getResources().getDisplayMetrics().widthPixels / 2);

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iMax, iMax, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
            paint.setColor(Color.parseColor("#efefef"));
            float f = iMax;
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, f), f / 16.0f, f / 16.0f, paint);
            return bitmapCreateBitmap;
        }
        drawWeatherBackground(context, canvas, paint, iMax, iMax, itemWeather, itemRemiWidget);

        // Unlike other layouts, the measured value is kept undivided. f2 = value / 200 is the x of
        // the temperature and the range, and the date line passes value / 300 where the other
        // lines pass a fraction of the side.
        float measureWidgetValue = TimeTextFormatter.measureWidgetValue(itemRemiWidget, 0, paint, iMax, 15);

        float f2 = measureWidgetValue / 200.0f;

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), (iMax * 44) / 200.0f, f2, (iMax * 157) / 200.0f, Paint.Align.LEFT);

        paint.setAlpha(190);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMin()) + "~" + WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMax()), (iMax * 19) / 300.0f, f2, (iMax * 177) / 200.0f, Paint.Align.LEFT);

        String name = itemWeather.getName();

        if (name == null || name.isEmpty()) name = itemWeather.getTimezone();

        float f3 = (iMax * 188) / 200.0f;

        WidgetUtils.drawTextAligned(canvas, paint, name, (iMax * 12) / 300.0f, f3, (iMax * 83) / 200.0f, Paint.Align.RIGHT);

        Calendar calendar = Calendar.getInstance();

        TimeZone timeZone = TimeZone.getTimeZone("UTC");

        int timezoneOffset = itemWeather.getTimezoneOffset() * 1000;

        timeZone.setRawOffset(timezoneOffset);

        calendar.setTimeZone(timeZone);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.getDayName(calendar.get(Calendar.DAY_OF_WEEK), context) + " " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + ", " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1), measureWidgetValue / 300.0f, f3, (iMax * 71) / 200.0f, Paint.Align.RIGHT);

        String time = WidgetUtils.formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MINUTE));

        paint.setAlpha(255);

        WidgetUtils.drawTextAligned(canvas, paint, time, (iMax * 53) / 300.0f, (iMax * 188.5f) / 200.0f, (iMax * 56) / 200.0f, Paint.Align.RIGHT);

        float f4 = (iMax * 189) / 200.0f;
        // The icon square runs from 94/200 below f4 up to 189/200 on both axes: 475..945 on a 1000
        // px side, in the lower-right area.
        float f5 = f4 - ((iMax * 94) / 200.0f);

        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF(f5, f5, f4, f4), new Paint(Paint.FILTER_BITMAP_FLAG));

        return bitmapCreateBitmap;
    }

    /**
     * Square layout. The icon, current temperature, the day's low and high, the condition, the
     * location time, the name and the date are all centred, inside a 270° gauge arc. The filled
     * part of the arc shows where the current temperature sits between the low and the high.
     */
    public static Bitmap renderWeatherTempArc(Context context, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        // Sized from e_2.j with 3 and 5, where the other layouts pass 7 and 10 or 4 and 5.
        int scaleSize = e_2.j(context, 3, 5, 1000);

        int i = scaleSize;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        Paint paint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

        if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
            paint.setColor(Color.parseColor("#efefef"));
            float f = i;
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, f), f / 16.0f, f / 16.0f, paint);
            return bitmapCreateBitmap;
        }
        drawWeatherBackground(context, canvas, paint, i, i, itemWeather, itemRemiWidget);

        float measureWidgetValue = TimeTextFormatter.measureWidgetValue(itemRemiWidget, 0, paint, i, 73) / 200.0f;

        float f2 = i;
        canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF((f2 - measureWidgetValue) / 2.0f, (i * 6) / 200.0f, (f2 + measureWidgetValue) / 2.0f, measureWidgetValue + ((i * 6) / 200.0f)), new Paint(Paint.FILTER_BITMAP_FLAG));

        WidgetUtils.drawTextAligned(canvas, paint, " " + WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), (i * 30) / 300.0f, f2 / 2.0f, (i * 98) / 200.0f, Paint.Align.CENTER);

        paint.setColor(Color.parseColor("#3160DA"));

        WidgetUtils.drawTextAligned(canvas, paint, " " + WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMin()), (i * 26) / 300.0f, (i * 62) / 200.0f, (i * 103) / 200.0f, Paint.Align.CENTER);

        paint.setColor(Color.parseColor("#CD2424"));

        WidgetUtils.drawTextAligned(canvas, paint, " " + WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMax()), (i * 26) / 300.0f, (i * 137) / 200.0f, (i * 103) / 200.0f, Paint.Align.CENTER);

        paint.setColor(itemRemiWidget.getColor(0));

        WidgetUtils.drawTextAligned(canvas, paint, itemWeather.getCurrent().getWeather().get(0).getMain(), (i * 12) / 300.0f, f2 / 2.0f, (i * 114) / 200.0f, Paint.Align.CENTER);

        Calendar calendar = Calendar.getInstance();

        TimeZone timeZone = TimeZone.getTimeZone("UTC");

        int timezoneOffset = itemWeather.getTimezoneOffset() * 1000;

        timeZone.setRawOffset(timezoneOffset);

        calendar.setTimeZone(timeZone);

        // f7, 148/200 of the side, is both the clock's y and the arc's diameter.
        float f7 = (i * 148) / 200.0f;

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MINUTE)), (i * 40) / 300.0f, f2 / 2.0f, f7, Paint.Align.CENTER);

        String name = itemWeather.getName();

        if (name == null || name.isEmpty()) name = itemWeather.getTimezone();

        WidgetUtils.drawTextAligned(canvas, paint, name, (i * 11) / 300.0f, f2 / 2.0f, (i * 163) / 200.0f, Paint.Align.CENTER);

        paint.setAlpha(190);

        WidgetUtils.drawTextAligned(canvas, paint, WidgetUtils.getDayName(calendar.get(Calendar.DAY_OF_WEEK), context) + " " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + ", " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1), (i * 10) / 300.0f, f2 / 2.0f, (i * 174) / 200.0f, Paint.Align.CENTER);

        float f3 = f2 / 50.0f;

        // The arc stroke is a fiftieth of the side, but at least 3 px.
        paint.setStrokeWidth(f3 < 3.0f ? 3.0f : f3);
        paint.setStyle(Paint.Style.STROKE);

        Path path = new Path();

        float f4 = (i * 44) / 200.0f;

        float f5 = (f2 - f7) / 2.0f;
        float f6 = (f2 + f7) / 2.0f;
        // The arc box is a square of side f7, centred horizontally with its top at 44/200 of the
        // side: for side 600 it spans x 78..522 and y 132..576.
        float f8 = f7 + f4;

        // The track starts at -45° and sweeps 270° clockwise, leaving a 90° gap centred on the
        // top. It is drawn in white at alpha 100.
        path.arcTo(new RectF(f5, f4, f6, f8), -45.0f, 270.0f);
        paint.setColor(-1);
        paint.setAlpha(100);
        canvas.drawPath(path, paint);
        paint.setAlpha(255);
        paint.setColor(Color.parseColor("#FFC328"));

        // The path is reused for the filled arc, so it must be reset; otherwise the whole track
        // would be drawn again in the fill colour.
        path.reset();

        float min = itemWeather.getDaily().get(0).getTemp().getMin();

        // The current temperature's fraction of the day's range, times 270: low 10, high 20 and
        // current 15 give 135°. Values outside the range are clamped on the next lines.
        float sweep = ((itemWeather.getCurrent().getTemp() - min) * 270.0f) / (itemWeather.getDaily().get(0).getTemp().getMax() - min);

        if (sweep < 0.0f) sweep = 0.0f;
        else if (sweep > 270.0f) sweep = 270.0f;

        path.arcTo(new RectF(f5, f4, f6, f8), -45.0f, sweep);

        canvas.drawPath(path, paint);
        return bitmapCreateBitmap;
    }

    /**
     * Fills each %s in str with the next argument's string form. Leftover arguments are appended
     * in square brackets, and leftover placeholders stay as a literal %s. Example: ("%s + %s", 1)
     * gives "1 + %s", and ("a", 1, 2) gives "a [1, 2]".
     */
    public static String formatTemplate(String str, Object... objArr) {
        int i = 0;

        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object obj = objArr[i2];
            String string;
            // A null argument prints as the text null rather than failing.
            if (obj == null) {
                string = "null";
            } else {
                // A toString that throws is caught and logged at WARNING, and the argument prints
                // as <ClassName@hash threw ExceptionClass> instead of aborting the whole format.
                try {
                    string = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), (Throwable) e);
                    string = TimeTextFormatter.startBuilder("<", str2, " threw ").append(e.getClass().getName()).append(">").toString();

                }
            }
            // Overwrites the caller's array in place with the strings, so a caller that reuses the
            // array afterwards sees strings rather than the original objects.
            objArr[i2] = string;
        }

        // Starting capacity is the template length plus 16 characters per argument.
        StringBuilder sb2 = new StringBuilder((objArr.length * 16) + str.length());
        int i4 = 0;
        while (i < objArr.length) {
            // The search resumes two characters after each match, so "%s%s" takes two arguments
            // and "%%s" matches at index 1.
            int iIndexOf = str.indexOf("%s", i4);
            if (iIndexOf == -1) {
                break;
            }
            sb2.append((CharSequence) str, i4, iIndexOf);
            sb2.append(objArr[i]);
            i4 = iIndexOf + 2;
            i++;
        }
        // Appends the rest of the template after the last substituted placeholder, or the whole
        // template when nothing matched.
        sb2.append((CharSequence) str, i4, str.length());
        if (i < objArr.length) {
            sb2.append(" [");
            sb2.append(objArr[i]);
            for (int i5 = i + 1; i5 < objArr.length; i5++) {
                sb2.append(", ");
                sb2.append(objArr[i5]);
            }
            sb2.append(']');

        }
        return sb2.toString();

    }

    /**
     * Returns null for a null handler instead of building a proxy. Otherwise cls must be an
     * interface, because Proxy only implements interfaces. The proxy is defined in this class's
     * loader, and every call on it goes to invocationHandler.
     */
    public static Object createProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {

            return null;

        }

        return cls.cast(Proxy.newProxyInstance(WidgetRenderer.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    /**
     * Draws a 2 x 2 checker tile into a new bitmap and wraps it in a shader that repeats in both
     * directions. The shader keeps using that bitmap, so the bitmap must stay unrecycled while the
     * shader is in use.
     */
    public static BitmapShader createCheckerboardShader(int size) {
        // Rounds down to an even number, with a floor of 8, so the tile splits exactly in half: 15
        // becomes a 14 px tile of four 7 px squares, and 3 becomes 8.
        int iMax = Math.max(8, (size / 2) * 2);

        Paint paint = (Paint) newPaintHolder().paint;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iMax, iMax, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap);

        int iRound = Math.round(iMax / 2.0f);

        for (int i2 = 0; i2 < 2; i2++) {
            for (int i3 = 0; i3 < 2; i3++) {

                // Cells whose column and row indexes add up to an even number are white (-1), and
                // the other two take the second colour, which gives the diagonal checker pattern.
                if ((i2 + i3) % 2 == 0) {
                    paint.setColor(-1);

                } else {
                    paint.setColor(-3092272);

                }
                canvas.drawRect(i2 * iRound, i3 * iRound, (i2 + 1) * iRound, (i3 + 1) * iRound, paint);

            }
        }
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;

        return new BitmapShader(bitmapCreateBitmap, tileMode, tileMode);

    }

    /**
     * Fills the width × height area with the user's background image for the current condition.
     * When no image matches or decodes, it draws a weather-colour gradient instead. The canvas is
     * left clipped to the rounded rectangle. The weather item must have a first condition.
     * itemRemiWidget may be null, which keeps the default radius and skips the image lookup.
     */
    public static void drawWeatherBackground(Context context, Canvas canvas, Paint paint, int width, int height, ItemWeather itemWeather, ItemRemiWidget itemRemiWidget) {
        Bitmap bitmapDecodeFile = null;

        // The default corner radius, a sixteenth of the width, is used only when no widget item is
        // given.
        float f = width / 16.0f;

        if (itemRemiWidget != null) {

            // With an item, the radius is getRound percent of the width: 10 on a 700 px widget
            // gives 70.
            f = (itemRemiWidget.getRound() * (float) width) / 100.0f;

            if (itemRemiWidget.getArrBgWeather() != null && itemRemiWidget.getArrBgWeather().size() > 0) {

                // Reads the weather item's first condition; every caller shown runs its data check
                // first, which requires a non-empty current condition list.
                boolean zContains = TextLayoutFactory.itemAt(itemWeather, 0).getIcon().contains("n");

                String weatherGroupName = WidgetUtils.getWeatherGroupName(TextLayoutFactory.itemAt(itemWeather, 0).getId(), context);

                for (ItemBgWeather itemBgWeather : itemRemiWidget.getArrBgWeather()) {
                    if (zContains == itemBgWeather.isNight() && weatherGroupName.equals(WidgetUtils.getWeatherGroupName(itemBgWeather.getCode(), context))) {
                        bitmapDecodeFile = BitmapFactory.decodeFile(WidgetUtils.getWeatherBackgroundDir(context) + "/" + itemBgWeather.getName());
                        break;
                    }

                }
            }
        }

        Path path = new Path();
        RectF rectF = new RectF(0.0f, 0.0f, width, height);
        path.addRoundRect(rectF, f, f, Path.Direction.CW);
        // The clip is applied to the caller's canvas without a save, so it stays in force for
        // everything the caller draws afterwards.
        canvas.clipPath(path);

        if (bitmapDecodeFile == null) {
            // The gradient is laid out from y = width to y = 0. For strips that are wider than
            // tall, only the part from y 0 to the height is visible.
            paint.setShader(new LinearGradient(0.0f, width, 0.0f, 0.0f, WidgetUtils.getWeatherColors(TextLayoutFactory.itemAt(itemWeather, 0)), (float[]) null, Shader.TileMode.CLAMP));
            canvas.drawPaint(paint);
            // The shader is cleared so that text the caller later draws with the same paint is not
            // filled with the gradient.
            paint.setShader(null);
            return;

        }
        // height of the source slice that keeps the target aspect ratio
        int sliceHeight = (bitmapDecodeFile.getWidth() * height) / width;

        // The source is a full-width, vertically centred slice: a 1080 x 1920 image on a 700 x 700
        // target uses rows 420..1500.
        Rect rect = new Rect(0, (bitmapDecodeFile.getHeight() - sliceHeight) / 2, bitmapDecodeFile.getWidth(), (bitmapDecodeFile.getHeight() + sliceHeight) / 2);
        RectF rectF2 = new RectF(0.0f, 0.0f, width, height);

        canvas.drawBitmap(bitmapDecodeFile, rect, rectF2, new Paint(Paint.FILTER_BITMAP_FLAG));
        // The decoded image was created in this method, so it is freed once drawn.
        bitmapDecodeFile.recycle();
    }

    /**
     * Whole days elapsed since the epoch-millisecond time timeMillis, truncated, so 36 hours ago
     * gives 1. A time in the future, or less than a day ago, gives 0.
     */
    public static int daysSince(long timeMillis) {
        // Integer division by 86,400,000 ms per day truncates toward zero: 47.9 hours gives 1.
        long days = (System.currentTimeMillis() - timeMillis) / 86400000L;

        if (days <= 0) {
            return 0;
        }

        return (int) days;
    }

    /**
     * Eleven style numbers give a strip 15/32 as tall as it is wide (700 gives 328). Every other
     * style, including unknown numbers, gives a square.
     */
    public static int dayCounterHeightForStyle(int width, int style) {
        return style == 0 || style == 3 || style == 5 || style == 6 || style == 9 || style == 10 || style == 13 || style == 14 || style == 17 || style == 18 || style == 20 ? (width * 15) / 32 : width;
    }

    /**
     * Maps status integers to constant names. Codes without a case, such as 1, 9, 11 or 12, go to
     * the default, which builds text from the "unknown status code: " prefix and the number
     * through appendCode.
     */
    public static String statusCodeToString(int i) {
        switch (i) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
            default:
                return TextLayoutFactory.appendCode(i, "unknown status code: ");
        }
    }

    /**
     * Tries the theme icon file first, and falls back to the bundled asset under "weather_big"
     * when no theme is set or the file does not decode. A null itemRemiWidget is allowed and goes
     * straight to the asset.
     */
    public static Bitmap loadWeatherIcon(Context context, ItemRemiWidget itemRemiWidget, Weather weather) {
        Bitmap bitmapDecodeFile;

        if (itemRemiWidget != null && itemRemiWidget.getThemeWeather() != null && !itemRemiWidget.getThemeWeather().isEmpty()) {
            bitmapDecodeFile = BitmapFactory.decodeFile(WidgetUtils.getWeatherIconDir(context) + "/" + WidgetUtils.getWeatherIconPath(itemRemiWidget.getThemeWeather(), weather));

        } else {

            bitmapDecodeFile = null;

        }

        // decodeFile returns null for a missing or unreadable file, which sends the call on to the
        // asset path below.
        if (bitmapDecodeFile != null) {

            return bitmapDecodeFile;

        }
        return WidgetUtils.loadAssetBitmap(context, WidgetUtils.getWeatherIconPath("weather_big", weather));
    }

    /**
     * Dispatch on style number. Styles 0 to 8, 10 to 13 and 15 call the named renderers, 14, 16
     * and 17 are drawn inline, and 9 or any other value falls to the default compact clock layout.
     */
    public static Bitmap renderWeatherByStyle(Context context, ItemWeather itemWeather, int i, ItemRemiWidget itemRemiWidget) {
        switch (i) {
            case 0:
                return renderWeatherTimeDate(context, itemWeather, itemRemiWidget);
            case 1:
                return renderWeatherLargeClock(context, itemWeather, itemRemiWidget);
            case 2:
                return renderWeatherDetails(context, itemWeather, itemRemiWidget);
            case 3:
                return renderWeatherSimple(context, itemWeather, itemRemiWidget);
            case 4:
                return renderWeatherTempArc(context, itemWeather, itemRemiWidget);
            case 5:
                return renderWeatherGradientDetails(context, itemWeather, itemRemiWidget);
            case 6:
                return renderWeatherDailyChart(context, itemWeather, itemRemiWidget);
            case 7:
                return renderWeatherCompact(context, itemWeather, itemRemiWidget);
            case 8:
                return renderWeatherForecastGradient(context, itemWeather, itemRemiWidget);
            case 10:
                return renderWeatherIconTemp(context, itemWeather, itemRemiWidget);
            case 11:
                return renderWeatherSevenDay(context, itemWeather, itemRemiWidget);
            case 12:
                return renderWeatherHourlyStrip(context, itemWeather, itemRemiWidget);
            case 13:
                return renderWeatherHighLow(context, itemWeather, itemRemiWidget);
            // Square layout with the name, the temperature, a small icon, the condition and an H/L
            // line, all left-aligned at a 24/240 margin.
            case 14: {
                int iScaleSize2 = e_2.j(context, 7, 10, 1000);

                Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(iScaleSize2, iScaleSize2, Bitmap.Config.ARGB_8888);

                Canvas canvas2 = new Canvas(bitmapCreateBitmap2);

                Paint paintCreateTextPaint2 = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

                if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
                    paintCreateTextPaint2.setColor(Color.parseColor("#efefef"));
                    float f3 = iScaleSize2;
                    canvas2.drawRoundRect(new RectF(0.0f, 0.0f, f3, f3), f3 / 16.0f, f3 / 16.0f, paintCreateTextPaint2);
                    return bitmapCreateBitmap2;
                }
                drawWeatherBackground(context, canvas2, paintCreateTextPaint2, iScaleSize2, iScaleSize2, itemWeather, itemRemiWidget);
                paintCreateTextPaint2.setColor(itemRemiWidget.getColor(0));
                String name2 = itemWeather.getName();

                if (name2 == null || name2.isEmpty()) {
                    name2 = itemWeather.getTimezone();
                }

                float f4 = (iScaleSize2 * 24) / 240.0f;
                float fSize = iScaleSize2;
                float fRight = fSize - f4;

                com.bumptech.glide.e_2.k(canvas2, paintCreateTextPaint2, Paint.Align.LEFT, name2, f4, (iScaleSize2 * 22) / 240.0f, fRight, fSize - ((iScaleSize2 * 198) / 240.0f));

                com.bumptech.glide.e_2.k(canvas2, paintCreateTextPaint2, Paint.Align.LEFT, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), f4, (iScaleSize2 * 55) / 240.0f, fRight, fSize - ((iScaleSize2 * 138) / 240.0f));

                float f5 = (iScaleSize2 * 48) / 240.0f;

                // The icon is a square 24/240 of the side: x from 24/240 to 48/240 and y from
                // 146/240 to 170/240.
                canvas2.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF(f4, (iScaleSize2 * 146) / 240.0f, f5, fSize - ((iScaleSize2 * 70) / 240.0f)), new Paint(Paint.FILTER_BITMAP_FLAG));

                com.bumptech.glide.e_2.k(canvas2, paintCreateTextPaint2, Paint.Align.LEFT, TextLayoutFactory.itemAt(itemWeather, 0).getMain(), f4, (iScaleSize2 * 178) / 240.0f, fRight, fSize - f5);

                com.bumptech.glide.e_2.k(canvas2, paintCreateTextPaint2, Paint.Align.LEFT, "H: " + WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMax()) + "  L: " + WidgetUtils.formatTemperature(context, itemWeather.getDaily().get(0).getTemp().getMin()), f4, (iScaleSize2 * 203) / 240.0f, fRight, fSize - ((iScaleSize2 * 23) / 240.0f));
                return bitmapCreateBitmap2;
            }
            case 15:
                return renderWeatherHourlyChart(context, itemWeather, itemRemiWidget);
            // Wide layout. A gradient, or a user image panel on the left, carries the day, date,
            // name, icon, temperature and condition. A label/value table and four forecast days
            // fill the right.
            case 16: {
                int iScaleSize3 = e_2.j(context, 4, 5, 1000);

                // Height is 240/512 of the width: 800 gives 375.
                int i5 = (iScaleSize3 * 240) / 512;

                float f1 = iScaleSize3;

                float round = (itemRemiWidget.getRound() * f1) / 100.0f;

                Bitmap bitmapCreateBitmap3 = Bitmap.createBitmap(iScaleSize3, i5, Bitmap.Config.ARGB_8888);

                Canvas canvas3 = new Canvas(bitmapCreateBitmap3);

                Paint paintCreateTextPaint3 = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

                if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
                    paintCreateTextPaint3.setColor(Color.parseColor("#efefef"));
                    canvas3.drawRoundRect(new RectF(0.0f, 0.0f, f1, i5), f1 / 16.0f, f1 / 16.0f, paintCreateTextPaint3);
                    return bitmapCreateBitmap3;

                }

                float f3 = i5;

                Path path = new Path();

                path.addRoundRect(new RectF(0.0f, 0.0f, f1, f3), round, round, Path.Direction.CW);

                // The clip stays on canvas3 for the rest of this case, so every later draw is kept
                // inside the rounded outline.
                canvas3.clipPath(path);

                // The full-background gradient is always painted first; a user image, if any,
                // covers only the left panel.
                paintCreateTextPaint3.setShader(new LinearGradient(0.0f, f1, 0.0f, 0.0f, WidgetUtils.getWeatherColors(itemWeather.getCurrent().getWeather().get(0)), (float[]) null, Shader.TileMode.CLAMP));
                canvas3.drawPaint(paintCreateTextPaint3);
                paintCreateTextPaint3.setShader(null);

                Bitmap bitmapDecodeFile = null;

                if (itemRemiWidget.getArrBgWeather() != null && itemRemiWidget.getArrBgWeather().size() > 0) {

                    boolean zContains = TextLayoutFactory.itemAt(itemWeather, 0).getIcon().contains("n");

                    String weatherGroupName = WidgetUtils.getWeatherGroupName(TextLayoutFactory.itemAt(itemWeather, 0).getId(), context);

                    Iterator it = itemRemiWidget.getArrBgWeather().iterator();

                    while (it.hasNext()) {
                        ItemBgWeather itemBgWeather = (ItemBgWeather) it.next();

                        if (zContains == itemBgWeather.isNight() && weatherGroupName.equals(WidgetUtils.getWeatherGroupName(itemBgWeather.getCode(), context))) {

                            bitmapDecodeFile = BitmapFactory.decodeFile(WidgetUtils.getWeatherBackgroundDir(context) + "/" + itemBgWeather.getName());
                            break;
                        }
                    }
                }

                if (bitmapDecodeFile != null) {

                    // Copies the image into a bitmap of the same size, clipped to corners of
                    // 15/240 of the image height, so the rounding scales with the image.
                    Bitmap bitmapCreateBitmap4 = Bitmap.createBitmap(bitmapDecodeFile.getWidth(), bitmapDecodeFile.getHeight(), Bitmap.Config.ARGB_8888);

                    float height = (bitmapDecodeFile.getHeight() * 15) / 240.0f;

                    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

                    Path path2 = new Path();

                    path2.addRoundRect(new RectF(0.0f, 0.0f, bitmapDecodeFile.getWidth(), bitmapDecodeFile.getHeight()), height, height, Path.Direction.CW);

                    Canvas canvas4 = new Canvas(bitmapCreateBitmap4);

                    canvas4.clipPath(path2);
                    canvas4.drawBitmap(bitmapDecodeFile, 0.0f, 0.0f, paint);
                    bitmapDecodeFile.recycle();
                    // The destination starts at -40/240 of the height, past the left edge, and
                    // ends at 200/240, so the left corners fall outside the widget and only the
                    // right ones show. For height 375 it spans x -62.5..312.5.
                    canvas3.drawBitmap(bitmapCreateBitmap4, (Rect) null, new RectF((-i5 * 40) / 240.0f, 0.0f, (i5 * 200) / 240.0f, f3), paint);

                } else {

                    // Without an image, the same area gets a translucent fill in the paint's
                    // current colour at alpha 50.
                    paintCreateTextPaint3.setAlpha(50);

                    float height2 = (i5 * 15) / 240.0f;

                    canvas3.drawRoundRect((-i5 * 40) / 240.0f, 0.0f, (i5 * 200) / 240.0f, f3, height2, height2, paintCreateTextPaint3);

                    paintCreateTextPaint3.setAlpha(255);

                }
                paintCreateTextPaint3.setColor(itemRemiWidget.getColor(0));

                Calendar calendar2 = Calendar.getInstance();
                // The weekday and the date here use device time, unlike the layouts that apply the
                // location's offset.
                String weekdayName = WidgetUtils.getDayName(calendar2.get(Calendar.DAY_OF_WEEK), context);
                float f5 = (iScaleSize3 * 17) / 512.0f;
                float f6 = f1 - ((iScaleSize3 * 325) / 512.0f);
                float f7 = (i5 * 202) / 240.0f;

                com.bumptech.glide.e_2.k(canvas3, paintCreateTextPaint3, Paint.Align.LEFT, weekdayName, f5, (i5 * 17) / 240.0f, f6, f3 - f7);

                com.bumptech.glide.e_2.k(canvas3, paintCreateTextPaint3, Paint.Align.LEFT, calendar2.get(Calendar.DAY_OF_MONTH) + ", " + WidgetUtils.getMonthName(calendar2.get(Calendar.MONTH), context), f5, (i5 * 44) / 240.0f, f6, f3 - ((i5 * 180) / 240.0f));

                String name3 = itemWeather.getName();

                canvas3.drawText(name3 == null || name3.isEmpty() ? itemWeather.getTimezone() : name3, f5, (i5 * 81) / 240.0f, paintCreateTextPaint3);

                canvas3.drawText(TextLayoutFactory.itemAt(itemWeather, 0).getMain(), f5, (i5 * 224) / 240.0f, paintCreateTextPaint3);

                Paint paint2 = new Paint(Paint.FILTER_BITMAP_FLAG);

                Bitmap bitmapLoadWeatherIcon = loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0));

                canvas3.drawBitmap(bitmapLoadWeatherIcon, (Rect) null, new RectF((iScaleSize3 * 16) / 512.0f, (i5 * 117) / 240.0f, f1 - ((iScaleSize3 * 460) / 512.0f), f3 - ((i5 * 87) / 240.0f)), paint2);

                com.bumptech.glide.e_2.k(canvas3, paintCreateTextPaint3, Paint.Align.LEFT, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), f5, (i5 * 162) / 240.0f, f6, f3 - ((i5 * 42) / 240.0f));

                // Three resource strings, upper-cased, label the rows whose values are drawn
                // right-aligned below: the first hourly UV index, the humidity and the wind speed.
                String[] strArr = {context.getString(2131952115).toUpperCase(), context.getString(2131951855).toUpperCase(), context.getString(2131952125).toUpperCase()};

                paintCreateTextPaint3.setTextSize(com.bumptech.glide.e_2.z(iScaleSize3, i5 / 24, paintCreateTextPaint3, strArr));

                float f11 = (iScaleSize3 * 222) / 512.0f;
                float f12 = (i5 * 37) / 240.0f;
                float f13 = (i5 * 56) / 240.0f;
                float f14 = (i5 * 75) / 240.0f;

                canvas3.drawText(strArr[0], f11, f12, paintCreateTextPaint3);

                canvas3.drawText(strArr[1], f11, f13, paintCreateTextPaint3);

                canvas3.drawText(strArr[2], f11, f14, paintCreateTextPaint3);

                // The values use 95% of the labels' size, and the size is divided back by 0.95
                // afterwards so the day row uses the label size again.
                float f15 = paintCreateTextPaint3.getTextSize() * 0.95f;

                paintCreateTextPaint3.setTextSize(f15);

                paintCreateTextPaint3.setTextAlign(Paint.Align.RIGHT);

                float f16 = f1 - ((iScaleSize3 * 18) / 512.0f);

                // UV comes from the first hourly entry, rounded to a whole number.
                canvas3.drawText("" + Math.round(itemWeather.getHourly().get(0).getUvi()), f16, f12, paintCreateTextPaint3);

                canvas3.drawText(itemWeather.getCurrent().getHumidity() + "%", f16, f13, paintCreateTextPaint3);

                int i6 = context.getSharedPreferences("SharedPreferences", 0).getInt("wind_speed", 0);

                String speedUnit = WidgetUtils.getSpeedUnit(i6);

                String str;

                // Same unit branches as renderWeatherDetails (0 multiplies by 3.6, 1 leaves the
                // value as stored, any other multiplies by 2.2369363), but here the unit is
                // appended after a space.
                if (i6 == 0) {

                    str = Math.round(itemWeather.getCurrent().getWindSpeed() * 3.6f) + " " + speedUnit;

                } else if (i6 != 1) {

                    str = Math.round(itemWeather.getCurrent().getWindSpeed() * 2.2369363f) + " " + speedUnit;

                } else {

                    str = Math.round(itemWeather.getCurrent().getWindSpeed()) + " " + speedUnit;

                }

                canvas3.drawText(str, f16, f14, paintCreateTextPaint3);

                paintCreateTextPaint3.setTextSize(f15 / 0.95f);

                paintCreateTextPaint3.setAlpha(50);

                paintCreateTextPaint3.setTextAlign(Paint.Align.CENTER);

                float height3 = (i5 * 8) / 240.0f;

                // A faint rounded box around the first forecast column, x 221/512 to 273/512 of
                // the width and y 101/240 to 217/240 of the height.
                canvas3.drawRoundRect((iScaleSize3 * 221) / 512.0f, (i5 * 101) / 240.0f, f1 - ((iScaleSize3 * 239) / 512.0f), f3 - ((i5 * 23) / 240.0f), height3, height3, paintCreateTextPaint3);

                paintCreateTextPaint3.setAlpha(255);

                float f17 = (iScaleSize3 * 78) / 512.0f;

                float f8 = (iScaleSize3 * 30) / 512.0f;

                for (int i7 = 0; i7 < itemWeather.getDaily().size(); i7++) {

                    // Column centres are 247/512 of the width plus 78/512 per day; the loop stops
                    // after index 3, so at most four days are drawn.
                    float f20 = (i7 * f17) + ((iScaleSize3 * 247) / 512.0f);

                    Daily daily = itemWeather.getDaily().get(i7);

                    calendar2.setTimeInMillis(daily.getDt() * 1000L);

                    canvas3.drawText(WidgetUtils.getShortDayName(calendar2.get(Calendar.DAY_OF_WEEK), context), f20, (i5 * 125) / 240.0f, paintCreateTextPaint3);

                    // The temperature's y is f7, 202/240 of the height, the same value that set
                    // the bottom of the weekday box.
                    canvas3.drawText(" " + WidgetUtils.formatTemperature(context, daily.getTemp().getDay()), f20, f7, paintCreateTextPaint3);

                    Bitmap bitmapLoadWeatherIcon2 = loadWeatherIcon(context, itemRemiWidget, daily.getWeather().get(0));

                    float f23 = f8 / 2.0f;

                    float f25 = (i5 * 144) / 240.0f;

                    canvas3.drawBitmap(bitmapLoadWeatherIcon2, (Rect) null, new RectF(f20 - f23, f25, f20 + f23, f25 + f8), paint2);

                    if (i7 == 3) {
                        break;
                    }
                }

                return bitmapCreateBitmap3;
            }
            // Wide layout. The current temperature and name are at the top, with a five-day
            // temperature curve over a filled area. Around the icon sit a humidity gauge and a
            // temperature gauge, and the device hour is shown too.
            case 17: {
                int iScaleSize4 = e_2.j(context, 4, 5, 1000);

                int i9 = (iScaleSize4 * 240) / 512;

                Bitmap bitmapCreateBitmap5 = Bitmap.createBitmap(iScaleSize4, i9, Bitmap.Config.ARGB_8888);

                Canvas canvas5 = new Canvas(bitmapCreateBitmap5);

                Paint paintCreateTextPaint4 = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

                if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {
                    paintCreateTextPaint4.setColor(Color.parseColor("#efefef"));
                    float f15 = iScaleSize4;
                    canvas5.drawRoundRect(new RectF(0.0f, 0.0f, f15, i9), f15 / 16.0f, f15 / 16.0f, paintCreateTextPaint4);
                    return bitmapCreateBitmap5;
                }
                drawWeatherBackground(context, canvas5, paintCreateTextPaint4, iScaleSize4, i9, itemWeather, itemRemiWidget);

                paintCreateTextPaint4.setColor(itemRemiWidget.getColor(0));

                float f1 = iScaleSize4;
                float f2 = i9;

                com.bumptech.glide.e_2.k(canvas5, paintCreateTextPaint4, Paint.Align.LEFT, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), (iScaleSize4 * 205) / 512.0f, (i9 * 33) / 240.0f, f1, f2 - ((i9 * 172) / 240.0f));

                String name4 = itemWeather.getName();

                if (name4 == null || name4.isEmpty()) {
                    name4 = itemWeather.getTimezone();
                }

                com.bumptech.glide.e_2.k(canvas5, paintCreateTextPaint4, Paint.Align.RIGHT, name4, 0.0f, (i9 * 31) / 240.0f, f1 - ((iScaleSize4 * 32) / 512.0f), f2 - ((i9 * 194) / 240.0f));

                paintCreateTextPaint4.setTextAlign(Paint.Align.CENTER);

                float f3 = (iScaleSize4 * 98) / 512.0f;

                canvas5.drawText(TextLayoutFactory.itemAt(itemWeather, 0).getMain(), f3, (i9 * 219) / 240.0f, paintCreateTextPaint4);

                float f4 = (i9 * 59) / 240.0f;

                float minTemp = 1000.0f;
                float maxTemp = -1000.0f;

                // Range over indices 0 to 4 of the daily list; each of those entries must have a
                // temp here.
                for (int i3 = 0; i3 < itemWeather.getDaily().size(); i3++) {
                    Daily daily = itemWeather.getDaily().get(i3);
                    if (maxTemp < daily.getTemp().getMax()) {
                        maxTemp = daily.getTemp().getMax();
                    }
                    if (minTemp > daily.getTemp().getMin()) {
                        minTemp = daily.getTemp().getMin();
                    }
                    if (i3 == 4) {
                        break;
                    }
                }

                Path path3 = new Path();

                Paint.Cap cap = Paint.Cap.ROUND;
                paintCreateTextPaint4.setStrokeCap(cap);
                paintCreateTextPaint4.setStrokeCap(cap);

                // One size from e_2.z for "Mon" is used for all the day, max and min texts.
                paintCreateTextPaint4.setTextSize(com.bumptech.glide.e_2.z(iScaleSize4, i9 / 24, paintCreateTextPaint4, new String[]{"Mon"}));

                float f9 = f1 / 512.0f;
                paintCreateTextPaint4.setStrokeWidth(f9 < 1.0f ? 1.0f : f9);

                Calendar calendar3 = Calendar.getInstance();

                float f11 = (iScaleSize4 * 64) / 512.0f;

                // x of the first and of the last plotted day
                float firstX = 0.0f;
                float lastX;

                int i3 = 0;
                while (true) {
                    if (i3 >= itemWeather.getDaily().size()) {
                        lastX = 0.0f;
                        break;
                    }
                    // Column x is 216/512 of the width plus 64/512 per day: 337.5, 437.5 and
                    // onward for width 800.
                    lastX = ((iScaleSize4 * 216) / 512.0f) + (i3 * f11);

                    Daily daily1 = itemWeather.getDaily().get(i3);

                    calendar3.setTimeInMillis(daily1.getDt() * 1000L);

                    canvas5.drawText(WidgetUtils.getShortDayName(calendar3.get(Calendar.DAY_OF_WEEK), context), lastX, (i9 * 117) / 240.0f, paintCreateTextPaint4);

                    paintCreateTextPaint4.setAlpha(100);

                    canvas5.drawText(" " + WidgetUtils.formatTemperature(context, daily1.getTemp().getMax()), lastX, (i9 * 145) / 240.0f, paintCreateTextPaint4);

                    canvas5.drawText(" " + WidgetUtils.formatTemperature(context, daily1.getTemp().getMin()), lastX, (i9 * 231) / 240.0f, paintCreateTextPaint4);

                    paintCreateTextPaint4.setAlpha(255);

                    // Curve y is the baseline at 213/240 of the height minus the day temperature's
                    // share of a 59/240 rise. Height 375, range 10..20 and a day of 15 give 332.8
                    // - 46.1 = 286.7.
                    float pointY = ((i9 * 213) / 240.0f) - (((daily1.getTemp().getDay() - minTemp) * f4) / (maxTemp - minTemp));

                    if (i3 == 0) {
                        path3.moveTo(lastX, pointY);
                        firstX = lastX;
                    } else {
                        path3.lineTo(lastX, pointY);
                    }

                    if (i3 == 4) {
                        path3.lineTo(lastX, pointY);
                        break;
                    }
                    i3++;
                }

                Paint.Style style = Paint.Style.STROKE;
                paintCreateTextPaint4.setStyle(style);
                paintCreateTextPaint4.setColor(-1);
                // CornerPathEffect rounds the joins with a radius of 40/512 of the width. It is
                // still set when the fill is drawn below.
                paintCreateTextPaint4.setPathEffect(new CornerPathEffect((iScaleSize4 * 40) / 512.0f));
                canvas5.drawPath(path3, paintCreateTextPaint4);

                float f17 = (i9 * 213) / 240.0f;

                // Dropping from the last point to the baseline and going back to the first x turns
                // the stroked curve into a closed area for the fill.
                path3.lineTo(lastX, f17);
                path3.lineTo(lastX, f17);
                path3.lineTo(firstX, f17);

                paintCreateTextPaint4.setStyle(Paint.Style.FILL);
                // A vertical gradient from 154/240 of the height to the baseline fades the fill
                // from translucent white to transparent; MIRROR reflects it outside that span.
                paintCreateTextPaint4.setShader(new LinearGradient(0.0f, (i9 * 154) / 240.0f, 0.0f, f17, new int[]{Color.parseColor("#8affffff"), 0}, (float[]) null, Shader.TileMode.MIRROR));
                canvas5.drawPath(path3, paintCreateTextPaint4);

                Bitmap bitmapLoadWeatherIcon3 = loadWeatherIcon(context, itemRemiWidget, itemWeather.getCurrent().getWeather().get(0));

                canvas5.drawBitmap(bitmapLoadWeatherIcon3, (Rect) null, new RectF((iScaleSize4 * 58) / 512.0f, (i9 * 75) / 240.0f, (iScaleSize4 * 138) / 512.0f, (i9 * 155) / 240.0f), new Paint(Paint.FILTER_BITMAP_FLAG));

                paintCreateTextPaint4.setShader(null);
                paintCreateTextPaint4.setPathEffect(null);
                paintCreateTextPaint4.setStrokeWidth((iScaleSize4 * 6) / 512.0f);
                paintCreateTextPaint4.setStrokeCap(Paint.Cap.BUTT);
                paintCreateTextPaint4.setStrokeJoin(Paint.Join.BEVEL);
                paintCreateTextPaint4.setStyle(style);

                // Humidity gauge bounds: x 33/512..163/512 of the width and y 50/240..180/240 of
                // the height.
                RectF arcBounds = new RectF((iScaleSize4 * 33) / 512.0f, (i9 * 50) / 240.0f, (iScaleSize4 * 163) / 512.0f, (i9 * 180) / 240.0f);

                // humidity gauge
                for (int i6 = 0; i6 < 20; i6++) {
                    // Indices 1 to 17 are drawn: 17 arcs of 16° each, one every 18°, from 118°
                    // round to 422°. An arc lights when i * 100 / 17 is at most the humidity, so
                    // humidity 50 lights arcs 1 to 8.
                    if (i6 != 0 && i6 < 18) {
                        if ((i6 * 100) / 17.0f <= itemWeather.getCurrent().getHumidity()) {
                            paintCreateTextPaint4.setColor(Color.parseColor("#37D0FF"));
                        } else {
                            paintCreateTextPaint4.setColor(-16777216);
                        }
                        canvas5.drawArc(arcBounds, (i6 * 18) + 100, 16.0f, false, paintCreateTextPaint4);
                    }
                }

                // The second gauge's bounds, x 21/512..177/512 and y 38/240..194/240, are larger,
                // so it rings outside the humidity gauge.
                arcBounds.set((iScaleSize4 * 21) / 512.0f, (i9 * 38) / 240.0f, f1 - ((iScaleSize4 * 335) / 512.0f), f2 - ((i9 * 46) / 240.0f));

                paintCreateTextPaint4.setStrokeWidth((iScaleSize4 * 2) / 512.0f);

                // temperature gauge
                for (int i6 = 0; i6 < 11; i6++) {
                    // Eleven 26° arcs, one every 30°, starting at -75°. Arc i lights when the
                    // current value's percentage of the range is at least i * 100 / 11, so a value
                    // at 50% lights arcs 0 to 5.
                    if (((itemWeather.getCurrent().getTemp() - minTemp) * 100.0f) / (maxTemp - minTemp) >= (i6 * 100) / 11.0f) {
                        paintCreateTextPaint4.setColor(Color.parseColor("#FFA841"));
                    } else {
                        paintCreateTextPaint4.setColor(-16777216);
                    }
                    canvas5.drawArc(arcBounds, (i6 * 30) - 75, 26.0f, false, paintCreateTextPaint4);
                }

                // path3 is reset and reused to hold six shapes parsed from path-data strings, all
                // drawn in a single call.
                path3.reset();
                path3.addPath(PathParser.createPathFromPathData("M7.52 14.52c2.66 0 4.81-2.16 4.81-4.81 0-0.82-0.37-1.61-0.76-2.35l-0.2-0.38c-0.64-1.21-1.24-2.36-1.5-3.7C9.7 2.32 9.65 1.5 9.72 0.76c0-0.12-0.08-0.23-0.2-0.24-0.1 0-0.18 0.04-0.22 0.12C9.21 0.72 8.9 0.9 8.75 0.97l-0.17 0.1C7.9 1.54 7.27 2.02 6.68 2.5c-1.19 1-3.97 3.7-3.97 7.2 0 2.66 2.16 4.82 4.81 4.82ZM6.97 2.84c0.57-0.48 1.2-0.95 1.86-1.4l0.14-0.09 0.28-0.15C9.23 1.85 9.3 2.56 9.45 3.36c0.26 1.4 0.88 2.58 1.530 3.82l0.2 0.39c0.37 0.68 0.72 1.42 0.72 2.14 0 2.41-1.97 4.370-4.38 4.37s-4.37-1.96-4.37-4.37c0-3.32 2.67-5.91 3.82-6.87Z".replace("1.530", "1.53").replace("4.370", "4.37")));
                path3.addPath(PathParser.createPathFromPathData("M12.12 5.99c0.6 0 1.1-0.5 1.1-1.1 0-0.2-0.08-0.39-0.16-0.54l-0.04-0.08c-0.12-0.22-0.23-0.43-0.28-0.66-0.03-0.17-0.04-0.32-0.03-0.44 0.01-0.13-0.08-0.23-0.2-0.24-0.07 0-0.13 0.02-0.18 0.07l-0.06 0.04-0.05 0.03c-0.14 0.09-0.26 0.18-0.38 0.28-0.25 0.21-0.83 0.78-0.83 1.53C11 5.5 11.5 6 12.1 6Z"));
                path3.addPath(PathParser.createPathFromPathData("M7.52 13.65c2.17 0 3.94-1.77 3.94-3.94 0-0.6-0.31-1.26-0.6-1.83-0.03-0.06-0.08-0.1-0.14-0.11-0.06-0.02-0.13 0-0.18 0.02-0.17 0.11-0.33 0.24-0.49 0.38-0.18 0.17-0.46 0.21-0.69 0.1C8.84 8 8.6 7.45 8.6 7.44 8.57 7.36 8.49 7.3 8.4 7.3c-0.73 0-1.06 0.43-1.3 0.74C6.92 8.27 6.82 8.4 6.65 8.4c-0.53 0-0.91-0.56-0.92-0.56C5.7 7.77 5.6 7.73 5.52 7.74 5.04 7.82 4.45 8.11 3.75 8.61 3.7 8.65 3.67 8.7 3.66 8.75 3.61 9.07 3.58 9.4 3.58 9.71c0 2.17 1.77 3.94 3.94 3.94Z"));
                path3.addPath(PathParser.createPathFromPathData("M6.5 6.58c0.03 0.04 0.1 0.07 0.15 0.07 0.05 0 0.1-0.03 0.15-0.07l1.64-1.64c0.09-0.08 0.09-0.22 0-0.3-0.08-0.1-0.22-0.1-0.3 0L6.48 6.26c-0.08 0.09-0.08 0.23 0 0.31Z"));
                path3.addPath(PathParser.createPathFromPathData("M6.76 5.33c0.3 0 0.54-0.24 0.54-0.54 0-0.3-0.24-0.55-0.54-0.55-0.3 0-0.55 0.25-0.55 0.55 0 0.3 0.24 0.54 0.55 0.54Zm0-0.65c0.06 0 0.1 0.05 0.1 0.1 0 0.07-0.04 0.12-0.1 0.12-0.06 0-0.11-0.05-0.11-0.11s0.05-0.11 0.1-0.11Z"));
                path3.addPath(PathParser.createPathFromPathData("M7.74 6.32c0 0.3 0.25 0.55 0.55 0.55 0.3 0 0.54-0.25 0.54-0.55 0-0.3-0.24-0.55-0.54-0.55-0.3 0-0.55 0.25-0.55 0.55Zm0.66 0c0 0.06-0.05 0.1-0.11 0.1s-0.11-0.04-0.11-0.1c0-0.06 0.05-0.11 0.1-0.11 0.07 0 0.12 0.05 0.12 0.1Z"));

                paintCreateTextPaint4.setColor(Color.parseColor("#37D0FF"));
                paintCreateTextPaint4.setStyle(Paint.Style.FILL);

                // Drawn in a fixed colour with fill style; drawPathScaled receives 14/512 of the
                // width and the point (73/512 of the width, 166/240 of the height).
                WidgetUtils.drawPathScaled(canvas5, path3, paintCreateTextPaint4, (iScaleSize4 * 14) / 512.0f, (iScaleSize4 * 73) / 512.0f, (i9 * 166) / 240.0f);

                paintCreateTextPaint4.setColor(itemRemiWidget.getColor(0));

                com.bumptech.glide.e_2.k(canvas5, paintCreateTextPaint4, Paint.Align.LEFT, itemWeather.getCurrent().getHumidity() + "%", (iScaleSize4 * 95) / 512.0f, (i9 * 169) / 240.0f, f1, f2 - f4);

                paintCreateTextPaint4.setTextAlign(Paint.Align.CENTER);

                // The hour label uses a fresh device Calendar, not the location offset, followed
                // by an "h".
                canvas5.drawText(WidgetUtils.formatTwoDigits(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) + "h", f3, (i9 * 40) / 240.0f, paintCreateTextPaint4);

                return bitmapCreateBitmap5;
            }
            // Style 9 and any unknown style: the clock from the location offset, the name and the
            // date on the left, and the temperature, condition and icon on the right.
            default: {
                int iScaleSize = e_2.j(context, 4, 5, 1000);

                int i2 = (iScaleSize * 346) / 1000;

                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iScaleSize, i2, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmapCreateBitmap);

                Paint paintCreateTextPaint = WidgetUtils.createTextPaint(context, itemRemiWidget.getFont(0));

                if (itemWeather == null || itemWeather.getCurrent() == null || itemWeather.getCurrent().getWeather() == null || itemWeather.getCurrent().getWeather().size() == 0 || itemWeather.getDaily() == null || itemWeather.getDaily().size() == 0 || itemWeather.getHourly() == null || itemWeather.getHourly().size() == 0) {

                    paintCreateTextPaint.setColor(Color.parseColor("#efefef"));
                    float f = iScaleSize;
                    canvas.drawRoundRect(new RectF(0.0f, 0.0f, f, i2), f / 16.0f, f / 16.0f, paintCreateTextPaint);
                    return bitmapCreateBitmap;
                }
                drawWeatherBackground(context, canvas, paintCreateTextPaint, iScaleSize, i2, itemWeather, itemRemiWidget);
                paintCreateTextPaint.setColor(itemRemiWidget.getColor(0));
                Calendar calendar = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                int timezoneOffset = itemWeather.getTimezoneOffset() * 1000;

                timeZone.setRawOffset(timezoneOffset);

                calendar.setTimeZone(timeZone);

                float f1 = (iScaleSize * 33) / 200.0f;

                WidgetUtils.drawTextAligned(canvas, paintCreateTextPaint, WidgetUtils.formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MINUTE)), (iScaleSize * 48) / 300.0f, (iScaleSize * 7) / 200.0f, f1, Paint.Align.LEFT);

                String name = itemWeather.getName();

                if (name == null || name.isEmpty()) {
                    name = itemWeather.getTimezone();
                }

                WidgetUtils.drawTextAligned(canvas, paintCreateTextPaint, name, (iScaleSize * 13) / 300.0f, (iScaleSize * 8) / 200.0f, (iScaleSize * 51) / 200.0f, Paint.Align.LEFT);

                paintCreateTextPaint.setAlpha(190);

                WidgetUtils.drawTextAligned(canvas, paintCreateTextPaint, WidgetUtils.getDayName(calendar.get(Calendar.DAY_OF_WEEK), context) + " " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + ", " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1), (iScaleSize * 9) / 300.0f, (iScaleSize * 8) / 200.0f, (iScaleSize * 60) / 200.0f, Paint.Align.LEFT);

                paintCreateTextPaint.setAlpha(255);

                float f3 = (iScaleSize * 187) / 200.0f;

                WidgetUtils.drawTextAligned(canvas, paintCreateTextPaint, WidgetUtils.formatTemperature(context, itemWeather.getCurrent().getTemp()), (iScaleSize * 25) / 300.0f, f3, (iScaleSize * 59) / 200.0f, Paint.Align.RIGHT);

                WidgetUtils.drawTextAligned(canvas, paintCreateTextPaint, TextLayoutFactory.itemAt(itemWeather, 0).getMain(), (iScaleSize * 12) / 300.0f, f3, (iScaleSize * 42) / 200.0f, Paint.Align.RIGHT);

                float f2 = (iScaleSize * 29) / 200.0f;

                // The icon's bottom-right corner is at (187/200, 33/200) of the width, and the
                // icon is a square of 29/200 extending up and to the left.
                canvas.drawBitmap(loadWeatherIcon(context, itemRemiWidget, TextLayoutFactory.itemAt(itemWeather, 0)), (Rect) null, new RectF(f3 - f2, f1 - f2, f3, f1), new Paint(Paint.FILTER_BITMAP_FLAG));
                return bitmapCreateBitmap;
            }
        }
    }

    /**
     * True only when the URI is non-null, its scheme is exactly "content" and its authority is
     * exactly "media"; both comparisons are case-sensitive.
     */
    public static boolean isMediaContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Returns an immutable one-element list, and a null element is allowed. The Kotlin check never
     * fails, because singletonList never returns null.
     */
    public static List singletonList2(Object obj) {
        List listSingletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(listSingletonList, "singletonList(element)");
        return listSingletonList;
    }

    /**
     * Formats j, in epoch milliseconds, as the month name, the day, the year and a trailing " -
     * In".
     */
    public static String formatDateInLabel(Context ctx, long j) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(j);

        // MONTH (field 2) is 0-based and is passed as-is to getMonthName. Field 5 is the day of
        // the month and 1 the year, all in the default time zone.
        return WidgetUtils.getMonthName(calendar.get(Calendar.MONTH), ctx) + " " + calendar.get(Calendar.DAY_OF_MONTH) + ", " + calendar.get(Calendar.YEAR) + " - In";

    }

    /**
     * Copies the hourly list and inserts up to four marker entries: today's and tomorrow's sunrise
     * and sunset, from daily entries 0 and 1. Each marker goes right after the hourly entry with
     * the same day of year and hour, and carries temp 111119. At least two daily entries are
     * required, and an event with no matching hour is left out.
     */
    public static ArrayList insertSunEvents(ItemWeather itemWeather) {
        // The copy leaves the item's own hourly list unchanged.
        ArrayList arrayList = new ArrayList(itemWeather.getHourly());

        long sunrise = itemWeather.getDaily().get(0).getSunrise();

        long sunrise2 = itemWeather.getDaily().get(1).getSunrise();

        long sunset = itemWeather.getDaily().get(0).getSunset();

        long sunset2 = itemWeather.getDaily().get(1).getSunset();

        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(sunrise * 1000L);

        // Day of year and hour in the device's default time zone. Hourly entries are compared on
        // the same two fields, so minutes are ignored.
        int i = calendar.get(Calendar.DAY_OF_YEAR);

        int i2 = calendar.get(Calendar.HOUR_OF_DAY);

        Iterator it = arrayList.iterator();

        while (it.hasNext()) {

            Hourly hourly = (Hourly) it.next();

            calendar.setTimeInMillis(hourly.getDt() * 1000L);

            int i3 = calendar.get(Calendar.DAY_OF_YEAR);

            int i4 = calendar.get(Calendar.HOUR_OF_DAY);

            if (i == i3 && i2 == i4) {
                // Example: entries at 06:00 and 07:00 with a sunrise at 06:42 match the 06:00
                // entry, giving 06:00, sunrise, 07:00. The loop breaks right after add, before the
                // iterator's next call, which would otherwise throw
                // ConcurrentModificationException.
                arrayList.add(arrayList.indexOf(hourly) + 1, new Hourly(sunrise, new Weather("ic_sunrise", "Sunrise"), 111119.0f));
                break;
            }
        }

        calendar.setTimeInMillis(sunrise2 * 1000L);

        int i5 = calendar.get(Calendar.DAY_OF_YEAR);

        int i6 = calendar.get(Calendar.HOUR_OF_DAY);

        Iterator it2 = arrayList.iterator();

        while (it2.hasNext()) {

            Hourly hourly2 = (Hourly) it2.next();

            // The later passes skip markers, so a marker never becomes the anchor for another; the
            // first pass has none to skip.
            if (hourly2.getTemp() != 111119.0f) {

                calendar.setTimeInMillis(hourly2.getDt() * 1000L);

                int i7 = calendar.get(Calendar.DAY_OF_YEAR);

                int i8 = calendar.get(Calendar.HOUR_OF_DAY);

                if (i5 == i7 && i6 == i8) {

                    arrayList.add(arrayList.indexOf(hourly2) + 1, new Hourly(sunrise2, new Weather("ic_sunrise", "Sunrise"), 111119.0f));

                    break;
                }
            }
        }

        calendar.setTimeInMillis(sunset * 1000L);

        int i9 = calendar.get(Calendar.DAY_OF_YEAR);

        int i10 = calendar.get(Calendar.HOUR_OF_DAY);

        Iterator it3 = arrayList.iterator();

        while (it3.hasNext()) {

            Hourly hourly3 = (Hourly) it3.next();

            if (hourly3.getTemp() != 111119.0f) {

                calendar.setTimeInMillis(hourly3.getDt() * 1000L);

                int i11 = calendar.get(Calendar.DAY_OF_YEAR);

                int i12 = calendar.get(Calendar.HOUR_OF_DAY);

                if (i9 == i11 && i10 == i12) {

                    // Runs after the sunrise passes, so a sunset in the same hour as a sunrise is
                    // inserted directly after the hour entry and pushes the sunrise one place
                    // later.
                    arrayList.add(arrayList.indexOf(hourly3) + 1, new Hourly(sunset, new Weather("ic_sunset", "Sunset"), 111119.0f));

                    break;
                }
            }
        }

        calendar.setTimeInMillis(sunset2 * 1000L);

        int i13 = calendar.get(Calendar.DAY_OF_YEAR);

        int i14 = calendar.get(Calendar.HOUR_OF_DAY);

        Iterator it4 = arrayList.iterator();

        while (it4.hasNext()) {

            Hourly hourly4 = (Hourly) it4.next();

            if (hourly4.getTemp() != 111119.0f) {

                calendar.setTimeInMillis(hourly4.getDt() * 1000L);

                int i15 = calendar.get(Calendar.DAY_OF_YEAR);

                int i16 = calendar.get(Calendar.HOUR_OF_DAY);

                if (i13 == i15 && i14 == i16) {

                    arrayList.add(arrayList.indexOf(hourly4) + 1, new Hourly(sunset2, new Weather("ic_sunset", "Sunset"), 111119.0f));

                    break;
                }
            }
        }
        return arrayList;

    }

    /**
     * Strip or square day counter with the note at the top, the count in the middle and the pill
     * centred near the bottom. All text goes through the four-float e_2.m box call.
     */
    public static Bitmap renderDateNoteStyle(Context context, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);
        int i = dayCounterHeightForStyle(scaleSize, itemRemiWidget.getStyle());

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, i, Bitmap.Config.ARGB_8888);

        Canvas canvasPrepareCanvas = e_2.l(bitmapCreateBitmap, context, scaleSize, i, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        d_2.c0(context, paint, e_2.q(itemRemiWidget, 0, paint, 0));

        if (itemRemiWidget.getNote() != null && !itemRemiWidget.getNote().isEmpty()) {
            // Note box from a tenth to nine tenths of the width, y 48/240..74/240 of the height.
            com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, itemRemiWidget.getNote(), scaleSize / 10.0f, (i * 48.0f) / 240.0f, (scaleSize * 9) / 10.0f, i - ((i * 166) / 240.0f));
        }

        int iDaysSince = daysSince(itemRemiWidget.getTime());

        com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, e_2.o(iDaysSince, ""), scaleSize / 10.0f, (99.0f * i) / 240.0f, (scaleSize * 9) / 10.0f, e_2.h(i, 80.0f, 240.0f, i));

        String temperatureLabel = WidgetUtils.getDaysLabel(iDaysSince, context);

        Rect rectCreateTextBounds = e_2.m(i * 29.0f, 240.0f, scaleSize, paint, temperatureLabel);

        paint.getTextBounds(temperatureLabel, 0, temperatureLabel.length(), rectCreateTextBounds);

        // Here the padding is added once in total, not per side: 11/256 of the width across and
        // 5/120 of the height down.
        float f = (scaleSize * 11.0f) / 256.0f;

        float f2 = (i * 5.0f) / 120.0f;

        RectF rectF = new RectF(0.0f, 0.0f, rectCreateTextBounds.width() + f, rectCreateTextBounds.height() + f2);
        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap2);

        float f3 = (scaleSize * 10) / 512.0f;

        canvas.drawRoundRect(rectF, f3, f3, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        float f4 = (scaleSize * 11.0f) / 512.0f;

        // Unlike the other pills, the label is drawn with the box call inside the pill, inset
        // 11/512 of the width on each side.
        float fComputeTextY = e_2.h(i, 9.0f, 240.0f, rectF.height());

        com.bumptech.glide.e_2.m(canvas, paint, temperatureLabel, f4, (i * 5.0f) / 240.0f, rectF.width() - f4, fComputeTextY);

        paint.setXfermode(null);

        paint.setFlags(2);

        // Centred horizontally, with its top at 185/240 of the height.
        canvasPrepareCanvas.drawBitmap(bitmapCreateBitmap2, (scaleSize - bitmapCreateBitmap2.getWidth()) / 2.0f, (i * 185.0f) / 240.0f, paint);

        bitmapCreateBitmap2.recycle();

        app.widget.render.WidgetRenderer.clipWidgetBorder(context, scaleSize, i, canvasPrepareCanvas, itemRemiWidget);

        return bitmapCreateBitmap;
    }

    /**
     * Square counter with the note at the top, the count in the middle and the pill at 132/240.
     * The note is drawn after the e_2.q setup for slot 0, and the count and the pill after the
     * getFont(1) call.
     */
    public static Bitmap renderCenterDateStyle(Context context, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);

        int i = scaleSize;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, scaleSize, Bitmap.Config.ARGB_8888);

        Canvas canvasPrepareCanvas = e_2.l(bitmapCreateBitmap, context, scaleSize, scaleSize, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        d_2.c0(context, paint, e_2.q(itemRemiWidget, 0, paint, 0));

        if (itemRemiWidget.getNote() != null && !itemRemiWidget.getNote().isEmpty()) {
            float h = e_2.h(i, 205.0f, 240.0f, i);
            com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, itemRemiWidget.getNote(), scaleSize / 10.0f, (i * 17.0f) / 240.0f, (scaleSize * 9) / 10.0f, h);

        }

        d_2.c0(context, paint, itemRemiWidget.getFont(1));

        int iDaysSince = daysSince(itemRemiWidget.getTime());

        // Count box from a tenth to nine tenths of the width, y 60/240..117/240 of the side.
        com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, e_2.o(iDaysSince, ""), scaleSize / 10.0f, (60.0f * i) / 240.0f, (scaleSize * 9) / 10.0f, i - ((i * 123) / 240.0f));

        String temperatureLabel = WidgetUtils.getDaysLabel(iDaysSince, context);

        Rect rectCreateTextBounds = e_2.m(i * 15.0f, 240.0f, scaleSize, paint, temperatureLabel);

        paint.getTextBounds(temperatureLabel, 0, temperatureLabel.length(), rectCreateTextBounds);

        float f = (i * 4.0f) / 240.0f;
        float fWidth = rectCreateTextBounds.width() + (((scaleSize * 7.0f) / 240.0f) * 2.0f);
        float f2 = f * 2.0f;
        RectF rectF = new RectF(0.0f, 0.0f, fWidth, rectCreateTextBounds.height() + f2);

        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap2);

        float f3 = (scaleSize * 10) / 512.0f;

        canvas.drawRoundRect(rectF, f3, f3, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        paint.setTextAlign(Paint.Align.CENTER);

        float fComputeTextY = e_2.h(f, 4.0f, 3.0f, rectF.height());

        canvas.drawText(temperatureLabel, rectF.width() / 2.0f, fComputeTextY, paint);

        paint.setXfermode(null);
        paint.setFlags(2);

        // The pill is centred horizontally; on a 480 px square its top is at y 264.
        canvasPrepareCanvas.drawBitmap(bitmapCreateBitmap2, (scaleSize - bitmapCreateBitmap2.getWidth()) / 2.0f, (i * 132.0f) / 240.0f, paint);

        bitmapCreateBitmap2.recycle();

        app.widget.render.WidgetRenderer.clipWidgetBorder(context, scaleSize, scaleSize, canvasPrepareCanvas, itemRemiWidget);

        return bitmapCreateBitmap;
    }

    /**
     * Counter with a large number at a fixed x, the pill to its right resting on the number's
     * baseline, the note above, and a "From: DD/MM/YYYY" line below.
     */
    public static Bitmap renderFromDateStyle(Context context, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);

        int i = scaleSize;

        int i2 = dayCounterHeightForStyle(scaleSize, itemRemiWidget.getStyle());

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);

        Canvas canvasPrepareCanvas = e_2.l(bitmapCreateBitmap, context, i, i2, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(itemRemiWidget.getColor(0));

        paint.setTextAlign(Paint.Align.CENTER);

        d_2.c0(context, paint, itemRemiWidget.getFont(0));

        int iDaysSince = daysSince(itemRemiWidget.getTime());

        String strFormatDays = e_2.o(iDaysSince, "");

        // The text size comes from fitTextSize for the full width and 92/240 of the height, and
        // the centre-aligned number is drawn at 142/512 of the width.
        paint.setTextSize(com.bumptech.glide.e_2.fitTextSize(i, (92.0f * i2) / 240.0f, paint, strFormatDays));

        float f = i2 - ((i2 * 74) / 240.0f);

        canvasPrepareCanvas.drawText(strFormatDays, (i * 142) / 512.0f, f, paint);

        Rect rect = new Rect();

        // The number's bounds are measured at the large size, before the next font call changes
        // the paint; the pill's x below uses half of this width.
        paint.getTextBounds(strFormatDays, 0, strFormatDays.length(), rect);

        d_2.c0(context, paint, itemRemiWidget.getFont(1));

        if (itemRemiWidget.getNote() != null && !itemRemiWidget.getNote().isEmpty()) {

            float f2 = (i * 30) / 512.0f;
            com.bumptech.glide.e_2.k(canvasPrepareCanvas, paint, Paint.Align.LEFT, itemRemiWidget.getNote(), f2, (i2 * 24) / 240.0f, i - f2, i2 - ((i2 * 193) / 240.0f));
        }

        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(itemRemiWidget.getTime());

        float f3 = (i * 30) / 512.0f;
        // The start date is read in the default time zone; the month gets + 1 because
        // Calendar.MONTH starts at 0.
        com.bumptech.glide.e_2.k(canvasPrepareCanvas, paint, Paint.Align.LEFT, "From: " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + "/" + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR), f3, (i2 * 197) / 240.0f, i - f3, i2 - ((i2 * 26) / 240.0f));

        String temperatureLabel = WidgetUtils.getDaysLabel(iDaysSince, context);

        Rect rectCreateTextBounds = e_2.m(i2 * 22.0f, 240.0f, i, paint, temperatureLabel);

        paint.getTextBounds(temperatureLabel, 0, temperatureLabel.length(), rectCreateTextBounds);

        float f4 = (i2 * 4.0f) / 240.0f;

        RectF rectF = new RectF(0.0f, 0.0f, ((6.0f * i) / 512.0f) * 2.0f + rectCreateTextBounds.width(), f4 * 2.0f + rectCreateTextBounds.height());

        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap2);

        float f5 = (i * 6) / 512.0f;

        canvas.drawRoundRect(rectF, f5, f5, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        paint.setTextAlign(Paint.Align.CENTER);

        float fComputeTextY = e_2.h(f4, 5.0f, 3.0f, rectF.height());

        canvas.drawText(temperatureLabel, rectF.width() / 2.0f, fComputeTextY, paint);

        paint.setXfermode(null);
        paint.setFlags(2);

        // Pill x is half the number's width plus 160/512 of the width. With the number centred at
        // 142/512, this puts the pill 18/512 of the width past the number's right edge.
        float f6 = (rect.width() / 2.0f) + ((i * 160) / 512.0f);

        // The pill's bottom rests on the number's baseline f, 74/240 of the height above the
        // bottom.
        canvasPrepareCanvas.drawBitmap(bitmapCreateBitmap2, f6, f - bitmapCreateBitmap2.getHeight(), paint);

        bitmapCreateBitmap2.recycle();

        app.widget.render.WidgetRenderer.clipWidgetBorder(context, i, i2, canvasPrepareCanvas, itemRemiWidget);

        return bitmapCreateBitmap;
    }

    /**
     * Square counter with the count centred, the note left-aligned at the top, and the pill
     * centred at 165/240.
     */
    public static Bitmap renderCenteredDateStyle(Context context, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);

        int i = scaleSize;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, scaleSize, Bitmap.Config.ARGB_8888);

        Canvas canvasPrepareCanvas = e_2.l(bitmapCreateBitmap, context, scaleSize, scaleSize, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        d_2.c0(context, paint, e_2.q(itemRemiWidget, 0, paint, 0));

        int iDaysSince = daysSince(itemRemiWidget.getTime());

        float f = (scaleSize * 5) / 240.0f;

        // Count box x 5/240..235/240 and y 80/240..146/240 of the side.
        com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, e_2.o(iDaysSince, ""), f, (scaleSize * 80) / 240.0f, scaleSize - f, i - ((i * 94) / 240.0f));

        d_2.c0(context, paint, itemRemiWidget.getFont(1));

        if (itemRemiWidget.getNote() != null && !itemRemiWidget.getNote().isEmpty()) {

            float f2 = (scaleSize * 20) / 240.0f;

            com.bumptech.glide.e_2.k(canvasPrepareCanvas, paint, Paint.Align.LEFT, itemRemiWidget.getNote(), f2, (scaleSize * 18) / 240.0f, scaleSize - f2, i - ((i * 202) / 240.0f));

        }

        String temperatureLabel = WidgetUtils.getDaysLabel(iDaysSince, context);

        Rect rectCreateTextBounds = e_2.m(i * 16.0f, 240.0f, scaleSize, paint, temperatureLabel);

        paint.getTextBounds(temperatureLabel, 0, temperatureLabel.length(), rectCreateTextBounds);

        float f3 = (i * 5.0f) / 240.0f;

        RectF rectF = new RectF(0.0f, 0.0f, ((7.0f * scaleSize) / 240.0f) * 2.0f + rectCreateTextBounds.width(), f3 * 2.0f + rectCreateTextBounds.height());

        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap2);

        float f4 = (scaleSize * 10) / 512.0f;

        canvas.drawRoundRect(rectF, f4, f4, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        paint.setTextAlign(Paint.Align.CENTER);

        float fComputeTextY = e_2.h(f3, 4.0f, 3.0f, rectF.height());

        canvas.drawText(temperatureLabel, rectF.width() / 2.0f, fComputeTextY, paint);

        paint.setXfermode(null);
        paint.setFlags(2);

        canvasPrepareCanvas.drawBitmap(bitmapCreateBitmap2, (scaleSize - bitmapCreateBitmap2.getWidth()) / 2.0f, (scaleSize * 165) / 240.0f, paint);

        bitmapCreateBitmap2.recycle();

        app.widget.render.WidgetRenderer.clipWidgetBorder(context, scaleSize, scaleSize, canvasPrepareCanvas, itemRemiWidget);

        return bitmapCreateBitmap;
    }

    /**
     * Square counter with the count and the note left-aligned, and the pill at their 20/240 left
     * margin at a height of 183/240.
     */
    public static Bitmap renderLeftDateStyle(Context context, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);

        int i = scaleSize;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, scaleSize, Bitmap.Config.ARGB_8888);

        Canvas canvasPrepareCanvas = e_2.l(bitmapCreateBitmap, context, scaleSize, scaleSize, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        d_2.c0(context, paint, e_2.q(itemRemiWidget, 0, paint, 0));

        int iDaysSince = daysSince(itemRemiWidget.getTime());

        float f = (scaleSize * 20) / 240.0f;

        // Count box x 20/240..235/240 and y 74/240..140/240 of the side.
        com.bumptech.glide.e_2.k(canvasPrepareCanvas, paint, Paint.Align.LEFT, e_2.o(iDaysSince, ""), f, (scaleSize * 74) / 240.0f, scaleSize - ((scaleSize * 5) / 240.0f), i - ((i * 100) / 240.0f));

        d_2.c0(context, paint, itemRemiWidget.getFont(1));

        if (itemRemiWidget.getNote() != null && !itemRemiWidget.getNote().isEmpty()) {
            com.bumptech.glide.e_2.k(canvasPrepareCanvas, paint, Paint.Align.LEFT, itemRemiWidget.getNote(), f, (scaleSize * 18) / 240.0f, scaleSize - f, i - ((i * 200) / 240.0f));
        }

        String temperatureLabel = WidgetUtils.getDaysLabel(iDaysSince, context);

        Rect rectCreateTextBounds = e_2.m(i * 16.0f, 240.0f, scaleSize, paint, temperatureLabel);

        paint.getTextBounds(temperatureLabel, 0, temperatureLabel.length(), rectCreateTextBounds);

        float f2 = (5.0f * i) / 240.0f;

        RectF rectF = new RectF(0.0f, 0.0f, ((7.0f * scaleSize) / 240.0f) * 2.0f + rectCreateTextBounds.width(), f2 * 2.0f + rectCreateTextBounds.height());

        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap2);

        float f3 = (scaleSize * 10) / 512.0f;

        canvas.drawRoundRect(rectF, f3, f3, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        paint.setTextAlign(Paint.Align.CENTER);

        float fComputeTextY = e_2.h(f2, 4.0f, 3.0f, rectF.height());

        canvas.drawText(temperatureLabel, rectF.width() / 2.0f, fComputeTextY, paint);

        paint.setXfermode(null);
        paint.setFlags(2);

        canvasPrepareCanvas.drawBitmap(bitmapCreateBitmap2, f, (scaleSize * 183) / 240.0f, paint);

        bitmapCreateBitmap2.recycle();

        app.widget.render.WidgetRenderer.clipWidgetBorder(context, scaleSize, scaleSize, canvasPrepareCanvas, itemRemiWidget);

        return bitmapCreateBitmap;
    }

    /**
     * Square counter with everything centred: the count, the note above it, the "From" date near
     * the bottom, and the pill between the count and the date.
     */
    public static Bitmap renderBottomDateStyle(Context context, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);

        int i = scaleSize;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, scaleSize, Bitmap.Config.ARGB_8888);

        Canvas canvasPrepareCanvas = e_2.l(bitmapCreateBitmap, context, scaleSize, scaleSize, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        d_2.c0(context, paint, e_2.q(itemRemiWidget, 0, paint, 0));

        int iDaysSince = daysSince(itemRemiWidget.getTime());

        float f = scaleSize / 10.0f;
        float f2 = (scaleSize * 9) / 10.0f;

        com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, e_2.o(iDaysSince, ""), f, (scaleSize * 79) / 240.0f, f2, i - ((i * 113) / 240.0f));
        d_2.c0(context, paint, itemRemiWidget.getFont(1));

        if (itemRemiWidget.getNote() != null && !itemRemiWidget.getNote().isEmpty()) {
            com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, itemRemiWidget.getNote(), f, (scaleSize * 41) / 240.0f, f2, i - ((i * 182) / 240.0f));
        }

        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(itemRemiWidget.getTime());

        // "From" box from a tenth to nine tenths of the width, y 185/240..199/240 of the side.
        com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, "From: " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + "/" + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR), f, (scaleSize * 185) / 240.0f, f2, i - ((i * 41) / 240.0f));

        String temperatureLabel = WidgetUtils.getDaysLabel(iDaysSince, context);

        Rect rectCreateTextBounds = e_2.m(i * 15.0f, 240.0f, scaleSize, paint, temperatureLabel);

        paint.getTextBounds(temperatureLabel, 0, temperatureLabel.length(), rectCreateTextBounds);

        float f3 = (i * 4.0f) / 240.0f;

        RectF rectF = new RectF(0.0f, 0.0f, ((7.0f * scaleSize) / 240.0f) * 2.0f + rectCreateTextBounds.width(), f3 * 2.0f + rectCreateTextBounds.height());

        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap2);

        float f4 = (scaleSize * 10) / 512.0f;

        canvas.drawRoundRect(rectF, f4, f4, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        paint.setTextAlign(Paint.Align.CENTER);

        float fComputeTextY = e_2.h(f3, 4.0f, 3.0f, rectF.height());

        canvas.drawText(temperatureLabel, rectF.width() / 2.0f, fComputeTextY, paint);

        paint.setXfermode(null);
        paint.setFlags(2);

        // The pill's top is at 144/240, just below the count box, which ends at 127/240.
        canvasPrepareCanvas.drawBitmap(bitmapCreateBitmap2, (scaleSize - bitmapCreateBitmap2.getWidth()) / 2.0f, (i * 144.0f) / 240.0f, paint);

        bitmapCreateBitmap2.recycle();

        app.widget.render.WidgetRenderer.clipWidgetBorder(context, scaleSize, scaleSize, canvasPrepareCanvas, itemRemiWidget);

        return bitmapCreateBitmap;
    }

    /**
     * Strip height follows dayCounterHeightForStyle. The note is drawn in font 0 before the switch to font 1
     * for the count and the pill.
     */
    public static Bitmap renderLowerDateStyle(Context context, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);
        int i = dayCounterHeightForStyle(scaleSize, itemRemiWidget.getStyle());

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, i, Bitmap.Config.ARGB_8888);

        Canvas canvasPrepareCanvas = e_2.l(bitmapCreateBitmap, context, scaleSize, i, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        d_2.c0(context, paint, e_2.q(itemRemiWidget, 0, paint, 0));

        if (itemRemiWidget.getNote() != null && !itemRemiWidget.getNote().isEmpty()) {

            // Note box narrowed to margins of 114/512: x 114/512..398/512 of the width and y
            // 41/240..72/240 of the height.
            float f = (scaleSize * 114) / 512.0f;

            com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, itemRemiWidget.getNote(), f, (i * 41) / 240.0f, scaleSize - f, i - ((i * 168) / 240.0f));
        }

        d_2.c0(context, paint, itemRemiWidget.getFont(1));

        int iDaysSince = daysSince(itemRemiWidget.getTime());

        com.bumptech.glide.e_2.m(canvasPrepareCanvas, paint, e_2.o(iDaysSince, ""), scaleSize / 10.0f, (99.0f * i) / 240.0f, (scaleSize * 9) / 10.0f, e_2.h(i, 80.0f, 240.0f, i));

        String temperatureLabel = WidgetUtils.getDaysLabel(iDaysSince, context);

        Rect rectCreateTextBounds = e_2.m(i * 20.0f, 240.0f, scaleSize, paint, temperatureLabel);

        paint.getTextBounds(temperatureLabel, 0, temperatureLabel.length(), rectCreateTextBounds);

        float f2 = (i * 4.0f) / 240.0f;

        RectF rectF = new RectF(0.0f, 0.0f, ((scaleSize * 6.0f) / 512.0f) * 2.0f + rectCreateTextBounds.width(), f2 * 2.0f + rectCreateTextBounds.height());

        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap2);

        float f3 = (scaleSize * 6) / 512.0f;

        canvas.drawRoundRect(rectF, f3, f3, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        paint.setTextAlign(Paint.Align.CENTER);

        float fComputeTextY = e_2.h(f2, 5.0f, 3.0f, rectF.height());

        canvas.drawText(temperatureLabel, rectF.width() / 2.0f, fComputeTextY, paint);

        paint.setXfermode(null);
        paint.setFlags(2);

        // Centred pill with its top at 175/240 of the height.
        canvasPrepareCanvas.drawBitmap(bitmapCreateBitmap2, (scaleSize - bitmapCreateBitmap2.getWidth()) / 2.0f, (i * 175.0f) / 240.0f, paint);

        bitmapCreateBitmap2.recycle();

        app.widget.render.WidgetRenderer.clipWidgetBorder(context, scaleSize, i, canvasPrepareCanvas, itemRemiWidget);

        return bitmapCreateBitmap;
    }

    /**
     * Square counter with the count and the note left-aligned, a right-aligned "From" date at the
     * bottom, and the pill at the left margin below the count.
     */
    public static Bitmap renderLeftFromDateStyle(Context context, ItemRemiWidget itemRemiWidget) {
        int scaleSize = e_2.j(context, 7, 10, 1000);

        int i = scaleSize;

        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaleSize, scaleSize, Bitmap.Config.ARGB_8888);

        Canvas canvasPrepareCanvas = e_2.l(bitmapCreateBitmap, context, scaleSize, scaleSize, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        d_2.c0(context, paint, e_2.q(itemRemiWidget, 0, paint, 0));

        int iDaysSince = daysSince(itemRemiWidget.getTime());

        float f = (scaleSize * 17) / 240.0f;

        float f2 = scaleSize - f;

        com.bumptech.glide.e_2.k(canvasPrepareCanvas, paint, Paint.Align.LEFT, e_2.o(iDaysSince, ""), f, (67.0f * i) / 240.0f, f2, i - ((i * 118) / 240.0f));
        d_2.c0(context, paint, itemRemiWidget.getFont(1));

        if (itemRemiWidget.getNote() != null && !itemRemiWidget.getNote().isEmpty()) {
            com.bumptech.glide.e_2.k(canvasPrepareCanvas, paint, Paint.Align.LEFT, itemRemiWidget.getNote(), f, (i * 18.0f) / 240.0f, f2, e_2.h(i, 203.0f, 240.0f, i));
        }

        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(itemRemiWidget.getTime());

        float f5 = (scaleSize * 14) / 240.0f;

        // Right-aligned in a box from 14/240 to 226/240 of the side, y 213/240..228/240.
        com.bumptech.glide.e_2.k(canvasPrepareCanvas, paint, Paint.Align.RIGHT, "From: " + WidgetUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + "/" + WidgetUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR), f5, (scaleSize * 213) / 240.0f, i - f5, i - ((i * 12) / 240.0f));

        String temperatureLabel = WidgetUtils.getDaysLabel(iDaysSince, context);

        Rect rectCreateTextBounds = e_2.m(i * 16.0f, 240.0f, scaleSize, paint, temperatureLabel);

        paint.getTextBounds(temperatureLabel, 0, temperatureLabel.length(), rectCreateTextBounds);

        float f3 = (i * 4.0f) / 240.0f;

        RectF rectF = new RectF(0.0f, 0.0f, ((7.0f * scaleSize) / 240.0f) * 2.0f + rectCreateTextBounds.width(), f3 * 2.0f + rectCreateTextBounds.height());

        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapCreateBitmap2);

        float f4 = (scaleSize * 10) / 512.0f;

        canvas.drawRoundRect(rectF, f4, f4, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        paint.setTextAlign(Paint.Align.CENTER);

        float fComputeTextY = e_2.h(f3, 4.0f, 3.0f, rectF.height());

        canvas.drawText(temperatureLabel, rectF.width() / 2.0f, fComputeTextY, paint);

        paint.setXfermode(null);
        paint.setFlags(2);

        // Pill placed at x 17/240 and y 136/240 of the side, lining up with the count's left
        // margin.
        canvasPrepareCanvas.drawBitmap(bitmapCreateBitmap2, (i * 17.0f) / 240.0f, (136.0f * i) / 240.0f, paint);

        bitmapCreateBitmap2.recycle();

        app.widget.render.WidgetRenderer.clipWidgetBorder(context, scaleSize, scaleSize, canvasPrepareCanvas, itemRemiWidget);

        return bitmapCreateBitmap;
    }

    /**
     * Does nothing here, and nothing in this class calls it.
     */
    public void reset() {
    }

    /**
     * Empty implementation of the RenderCallback hook; the view passed in is not kept.
     */
    @Override
    public void onViewBound(View view) {
    }

    @Override
    public void onUnbind() {
    }

    /**
     * Always false here; a subclass may override it.
     */
    public boolean isInteractive() {
        return false;
    }

    /**
     * The remaining abstract methods have no callers in this class; each subclass supplies their
     * behaviour.
     */
    public abstract void setSelectedState(boolean z);

    public abstract void setLoadingState(boolean z);

    public abstract void refreshContent();

    public abstract void releaseResources();

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilterArr);

    public abstract boolean hasPendingChanges();
}
