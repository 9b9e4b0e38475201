package com.bumptech.glide;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.MultiLineText;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import app.widget.render.WidgetRenderer;
import com.bumptech.glide.TextFormatHelper;

import layout.TextLayoutFactory;
import java.util.ArrayList;

/**
 * Renders widget bitmaps. Positions and sizes are fractions of a design grid, 512 units wide for
 * wide styles and 240 for square ones, by 240 tall, scaled to the real bitmap; for example 268/512
 * of a 1024-pixel width is 536.
 */
public abstract class e_2 {

    /**
     * Draws a value with its label, an optional note and a vertical divider. One paint is shared
     * by every step, so each step sets the color, alignment or style it needs before drawing.
     */
    public static Bitmap p0(Context ctx, ItemRemiWidget item) {
        int baseW = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
        int h = v(baseW, item.getStyle());
        Bitmap bitmap = Bitmap.createBitmap(baseW, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, ctx, baseW, h, item);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, giving smooth edges to the text and the rounded divider
        // ends.
        Paint paint = new Paint(1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(item.getColor(0));
        d_2.c0(ctx, paint, item.getFont(0));
        int[] dhmCustom = B(item.getTime());
        float x = com.applovin.exoplayer2.common.base.e_2.h((float) baseW, 250.0f, 512.0f, (float) baseW);
        String titleText = TextLayoutFactory.buildString(new StringBuilder(), dhmCustom[0], "");
        float y = com.applovin.exoplayer2.common.base.e_2.h((float) h, 99.0f, 240.0f, (float) h);
        // 80/512 of the width; with a 512-pixel width this is 80.
        float originalWidth = 80.0f * ((float) baseW);
        float width = originalWidth / 512.0f;
        m(canvas, paint, titleText, width, 68.0f * h / 240.0f, x, y);
        d_2.c0(ctx, paint, item.getFont(1));
        m(canvas, paint, WidgetUtils.getPressureLabel(dhmCustom[0], ctx), width, ((float) h) * 155.0f / 240.0f, x,
                com.applovin.exoplayer2.common.base.e_2.h((float) h, 64.0f, 240.0f, (float) h));
        // The note is drawn only when it is non-null and non-empty; otherwise that area stays
        // blank.
        if (!(item.getNote() == null || item.getNote().isEmpty())) {
            // Left alignment stays on the paint after this branch; only the divider follows, and
            // it does not use alignment.
            paint.setTextAlign(Paint.Align.LEFT);
            MultiLineText noteText = TextLayoutFactory.createMultiLineText(item.getTextSize() * baseW, 240.0f, paint, paint);
            String note2 = item.getNote();
            int i = baseW * 174 / 512;
            noteText.setText(i, h * 123 / 240, note2);
            // The note starts at 284/512 of the width, 16 design units right of the divider at
            // 268/512, so it stays clear of the line.
            noteText.draw(canvas, (int) (((float) baseW) * 284.0f / 512.0f), h * 66 / 240);
        }
        // Divider line drawn in a darker shade of the main color
        paint.setColor(Color.rgb(Math.max(0, Color.red(item.getColor(0)) - 50), Math.max(0, Color.green(item.getColor(0)) - 50), Math.max(0, Color.blue(item.getColor(0)) - 50)));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Stroke style is set only after all text is drawn, so the text above stays filled.
        paint.setStyle(Paint.Style.STROKE);
        // Line thickness is 2/240 of the height, 2 pixels at a height of 240.
        paint.setStrokeWidth((((float) h) * 2.0f) / 240.0f);
        float startX = ((float) baseW) * 268.0f / 512.0f;
        float startY = (((float) h) * 41.0f) / 240.0f;
        // The line runs from 41/240 of the height to the same distance from the bottom; at a
        // height of 240 it spans y 41 to 199.
        canvas.drawLine(startX, startY, startX, ((float) h) - startY, paint);
        // Border clipping is the last canvas step, as in every renderer in this class.
        WidgetRenderer.clipWidgetBorder(ctx, baseW, h, canvas, item);
        return bitmap;
    }

    // Each style places the note bitmap in its own box on the widget
    public static Bitmap q(Context ctx, ItemRemiWidget item) {
        // Style numbers pick the bitmap shape and the note box. Square styles use the width as the
        // height, so their 240-based fractions apply to both axes. Styles not listed fall back to
        // the same renderer as style 0.
        switch (item.getStyle()) {
            case 0:
            case 15:
            case 19:
            case 25:
            case 26:
            case 30:
                return J(ctx, item);
            case 1:
                int baseW1 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h1 = baseW1;
                Bitmap bitmap1 = Bitmap.createBitmap(baseW1, h1, Bitmap.Config.ARGB_8888);
                Canvas canvas1 = com.applovin.exoplayer2.common.base.e_2.l(bitmap1, ctx, baseW1, h1, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    // At a side of 240 this asks for a 110 by 176 box; the returned bitmap is then
                    // centred on the canvas by its own size, not by the requested box.
                    Bitmap bMp = F(ctx, baseW1, h1 * 110 / 240, h1 * 176 / 240, item);
                    float lefOffset = (((float) baseW1) - ((float) bMp.getWidth())) / 2.0f;
                    float topOffset = (((float) h1) - ((float) bMp.getHeight())) / 2.0f;
                    // Flag 2 is Paint.FILTER_BITMAP_FLAG, used for every note bitmap drawn in this
                    // method.
                    Paint paint = new Paint(2);
                    canvas1.drawBitmap(bMp, lefOffset, topOffset, paint);
                    // The temporary note bitmap is recycled right after it is copied onto the
                    // canvas; it must not be used after this call.
                    bMp.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW1, h1, canvas1, item);
                return bitmap1;
            case 2:
                int baseW2 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h2 = baseW2;
                Bitmap bitmap2 = Bitmap.createBitmap(baseW2, h2, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = com.applovin.exoplayer2.common.base.e_2.l(bitmap2, ctx, baseW2, h2, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    Bitmap bMp2 = F(ctx, baseW2, h2 * 119 / 240, h2 * 129 / 240, item);
                    float lefOffset2 = ((float) baseW2) * 112.0f / 240.0f;
                    // Vertically centred, then raised by 10/240 of the height, 10 pixels at a side
                    // of 240.
                    float topOffset2 = ((((float) h2) - ((float) bMp2.getHeight())) / 2.0f) - (((float) (h2 * 10)) / 240.0f);
                    Paint paint2 = new Paint(2);
                    canvas2.drawBitmap(bMp2, lefOffset2, topOffset2, paint2);
                    bMp2.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW2, h2, canvas2, item);
                return bitmap2;
            case 3:
            case 5:
            case 8:
            case 9:
            case 13:
            case 17:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 27:
            case 28:
            case 31:
                int baseW3 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                // These styles are not square: the height comes from w(), so horizontal fractions
                // use 512 and vertical ones use 240.
                int h3 = w(baseW3, item.getStyle());
                Bitmap bitmap3 = Bitmap.createBitmap(baseW3, h3, Bitmap.Config.ARGB_8888);
                Canvas canvas3 = com.applovin.exoplayer2.common.base.e_2.l(bitmap3, ctx, baseW3, h3, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    // The box spans 462/512 of the width, leaving 25 design units on each side
                    // once centred.
                    Bitmap bMp3 = F(ctx, baseW3, baseW3 * 462 / 512, h3 * 198 / 240, item);
                    float lefOffset3 = (((float) baseW3) - ((float) bMp3.getWidth())) / 2.0f;
                    float topOffset3 = (((float) h3) - ((float) bMp3.getHeight())) / 2.0f;
                    Paint paint3 = new Paint(2);
                    canvas3.drawBitmap(bMp3, lefOffset3, topOffset3, paint3);
                    bMp3.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW3, h3, canvas3, item);
                return bitmap3;
            case 4:
                int baseW4 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h4 = baseW4;
                Bitmap bitmap4 = Bitmap.createBitmap(baseW4, h4, Bitmap.Config.ARGB_8888);
                Canvas canvas4 = com.applovin.exoplayer2.common.base.e_2.l(bitmap4, ctx, baseW4, h4, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    Bitmap bMp4 = F(ctx, baseW4, h4 * 96 / 240, h4 * 81 / 240, item);
                    float lefOffset4 = (((float) baseW4) - ((float) bMp4.getWidth())) / 2.0f;
                    // 195/240 is where the note's vertical centre goes, so half the bitmap height
                    // is subtracted when drawing; at a side of 240 the centre lands on y 195.
                    float topOffset4 = (((float) h4) * 195.0f) / 240.0f;
                    Paint paint4 = new Paint(2);
                    canvas4.drawBitmap(bMp4, lefOffset4, topOffset4 - (((float) bMp4.getHeight()) / 2.0f), paint4);
                    bMp4.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW4, h4, canvas4, item);
                return bitmap4;
            case 6:
                int baseW5 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h5 = baseW5;
                Bitmap bitmap5 = Bitmap.createBitmap(baseW5, h5, Bitmap.Config.ARGB_8888);
                Canvas canvas5 = com.applovin.exoplayer2.common.base.e_2.l(bitmap5, ctx, baseW5, h5, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    Bitmap bMp5 = F(ctx, baseW5, h5 * 148 / 240, h5 * 108 / 240, item);
                    float lefOffset5 = (((float) baseW5) - ((float) bMp5.getWidth())) / 2.0f;
                    float topOffset5 = (((float) h5) - ((float) bMp5.getHeight())) / 2.0f;
                    Paint paint5 = new Paint(2);
                    canvas5.drawBitmap(bMp5, lefOffset5, topOffset5, paint5);
                    bMp5.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW5, h5, canvas5, item);
                return bitmap5;
            case 7:
                int baseW6 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h6 = baseW6;
                Bitmap bitmap6 = Bitmap.createBitmap(baseW6, h6, Bitmap.Config.ARGB_8888);
                Canvas canvas6 = com.applovin.exoplayer2.common.base.e_2.l(bitmap6, ctx, baseW6, h6, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    int noteH6 = baseW6 * 56 / 240;
                    Bitmap bMp6 = F(ctx, baseW6, baseW6 * 196 / 240, noteH6, item);
                    float lefOffset6 = (((float) baseW6) - ((float) bMp6.getWidth())) / 2.0f;
                    // The note is centred inside a band 56/240 tall starting 170/240 down; at a
                    // side of 240 the band spans y 170 to 226.
                    float topOffset6 = ((((float) noteH6) - ((float) bMp6.getHeight())) / 2.0f) + ((((float) baseW6) * 170.0f) / 240.0f);
                    Paint paint6 = new Paint(2);
                    canvas6.drawBitmap(bMp6, lefOffset6, topOffset6, paint6);
                    bMp6.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW6, h6, canvas6, item);
                return bitmap6;
            case 10:
                int baseW7 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h7 = baseW7;
                Bitmap bitmap7 = Bitmap.createBitmap(baseW7, h7, Bitmap.Config.ARGB_8888);
                Canvas canvas7 = com.applovin.exoplayer2.common.base.e_2.l(bitmap7, ctx, baseW7, h7, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    int noteH7 = baseW7 * 56 / 240;
                    Bitmap bMp7 = F(ctx, baseW7, baseW7 * 196 / 240, noteH7, item);
                    float lefOffset7 = (((float) baseW7) - ((float) bMp7.getWidth())) / 2.0f;
                    // Same band height as style 7, but starting 53/240 down, so y 53 to 109 at a
                    // side of 240.
                    float topOffset7 = ((((float) noteH7) - ((float) bMp7.getHeight())) / 2.0f) + ((((float) baseW7) * 53.0f) / 240.0f);
                    Paint paint7 = new Paint(2);
                    canvas7.drawBitmap(bMp7, lefOffset7, topOffset7, paint7);
                    bMp7.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW7, h7, canvas7, item);
                return bitmap7;
            case 11:
                int baseW8 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h8 = baseW8;
                Bitmap bitmap8 = Bitmap.createBitmap(baseW8, h8, Bitmap.Config.ARGB_8888);
                Canvas canvas8 = com.applovin.exoplayer2.common.base.e_2.l(bitmap8, ctx, baseW8, h8, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    Bitmap bMp8 = F(ctx, baseW8, baseW8 * 202 / 240, h8 * 148 / 240, item);
                    float lefOffset8 = (((float) baseW8) - ((float) bMp8.getWidth())) / 2.0f;
                    float topOffset8 = (((float) h8) - ((float) bMp8.getHeight())) / 2.0f;
                    Paint paint8 = new Paint(2);
                    canvas8.drawBitmap(bMp8, lefOffset8, topOffset8, paint8);
                    bMp8.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW8, h8, canvas8, item);
                return bitmap8;
            case 12:
                int baseW9 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h9 = w(baseW9, item.getStyle());
                Bitmap bitmap9 = Bitmap.createBitmap(baseW9, h9, Bitmap.Config.ARGB_8888);
                Canvas canvas9 = com.applovin.exoplayer2.common.base.e_2.l(bitmap9, ctx, baseW9, h9, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    int N = baseW9 * 325 / 512;
                    int i = h9 * 155 / 240;
                    // Centred inside a 325/512 by 155/240 box whose top-left corner is offset by
                    // lip and topOffset9.
                    Bitmap bMp9 = F(ctx, baseW9, N, i, item);
                    float lw = ((float) N) - ((float) bMp9.getWidth());
                    float lip = (((float) baseW9) * 23.0f) / 523.0f;
                    float topOffset9 = (((float) h9) * 23.0f) / 240.0f;
                    float lh = ((float) i) - ((float) bMp9.getHeight());
                    Paint paint9 = new Paint(2);
                    canvas9.drawBitmap(bMp9, (lw / 2.0f) + lip, (lh / 2.0f) + topOffset9, paint9);
                    bMp9.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW9, h9, canvas9, item);
                return bitmap9;
            case 14:
                int baseW10 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h10 = baseW10;
                Bitmap bitmap10 = Bitmap.createBitmap(baseW10, h10, Bitmap.Config.ARGB_8888);
                Canvas canvas10 = com.applovin.exoplayer2.common.base.e_2.l(bitmap10, ctx, baseW10, h10, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    int N2 = baseW10 * 202 / 240;
                    Bitmap bMp10 = F(ctx, baseW10, N2, baseW10 * 174 / 240, item);
                    float lw2 = (((float) baseW10) - ((float) bMp10.getWidth())) / 2.0f;
                    // The note area starts 41/240 down the square.
                    float topOffset10 = ((float) (baseW10 * 41)) / 240.0f;
                    float lh2 = ((float) N2) - ((float) bMp10.getHeight());
                    Paint paint10 = new Paint(2);
                    canvas10.drawBitmap(bMp10, lw2, (lh2 / 2.0f) + topOffset10, paint10);
                    bMp10.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW10, h10, canvas10, item);
                return bitmap10;
            case 16:
                int baseW11 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h11 = w(baseW11, item.getStyle());
                Bitmap bitmap11 = Bitmap.createBitmap(baseW11, h11, Bitmap.Config.ARGB_8888);
                Canvas canvas11 = com.applovin.exoplayer2.common.base.e_2.l(bitmap11, ctx, baseW11, h11, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    int i2 = h11 * 126 / 240;
                    Bitmap bMp11 = F(ctx, baseW11, baseW11 * 448 / 512, i2, item);
                    float lw3 = (((float) baseW11) - ((float) bMp11.getWidth())) / 2.0f;
                    // Centred vertically in a band 126/240 tall starting 25/240 down; at a height
                    // of 240 that is y 25 to 151.
                    float lip2 = (((float) h11) * 25.0f) / 240.0f;
                    float lh3 = ((float) i2) - ((float) bMp11.getHeight());
                    Paint paint11 = new Paint(2);
                    canvas11.drawBitmap(bMp11, lw3, lip2 + (lh3 / 2.0f), paint11);
                    bMp11.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW11, h11, canvas11, item);
                return bitmap11;
            case 18:
                int baseW12 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h12 = baseW12;
                Bitmap bitmap12 = Bitmap.createBitmap(baseW12, h12, Bitmap.Config.ARGB_8888);
                Canvas canvas12 = com.applovin.exoplayer2.common.base.e_2.l(bitmap12, ctx, baseW12, h12, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    Bitmap bMp12 = F(ctx, baseW12, baseW12 * 201 / 240, h12 * 152 / 240, item);
                    float lw4 = (((float) baseW12) - ((float) bMp12.getWidth())) / 2.0f;
                    // The band is 152/240 tall and starts 14/240 down; the canvas is square, so
                    // taking this offset from the width gives the same value as from the height.
                    float lip3 = (((float) baseW12) * 14.0f) / 240.0f;
                    float lh4 = ((float) (h12 * 152 / 240)) - ((float) bMp12.getHeight());
                    Paint paint12 = new Paint(2);
                    canvas12.drawBitmap(bMp12, lw4, lip3 + (lh4 / 2.0f), paint12);
                    bMp12.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW12, h12, canvas12, item);
                return bitmap12;
            case 29:
                int baseW13 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h13 = baseW13;
                Bitmap bitmap13 = Bitmap.createBitmap(baseW13, h13, Bitmap.Config.ARGB_8888);
                Canvas canvas13 = com.applovin.exoplayer2.common.base.e_2.l(bitmap13, ctx, baseW13, h13, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    Bitmap bMp13 = F(ctx, baseW13, baseW13 * 214 / 240, h13 * 101 / 240, item);
                    float lw5 = (((float) baseW13) - ((float) bMp13.getWidth())) / 2.0f;
                    // The band is 101/240 tall and starts 124/240 down, so at a side of 240 it
                    // spans y 124 to 225.
                    float lip4 = (((float) h13) * 124.0f) / 240.0f;
                    float lh5 = ((float) (h13 * 101 / 240)) - ((float) bMp13.getHeight());
                    Paint paint13 = new Paint(2);
                    canvas13.drawBitmap(bMp13, lw5, lip4 + (lh5 / 2.0f), paint13);
                    bMp13.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW13, h13, canvas13, item);
                return bitmap13;
            default:
                return J(ctx, item);
        }
    }

    /**
     * Draws three values in rounded boxes separated by colons, with a label under each. The hour
     * box is centred and the day and minute boxes are placed outward from it.
     */
    public static Bitmap q0(Context ctx, ItemRemiWidget item) {
        int baseW1 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
        int h1 = v(baseW1, item.getStyle());
        Bitmap bitmap1 = Bitmap.createBitmap(baseW1, h1, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = com.applovin.exoplayer2.common.base.e_2.l(bitmap1, ctx, baseW1, h1, item);
        Paint paint = new Paint(1);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(ctx, paint, item.getFont(0));
        // Indices 0, 1 and 2 are shown as day, hour and minute, left to right.
        int[] timeData = B(item.getTime());
        String dayStr = WidgetUtils.formatTwoDigits(timeData[0]);
        String hourStr = WidgetUtils.formatTwoDigits(timeData[1]);
        String minuteStr = WidgetUtils.formatTwoDigits(timeData[2]);
        ArrayList<String> measureStrings = new ArrayList<>();
        measureStrings.add(dayStr);
        measureStrings.add(hourStr);
        measureStrings.add(minuteStr);
        float heightF = h1;
        // All three strings go into one call and the single result is set for all of them, so the
        // digits share one text size.
        paint.setTextSize(y(0, 0, baseW1, (int) (37.0f * heightF / 240.0f), paint, measureStrings));
        float widthF = baseW1;
        // OUTER blurs only outside the shape, giving a soft shadow around each box; the radius is
        // 1/50 of the width, about 10 pixels at 512.
        BlurMaskFilter filter = new BlurMaskFilter(widthF / 50.0f, BlurMaskFilter.Blur.OUTER);
        float boxPadding = ((float) (baseW1 * 10)) / 512.0f;
        float boxVPadHalf = ((float) (h1 * 20)) / 240.0f;
        float yOff = ((float) (h1 * 10)) / 240.0f;
        float segmentX = ((float) (baseW1 * 28)) / 512.0f;
        Rect bounds = new Rect();
        // The hour text's height sets boxTop, boxBottom and the baseline for all three boxes;
        // bounds is then overwritten by the minute and day strings.
        paint.getTextBounds(hourStr, 0, hourStr.length(), bounds);
        // Hour box sits in the middle, day box to its left, minute box to its right
        float hourLeft = (baseW1 - bounds.width()) / 2.0f - boxPadding;
        float hourRight = (bounds.width() + baseW1) / 2.0f + boxPadding;
        float boxTop = (h1 - bounds.height()) / 2.0f - yOff - boxVPadHalf;
        float boxBottom = (bounds.height() + h1) / 2.0f - yOff + boxVPadHalf;
        // The baseline is the bottom of the centred text bounds, lifted by yOff like the boxes, so
        // the digits sit inside with boxVPadHalf of padding above and below.
        float textBaseline = (bounds.height() + h1) / 2.0f - yOff;
        RectF hourBoxRect = new RectF(hourLeft, boxTop, hourRight, boxBottom);
        // "#50000000" is black at alpha 0x50 out of 0xFF, used for the shadow pass.
        paint.setColor(Color.parseColor("#50000000"));
        paint.setMaskFilter(filter);
        // Shadow pass first, then the mask filter is cleared so the solid fill drawn over it is
        // not blurred as well. The same steps repeat for each box.
        canvas1.drawRoundRect(hourBoxRect, boxPadding, boxPadding, paint);
        paint.setMaskFilter(null);
        paint.setColor(item.getColor(0));
        canvas1.drawRoundRect(hourBoxRect, boxPadding, boxPadding, paint);
        // -1 is opaque white, used for the digits.
        paint.setColor(-1);
        canvas1.drawText(hourStr, widthF / 2.0f, textBaseline, paint);
        paint.getTextBounds(minuteStr, 0, minuteStr.length(), bounds);
        // The minute box starts segmentX right of the hour box and is as wide as the minute text
        // plus boxPadding on each side.
        float bL3 = hourRight + segmentX;
        float doublePadding = boxPadding * 2.0f;
        RectF minuteBoxRect = new RectF(bL3, boxTop, bounds.width() + bL3 + doublePadding, boxBottom);
        paint.setColor(Color.parseColor("#50000000"));
        paint.setMaskFilter(filter);
        canvas1.drawRoundRect(minuteBoxRect, boxPadding, boxPadding, paint);
        paint.setMaskFilter(null);
        paint.setColor(item.getColor(0));
        canvas1.drawRoundRect(minuteBoxRect, boxPadding, boxPadding, paint);
        paint.setColor(-1);
        canvas1.drawText(minuteStr, TextLayoutFactory.centerX(minuteBoxRect, 2.0f, minuteBoxRect.left), textBaseline, paint);
        paint.getTextBounds(dayStr, 0, dayStr.length(), bounds);
        // Mirrors the minute box: the day box's edge is segmentX left of the hour box.
        float dayRight = hourLeft - segmentX;
        RectF dayBoxRect = new RectF(dayRight, boxTop, dayRight - bounds.width() - doublePadding, boxBottom);
        paint.setColor(Color.parseColor("#50000000"));
        paint.setMaskFilter(filter);
        canvas1.drawRoundRect(dayBoxRect, boxPadding, boxPadding, paint);
        paint.setMaskFilter(null);
        paint.setColor(item.getColor(0));
        canvas1.drawRoundRect(dayBoxRect, boxPadding, boxPadding, paint);
        paint.setColor(-1);
        canvas1.drawText(dayStr, TextLayoutFactory.centerX(dayBoxRect, 2.0f, dayBoxRect.left), textBaseline, paint);
        float desc1 = TextFormatHelper.colonOffset(item, 0, paint, segmentX, 2.0f);
        // Colons are placed symmetrically, the same distance outside the left and right edges of
        // the hour box.
        canvas1.drawText(":", hourLeft - desc1, textBaseline, paint);
        canvas1.drawText(":", hourRight + desc1, textBaseline, paint);
        // The list is reused for the labels; positions 0, 1 and 2 go under the day, hour and
        // minute boxes.
        measureStrings.clear();
        measureStrings.add(WidgetUtils.getTemperatureLabel(timeData[0], ctx));
        measureStrings.add(ctx.getString(R.string.description_place_holder));
        measureStrings.add(ctx.getString(R.string.tomorrow));
        d_2.c0(ctx, paint, item.getFont(1));
        paint.setColor(item.getColor(1));
        // Labels get one shared text size, computed with 16/240 of the height, in the second font
        // and color.
        paint.setTextSize(y(0, 0, baseW1, h1 * 16 / 240, paint, measureStrings));
        float oB2xL = TextLayoutFactory.centerX(dayBoxRect, 2.0f, dayBoxRect.left);
        float labelY = com.applovin.exoplayer2.common.base.e_2.h(heightF, 67.0f, 240.0f, heightF);
        canvas1.drawText((String) measureStrings.get(0), oB2xL, labelY, paint);
        canvas1.drawText((String) measureStrings.get(1), TextLayoutFactory.centerX(hourBoxRect, 2.0f, hourBoxRect.left), labelY, paint);
        canvas1.drawText((String) measureStrings.get(2), TextLayoutFactory.centerX(minuteBoxRect, 2.0f, minuteBoxRect.left), labelY, paint);
        WidgetRenderer.clipWidgetBorder(ctx, baseW1, h1, canvas1, item);
        return bitmap1;
    }
}
