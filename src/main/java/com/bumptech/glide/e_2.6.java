package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;

import androidx.emoji2.text.q_2;
import androidx.emoji2.text.r_2;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import emoji.FontMatchResolver;
import font.FontProviderRequest;
import layout.TextLayoutFactory;
import app.widget.render.WidgetRenderer;
import typeface.TypefaceFactory;
import com.bumptech.glide.TextFormatHelper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class e_2 {
    public static boolean a;
    public static Method b;
    public static boolean c;

    /**
     * Renders the square three-box widget. Each box is sized to its own value, with labels, a bar
     * behind the boxes and a faint line through them. The row is trimmed and scaled into the
     * widget.
     */
    public static Bitmap Z(
            Context context,
            ItemRemiWidget widget
    ) {

        int size = com.applovin.exoplayer2.common.base.e_2.j
                (context, 7, 10, 1000);

        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l
                (out, context, size, size, widget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);

        // Font for the day/hour/minute values
        d_2.c0(context, paint, widget.getFont(0));

        // All sizes scale from a 240 px reference. At size 480: pad 8, radius 18, boxTop 72.
        final float pad = size * 4 / 240f;        // inner padding
        final float radius = size * 9 / 240f;     // rounded corners
        final float boxTop = size * 36 / 240f;
        int[] time = B(widget.getTime());

        String h = WidgetUtils.formatTwoDigits(time[0]);
        String m = WidgetUtils.formatTwoDigits(time[1]);
        String s = WidgetUtils.formatTwoDigits(time[2]);

        // The scratch bitmap is twice as wide as the widget so the row of boxes is not cut off
        // before trimming.
        Bitmap bitmapText = Bitmap.createBitmap(size * 2, size, Bitmap.Config.ARGB_8888);
        Canvas canvasText = new Canvas(bitmapText);

        // Text size is set from a reference string, then each value is measured
        Rect hourBounds = TextFormatHelper.sizedTextBounds(size, boxTop, paint, "20");
        Rect minuteBounds = TextLayoutFactory.measureTextBounds(h, paint, h, 0, hourBounds);
        Rect secondBounds = TextLayoutFactory.measureTextBounds(m, paint, m, 0, minuteBounds);
        // getTextBounds writes into the Rect passed in, so secondBounds ends up holding the bounds
        // of s.
        paint.getTextBounds(s, 0, s.length(), secondBounds);

        // This is 25/240 of size in total: 25 px at size 240, added to each box's text width.
        float timePad = 12.5f * size / 240f * 2f;
        float boxH = TextFormatHelper.scaledTextHeight(widget, 0, paint, size, 91) / 240f;

        // RECT 1: days
        float left1 = pad;
        // Box widths follow each value's measured width, so the three boxes may differ in width.
        float right1 = left1 + hourBounds.width() + timePad;
        RectF h1 = new RectF(left1, pad, right1, pad + boxH);
        canvasText.drawRoundRect(h1, radius, radius, paint);

        // RECT 2: hours
        float gap = size * 20 / 240f;
        float left2 = right1 + gap;
        float right2 = left2 + minuteBounds.width() + timePad;
        RectF h2 = new RectF(left2, pad, right2, pad + boxH);
        canvasText.drawRoundRect(h2, radius, radius, paint);

        // RECT 3: minutes
        float left3 = right2 + gap;
        float right3 = left3 + secondBounds.width() + timePad;
        RectF h3 = new RectF(left3, pad, right3, pad + boxH);
        canvasText.drawRoundRect(h3, radius, radius, paint);

        // ---- VALUES IN BOXES ----
        float offsetY = TextFormatHelper.textVerticalOffset(widget, 1, paint, boxTop, 2);

        // 1st box
        float textX1 = TextLayoutFactory.centerX(h1, 2, h1.left);
        float textY1 = TextLayoutFactory.centeredBaseline(h1, 2, h1.top, offsetY);

        canvasText.drawText(h, textX1, textY1, paint);

        // 2nd box
        float textX2 = TextLayoutFactory.centerX
                (h2, 2, h2.left);
        float textY2 = TextLayoutFactory.centeredBaseline(h2, 2, h2.top, offsetY);

        canvasText.drawText(m, textX2, textY2, paint);

        // 3rd box
        float textX3 = TextLayoutFactory.centerX(h3, 2, h3.left);
        float textY3 = TextLayoutFactory.centeredBaseline(h3, 2, h3.top, offsetY);

        canvasText.drawText(s, textX3, textY3, paint);

        // ---- LABELS ----
        String label1 = WidgetUtils.getTemperatureLabel(time[0], context);
        String label2 = context.getString(2131951854);
        String label3 = context.getString(2131951942);

        // The label font is set before A measures label1, since the fitted size depends on the
        // typeface.
        d_2.c0(context, paint, widget.getFont(1));

        paint.setTextSize(
                A
                        (size, size * 16 / 240f, paint, label1)
        );
        float offset = size * 24 / 240f;
        canvasText.drawText(label1, TextLayoutFactory.centerX(h1, 2, h1.left), TextLayoutFactory.labelBaseline(h1, h1.top, offset), paint);
        canvasText.drawText(label2, TextLayoutFactory.centerX(h2, 2, h2.left), TextLayoutFactory.labelBaseline(h2, h2.top, offset), paint);
        canvasText.drawText(label3, TextLayoutFactory.centerX(h3, 2, h3.left), TextLayoutFactory.labelBaseline(h3, h3.top, offset), paint);

        // ---- OUTLINE STROKE ----

        float strokeW = 1.5f * size / 240f;  // outline thickness
        // The bar spans cy ± cut, 18 px high at size 240, and is widened by strokeW on each side
        // of its box.
        float cut = size * 9 / 240f;     // center cut height

        float cy = TextLayoutFactory.centerY(h1, 2, h1.top);

        // ---- BOX SEPARATOR (drawn behind existing content) ----
        paint.setStyle(Paint.Style.FILL);
        // DST_OVER paints only where the text bitmap is still transparent. The bars show behind
        // the boxes and the digits and never cover them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));

        canvasText.drawRoundRect(h1.left - strokeW, cy - cut, h1.right + strokeW, cy + cut, strokeW, strokeW, paint);
        canvasText.drawRoundRect(h2.left - strokeW, cy - cut, h2.right + strokeW, cy + cut, strokeW, strokeW, paint);
        canvasText.drawRoundRect(h3.left - strokeW, cy - cut, h3.right + strokeW, cy + cut, strokeW, strokeW, paint);

        // The xfermode must be cleared before the lines. Otherwise they too would only fill
        // transparent pixels.
        paint.setXfermode(null);

        // ---- LINE SEPARATOR ----
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.6f * size / 240f);
        paint.setAlpha(130);
        canvasText.drawLine(h1.left, cy, h1.right, cy, paint);
        canvasText.drawLine(h2.left, cy, h2.right, cy, paint);
        canvasText.drawLine(h3.left, cy, h3.right, cy, paint);

        // Restore paint at the end
        paint.setStyle(Paint.Style.FILL);
        // This restores full alpha, since the same paint draws the trimmed bitmap below.
        paint.setAlpha(255);

        // Trim transparent borders from text bitmap
        Bitmap trimmedText = WidgetUtils.trimTransparentBorders(bitmapText);

        // setFlags replaces every flag, so anti-aliasing is cleared here and only bitmap filtering
        // applies to the scaled draw.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // The width is capped at size minus gap and the height follows the trimmed aspect. At size
        // 240 the row is at most 220 px wide.
        float target = Math.min(trimmedText.getWidth(), size - gap);
        float aspect = (float) trimmedText.getHeight() / trimmedText.getWidth();
        float hScaled = target * aspect;

        canvas.drawBitmap(trimmedText, null,
                new RectF(
                        (size - target) / 2f,
                        TextFormatHelper.centeredTop(size, hScaled, 2, gap),
                        (size + target) / 2f,
                        TextFormatHelper.centeredBottom(size, hScaled, 2, gap)
                ),
                paint);


        // Both scratch bitmaps are freed only after the draw that reads trimmedText.
        bitmapText.recycle();
        trimmedText.recycle();

        // The border clip comes last so it applies over everything drawn on the canvas.
        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);

        return out;
    }

    /**
     * Draws "zoom/zoom2" in white on a transparent 128×128 bitmap.
     */
    public static Bitmap a(int zoom, int zoom2) {
        int w = 128, h = 128;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas c = new android.graphics.Canvas(b);
        android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        p.setColor(android.graphics.Color.WHITE);
        if (Build.VERSION.SDK_INT >= 28) {
            p.setTypeface(TypefaceFactory.create(android.graphics.Typeface.SANS_SERIF));
        } else {
            p.setTypeface(android.graphics.Typeface.create(android.graphics.Typeface.SANS_SERIF, android.graphics.Typeface.NORMAL));
        }
        p.setTextSize(50.0f);
        p.setTextAlign(android.graphics.Paint.Align.CENTER);
        String txt = zoom + "/" + zoom2;
        // The y of drawText is the baseline. Moving it 21 px down puts the size-50 glyphs near the
        // vertical center.
        c.drawText(txt, w / 2f, h / 2f + 21f, p);
        return b;
    }
    /**
     * Renders the date and time in two rows: year, month and day on top, hour and minute below.
     * Each row is drawn, trimmed and scaled on its own.
     */
    public static Bitmap a0(
            Context context,
            ItemRemiWidget widget
    ) {

        int size = com.applovin.exoplayer2.common.base.e_2.j
                (context, 7, 10, 1000);

        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l
                (out, context, size, size, widget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);

        d_2.c0(context, paint, widget.getFont(0));
        paint.setColor(widget.getColor(0));

        final float footerTextSize = size * 35 / 240f;

        int[] data = C(widget.getTime());

        String y = WidgetUtils.formatTwoDigits(data[0]);
        String m = WidgetUtils.formatTwoDigits(data[1]);
        String d = WidgetUtils.formatTwoDigits(data[2]);
        String h = WidgetUtils.formatTwoDigits(data[3]);
        String mi = WidgetUtils.formatTwoDigits(data[4]);

        Rect b1 = TextFormatHelper.sizedTextBounds(size, footerTextSize, paint, "20");
        Rect b2 = TextLayoutFactory.measureTextBounds(y, paint, y, 0, b1);
        Rect b3 = TextLayoutFactory.measureTextBounds(m, paint, m, 0, b2);
        paint.getTextBounds(d, 0, d.length(), b3);

        paint.getTextBounds(h, 0, h.length(), new Rect());
        Rect b5 = new Rect();
        paint.getTextBounds(mi, 0, mi.length(), b5);

        float height = size * 64 / 240f;
        float pad = size * 16 / 240f * 2;

        RectF r1 = new RectF(0, 0, b1.width() + pad, height);
        RectF r2 = new RectF(r1.right, 0, r1.right + b2.width() + pad, height);
        RectF r3 = new RectF(r2.right, 0, r2.right + b3.width() + pad, height);

        // The hour box takes its width from b1, the "20" reference width. The bounds measured for
        // h just above go into a Rect that is dropped.
        RectF r4 = new RectF(0, 0, b1.width() + pad, height);
        RectF r5 = new RectF(r4.right, 0, r4.right + b5.width() + pad, height);

        // Each row gets its own scratch bitmap twice the widget width, so it can be trimmed and
        // placed in its own half.
        Bitmap bitmapY = Bitmap.createBitmap(size * 2, size, Bitmap.Config.ARGB_8888);
        Canvas c_yy = new Canvas(bitmapY);

        Bitmap bitmapH = Bitmap.createBitmap(size * 2, size, Bitmap.Config.ARGB_8888);
        Canvas c_hh = new Canvas(bitmapH);

        // --- TEXT ---
        float txtY = footerTextSize / 2f;

        c_yy.drawText(y, TextLayoutFactory.centerX(r1, 2, r1.left), TextLayoutFactory.centeredBaseline(r1, 2, r1.top, txtY), paint);
        c_yy.drawText(m, TextLayoutFactory.centerX(r2, 2, r2.left), TextLayoutFactory.centeredBaseline(r2, 2, r2.top, txtY), paint);
        c_yy.drawText(d, TextLayoutFactory.centerX(r3, 2, r3.left), TextLayoutFactory.centeredBaseline(r3, 2, r3.top, txtY), paint);

        c_hh.drawText(h, TextLayoutFactory.centerX(r4, 2, r4.left), TextLayoutFactory.centeredBaseline(r4, 2, r4.top, txtY), paint);
        c_hh.drawText(mi, TextLayoutFactory.centerX(r5, 2, r5.left), TextLayoutFactory.centeredBaseline(r5, 2, r5.top, txtY), paint);

        // --- LABELS ---
        float labelOffset = size * 10 / 240f;

        // Values 0 and 1 pick the first string. Values of 2 and above pick the second.
        String ly = data[0] < 2 ? context.getString(2131952127) : context.getString(2131952128);
        String lm = data[1] < 2 ? context.getString(2131951945) : context.getString(2131951946);
        String ld = WidgetUtils.getTemperatureLabel(data[2], context);
        String lh = context.getString(2131951854);
        String lmi = context.getString(2131951942);

        d_2.c0(context, paint, widget.getFont(1));
        // The size is fitted to ld only, and every label in both rows uses it.
        paint.setTextSize(A(size, labelOffset, paint, ld));

        c_yy.drawText(ly, TextLayoutFactory.centerX(r1, 2, r1.left), r1.bottom + labelOffset, paint);
        c_yy.drawText(lm, TextLayoutFactory.centerX(r2, 2, r2.left), r2.bottom + labelOffset, paint);
        c_yy.drawText(ld, TextLayoutFactory.centerX(r3, 2, r3.left), r3.bottom + labelOffset, paint);

        c_hh.drawText(lh, TextLayoutFactory.centerX(r4, 2, r4.left), r4.bottom + labelOffset, paint);
        c_hh.drawText(lmi, TextLayoutFactory.centerX(r5, 2, r5.left), r5.bottom + labelOffset, paint);

        // --- SEPARATORS ---
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 240f);

        // Separators run to 82/240 of size. At 240 the box is 64 high, the labels sit on 74, and
        // the line ends at 82, below the labels.
        c_yy.drawLine(r1.right, 0, r1.right, size * 82 / 240f, paint);
        c_yy.drawLine(r2.right, 0, r2.right, size * 82 / 240f, paint);

        c_hh.drawLine(r4.right, 0, r4.right, size * 82 / 240f, paint);

        paint.setStyle(Paint.Style.FILL);

        float gap = size * 8 / 240f;

        // Trim transparent borders for cleaner scaling
        Bitmap trimmedY = WidgetUtils.trimTransparentBorders(bitmapY);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // Each row is capped at 220/240 of size wide. At size 240 that is 220 px.
        float yyTarget = Math.min(trimmedY.getWidth(), size * 220 / 240f);
        float yyAspect = (float) trimmedY.getHeight() / trimmedY.getWidth();
        float yyHeight = yyTarget * yyAspect;

        canvas.drawBitmap(trimmedY, null,
                new RectF(
                        (size - yyTarget) / 2f,
                        TextFormatHelper.centeredTop(size / 2f, yyHeight, 2, gap),
                        (size + yyTarget) / 2f,
                        TextFormatHelper.centeredBottom(yyHeight, size / 2f, 2, gap)
                ),
                paint);

        bitmapY.recycle();
        trimmedY.recycle();

        Bitmap trimmedH = WidgetUtils.trimTransparentBorders(bitmapH);
        float hhTarget = Math.min(trimmedH.getWidth(), size * 220 / 240f);
        float hhAspect = (float) trimmedH.getHeight() / trimmedH.getWidth();
        float hhHeight = hhTarget * hhAspect;

        // This places the hour row in the lower half and raises it by gap. At size 240 with
        // hhHeight 60 it spans 142 to 202.
        canvas.drawBitmap(trimmedH, null,
                new RectF(
                        (size - hhTarget) / 2f,
                        (size / 2f - hhHeight) / 2f + size / 2f - gap,
                        (size + hhTarget) / 2f,
                        (hhHeight + size / 2f) / 2f + size / 2f - gap
                ),
                paint);

        bitmapH.recycle();
        trimmedH.recycle();

        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);

        return out;
    }
    public static void b(Canvas canvas, Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);

        // The path's left and top offsets are counted twice, as a margin on both sides, so a path
        // drawn at (10, 10) with size 100 is fitted as 120 units. The float from Math.max keeps
        // this a float division.
        float scale = canvas.getWidth() / Math.max(bounds.width() + bounds.left * 2, bounds.height() + bounds.top * 2);
        canvas.scale(scale, scale);

        float dx = (canvas.getWidth() - (bounds.width() + bounds.left * 2) * scale) / 2f;
        float dy = (canvas.getHeight() - (bounds.height() + bounds.top * 2) * scale) / 2f;
        // This translate runs after the scale, so dx and dy are multiplied by scale on the canvas.
        canvas.translate(dx, dy);

        canvas.clipPath(path);
        // Only the scale is undone. The translation and the clip stay on the canvas, so later
        // drawing is shifted and limited to the path.
        canvas.scale(1 / scale, 1 / scale);
    }
    /**
     * Renders all five values in one row, on a widget whose height comes from the style. Vertical
     * sizes scale by h and the row is centered in w × h.
     */
    public static Bitmap b0(Context context,
                            ItemRemiWidget widget) {

        int w = com.applovin.exoplayer2.common.base.e_2.j
                (context, 7, 10, 1000);
        int h = v(w, widget.getStyle()); // dynamic height

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l
                (bitmap, context, w, h, widget);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setTextAlign(Paint.Align.CENTER);

        // Apply custom font
        d_2.c0(context, paint, widget.getFont(0));

        // Set color from widget
        paint.setColor(widget.getColor(0));

        final float footer = h * 35 / 240f;

        int[] timeVal = C(widget.getTime());

        String y = WidgetUtils.formatTwoDigits(timeVal[0]);
        String m = WidgetUtils.formatTwoDigits(timeVal[1]);
        String d = WidgetUtils.formatTwoDigits(timeVal[2]);
        String hour = WidgetUtils.formatTwoDigits(timeVal[3]);
        String minute = WidgetUtils.formatTwoDigits(timeVal[4]);

        // The scratch bitmap is twice the widget width so five boxes fit before trimming.
        Bitmap bitmapText = Bitmap.createBitmap(w * 2, h, Bitmap.Config.ARGB_8888);
        Canvas textCanvas = new Canvas(bitmapText);

        // Measure text bounds
        Rect r1 = TextFormatHelper.sizedTextBounds(w, footer, paint, "20");
        Rect r2 = TextLayoutFactory.measureTextBounds(y, paint, y, 0, r1);
        Rect r3 = TextLayoutFactory.measureTextBounds(m, paint, m, 0, r2);
        Rect r4 = TextLayoutFactory.measureTextBounds(d, paint, d, 0, r3);
        Rect r5 = TextLayoutFactory.measureTextBounds(hour, paint, hour, 0, r4);

        // r5 ends up holding the bounds of the minute string.
        paint.getTextBounds(minute, 0, minute.length(), r5);

        // Calculate dynamic rectangle height
        float padding = h * 16 / 240f * 2;
        float rectHeight = h * 64 / 240f;

        // Create rectangles for each number
        RectF row1 = new RectF(0, 0, r1.width() + padding, rectHeight);
        RectF row2 = new RectF(row1.right, 0, row1.right + r2.width() + padding, rectHeight);
        RectF row3 = new RectF(row2.right, 0, row2.right + r3.width() + padding, rectHeight);
        RectF row4 = new RectF(row3.right, 0, row3.right + r4.width() + padding, rectHeight);
        RectF row5 = new RectF(row4.right, 0, row4.right + r5.width() + padding, rectHeight);

        // Draw numbers vertically centered
        float textY = footer / 2f;

        textCanvas.drawText(y, TextLayoutFactory.centerX(row1, 2, row1.left), TextLayoutFactory.centeredBaseline(row1, 2, row1.top, textY), paint);
        textCanvas.drawText(m, TextLayoutFactory.centerX(row2, 2, row2.left), TextLayoutFactory.centeredBaseline(row2, 2, row2.top, textY), paint);
        textCanvas.drawText(d, TextLayoutFactory.centerX(row3, 2, row3.left), TextLayoutFactory.centeredBaseline(row3, 2, row3.top, textY), paint);
        textCanvas.drawText(hour, TextLayoutFactory.centerX(row4, 2, row4.left), TextLayoutFactory.centeredBaseline(row4, 2, row4.top, textY), paint);
        textCanvas.drawText(minute, TextLayoutFactory.centerX(row5, 2, row5.left), TextLayoutFactory.centeredBaseline(row5, 2, row5.top, textY), paint);

        // Dynamic labels based on values
        String label1 = timeVal[0] < 2 ? context.getString(2131952127) : context.getString(2131952128);
        String label2 = timeVal[1] < 2 ? context.getString(2131951945) : context.getString(2131951946);
        String label3 = WidgetUtils.getTemperatureLabel(timeVal[2], context);
        String label4 = context.getString(2131951854);
        String label5 = context.getString(2131951942);

        // Calculate padding for labels
        float labelPadding = h * 10 / 240f;

        d_2.c0(context, paint, widget.getFont(1));

        // Set label size before drawing
        paint.setTextSize(A(w, labelPadding, paint, label3));

        textCanvas.drawText(label1, TextLayoutFactory.centerX(row1, 2, row1.left), row1.bottom + labelPadding, paint);
        textCanvas.drawText(label2, TextLayoutFactory.centerX(row2, 2, row2.left), row2.bottom + labelPadding, paint);
        textCanvas.drawText(label3, TextLayoutFactory.centerX(row3, 2, row3.left), row3.bottom + labelPadding, paint);
        textCanvas.drawText(label4, TextLayoutFactory.centerX(row4, 2, row4.left), row4.bottom + labelPadding, paint);
        textCanvas.drawText(label5, TextLayoutFactory.centerX(row5, 2, row5.left), row5.bottom + labelPadding, paint);

        // Draw separators
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(h / 240f);

        textCanvas.drawLine(row1.right, 0, row1.right, h * 82 / 240f, paint);
        textCanvas.drawLine(row2.right, 0, row2.right, h * 82 / 240f, paint);
        textCanvas.drawLine(row3.right, 0, row3.right, h * 82 / 240f, paint);
        textCanvas.drawLine(row4.right, 0, row4.right, h * 82 / 240f, paint);

        // Reset paint
        paint.setStyle(Paint.Style.FILL);

        // Trim transparent borders from text bitmap
        Bitmap trimmedTextBitmap = WidgetUtils.trimTransparentBorders(bitmapText);

        // Scale and draw text bitmap centered
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // The width cap scales with h, not w. At h 240 the text row may be up to 452 px wide
        // before centering in w.
        float textWidth = Math.min(trimmedTextBitmap.getWidth(), h * 452 / 240f);
        float aspect = (float) trimmedTextBitmap.getHeight() / trimmedTextBitmap.getWidth();
        float textHeight = textWidth * aspect;

        // The scaled row is centered on both axes of the w × h bitmap.
        canvas.drawBitmap(trimmedTextBitmap, null,
                new RectF(
                        (w - textWidth) / 2f,
                        (h - textHeight) / 2f,
                        (w + textWidth) / 2f,
                        (h + textHeight) / 2f
                ),
                paint);

        bitmapText.recycle();
        trimmedTextBitmap.recycle();

        WidgetRenderer.clipWidgetBorder(context, w, h, canvas, widget);

        return bitmap;
    }
    /**
     * Builds the emoji font config from the first system-app provider of the emoji font action. It
     * returns null when none can be used.
     */
    public static r_2
    c(Context context) {

        // On API 28 and up a different signature helper is used. Both are given 16.
        FontMatchResolver resolver =
                Build.VERSION.SDK_INT >= 28
                        ? new androidx.emoji2.text.c_2(16)
                        : new FontMatchResolver(16);

        PackageManager pm = context.getPackageManager();
        c_2.i(pm, "Package manager required to locate emoji font provider");

        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");

        List<ResolveInfo> providers =
                pm.queryIntentContentProviders(intent, 0);

        ProviderInfo providerInfo = null;

        // Only a provider from a system app is accepted
        for (ResolveInfo resolveInfo : providers) {
            ProviderInfo info = resolveInfo.providerInfo;
            // Entries with no providerInfo are skipped.
            if (info == null) continue;

            ApplicationInfo applicationInfo = info.applicationInfo;
            if (applicationInfo != null
                    && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                providerInfo = info;
                // The first system provider in the order the PackageManager returned wins.
                break;
            }
        }

        FontProviderRequest fontRequest = null;

        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;

                // This throws NameNotFoundException if the package is gone between the query and
                // the lookup. The request then stays null.
                Signature[] signatures =
                        resolver.getSignatures(pm, packageName);

                ArrayList<byte[]> sigList = new ArrayList<>();
                for (Signature sig : signatures) {
                    sigList.add(sig.toByteArray());
                }

                // One certificate set holds every signature of the provider package.
                List<List<byte[]>> certs =
                        Collections.singletonList(sigList);

                fontRequest = new FontProviderRequest(
                        authority,
                        packageName,
                        "emojicompat-emoji-font",
                        certs
                );

            } catch (PackageManager.NameNotFoundException e) {
                // The failure is logged and fontRequest stays null, so null is returned below.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }

        // This is null when no system provider was found or its signatures could not be read, so
        // callers must handle null.
        return fontRequest != null
            ? new r_2(new q_2(context, fontRequest))
            : null;
    }

}
