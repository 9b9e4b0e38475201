package com.bumptech.glide;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;

import drawing.TextLayoutFactory;
import text.TimeTextFormatter;
import app.widget.render.WidgetRenderer;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

/**
 * Holds two static renderers that draw the same three-card countdown layout, one for a wide widget
 * and one for a square one. It has no instance members.
 */
public abstract class e_2 {

    /**
     * 日・時間・分のカウントダウンを 3 枚のカードとして横長ウィジェットに描画する。
     */
    public static Bitmap createRectWidgetBitmap(Context context, ItemRemiWidget w) {
        int wBit = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int hBit = computeBitmapHeight(wBit, w.getStyle());
        Bitmap out = Bitmap.createBitmap(wBit, hBit, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(out, context, wBit, hBit, w);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, w.getFont(0));
        // All sizes scale from a 240-pixel design height. At hBit 480, spacing is 14, the corner
        // radius 22 and the digit text size 84.
        float spacing = 7.0f * hBit / 240.0f;
        float radius = (11.0f * hBit) / 240.0f;
        float textSize = (42 * hBit) / 240.0f;

        int[] dayHourMinute = timeUntilDayHourMinute(w.getTime());
        String str = WidgetUtils.formatTwoDigits(dayHourMinute[0]);
        String str2 = WidgetUtils.formatTwoDigits(dayHourMinute[1]);
        String str3 = WidgetUtils.formatTwoDigits(dayHourMinute[2]);
        // The scratch bitmap is twice the widget width so the three cards fit side by side. Its
        // unused transparent area is trimmed away before the cards are scaled into the widget.
        Bitmap cardsBitmap = Bitmap.createBitmap(wBit * 2, hBit, Bitmap.Config.ARGB_8888);
        Canvas cardsCanvas = new Canvas(cardsBitmap);

        // The first card's width comes from these bounds, measured on the reference string "20".
        Rect bounds = TimeTextFormatter.fitTextBounds(wBit, textSize, paint, "20");
        Rect bounds2 = TextLayoutFactory.measureTextBounds(str, paint, str, 0, bounds);
        Rect bounds3 = TextLayoutFactory.measureTextBounds(str2, paint, str2, 0, bounds2);
        // This writes the minute text's extents into bounds3, and the third card's width is taken
        // from it.
        paint.getTextBounds(str3, 0, str3.length(), bounds3);

        float f4 = spacing * 2.0f;
        float f5 = (8.0f * hBit) / 240.0f * 2.0f;
        float f11 = f4 + f5 + bounds.width();
        paint.setStrokeWidth((1.2f * hBit) / 240.0f);
        paint.setColor(w.getColor(0));
        // setColor replaces the alpha too, so the 48 alpha has to be set after it. Swapping these
        // two calls would draw the backing fill fully opaque.
        paint.setAlpha(48);
        float cardHeight = (90 * hBit) / 240.0f;
        float f9 = f4 + cardHeight;
        RectF cardRect = new RectF(f4, f4, f11, f9);
        cardsCanvas.drawRoundRect(cardRect, radius, radius, paint);
        float f13 = f11 + spacing;
        float f14 = spacing + f4 + cardHeight;
        // The outline reuses cardRect and is one spacing larger on every side than the fill drawn
        // above it. Text and dots are later centred on these outline bounds. At hBit 240 the fill
        // runs from 14 to 104 vertically and the outline from 7 to 111.
        cardRect.set(spacing, spacing, f13, f14);
        float f12 = (7.0f * spacing) / 10.0f;
        paint.setShadowLayer(f12, 0.0f, 0.0f, Color.parseColor("#4481FF"));
        paint.setColor(Color.parseColor("#4481FF"));
        paint.setStyle(Paint.Style.STROKE);
        // Each stroked pass adds another copy of the coloured shadow, so four passes build up a
        // stronger glow. The white stroke that follows, with the shadow cleared, draws the sharp
        // edge on top.
        for (int i = 0; i < 4; i++) cardsCanvas.drawRoundRect(cardRect, radius, radius, paint);
        paint.setColor(-1);
        paint.clearShadowLayer();
        cardsCanvas.drawRoundRect(cardRect, radius, radius, paint);

        float gap = (34 * hBit) / 240.0f;
        float f16 = f13 + gap;
        // The second card starts one gap after the first card's outline. Its fill is again inset
        // by one spacing from the outline set below.
        RectF cardRect2 = new RectF(f16 + spacing, f4, f16 + spacing + f5 + bounds2.width(), f9);
        paint.setColor(w.getColor(0));
        paint.setAlpha(48);
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawRoundRect(cardRect2, radius, radius, paint);
        float f15 = f4 + f5;
        float f20 = f15 + bounds2.width() + f16;
        cardRect2.set(f16, spacing, f20, f14);
        paint.setShadowLayer(f12, 0.0f, 0.0f, Color.parseColor("#FF225D"));
        paint.setColor(Color.parseColor("#FF225D"));
        paint.setStyle(Paint.Style.STROKE);
        for (int i2 = 0; i2 < 4; i2++) cardsCanvas.drawRoundRect(cardRect2, radius, radius, paint);
        paint.setColor(-1);
        paint.clearShadowLayer();
        cardsCanvas.drawRoundRect(cardRect2, radius, radius, paint);

        float f17 = f20 + gap;
        RectF cardRect3 = new RectF(f17 + spacing, f4, f5 + (f17 + spacing) + bounds3.width(), f9);
        paint.setColor(w.getColor(0));
        paint.setAlpha(48);
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawRoundRect(cardRect3, radius, radius, paint);
        cardRect3.set(f17, spacing, f17 + f15 + bounds3.width(), f14);
        paint.setShadowLayer(f12, 0.0f, 0.0f, Color.parseColor("#EF7F11"));
        paint.setColor(Color.parseColor("#EF7F11"));
        paint.setStyle(Paint.Style.STROKE);
        for (int i3 = 0; i3 < 4; i3++) cardsCanvas.drawRoundRect(cardRect3, radius, radius, paint);
        paint.setColor(-1);
        paint.clearShadowLayer();
        cardsCanvas.drawRoundRect(cardRect3, radius, radius, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.clearShadowLayer();
        paint.setColor(w.getColor(0));
        // Numbers are drawn in the first font with the first colour at full alpha, because
        // setColor drops the 48 alpha used for the fills.
        cardsCanvas.drawText(str, TextLayoutFactory.centerX(cardRect, 2.0f, cardRect.left), TextLayoutFactory.centerBaselineY(cardRect, 2.0f, cardRect.top, textSize / 2.0f), paint);
        cardsCanvas.drawText(str2, TextLayoutFactory.centerX(cardRect2, 2.0f, cardRect2.left), TextLayoutFactory.centerBaselineY(cardRect2, 2.0f, cardRect2.top, textSize / 2.0f), paint);
        cardsCanvas.drawText(str3, TextLayoutFactory.centerX(cardRect3, 2.0f, cardRect3.left), TextLayoutFactory.centerBaselineY(cardRect3, 2.0f, cardRect3.top, textSize / 2.0f), paint);
        String temperatureLabel = WidgetUtils.getTemperatureLabel(dayHourMinute[0], context);
        // The font switch must come after the three numbers are drawn, since they share this
        // paint.
        d_2.c0(context, paint, w.getFont(1));
        // The label size is fitted to the day label only and then reused for the two other labels
        // drawn with this paint.
        paint.setTextSize(fitTextSize(wBit, (18 * hBit) / 240.0f, paint, temperatureLabel));
        float textPadding = (hBit * 28) / 240.0f;
        cardsCanvas.drawText(temperatureLabel, TextLayoutFactory.centerX(cardRect, 2.0f, cardRect.left), TextLayoutFactory.bottomBaselineY(cardRect, cardRect.top, textPadding), paint);
        cardsCanvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(cardRect2, 2.0f, cardRect2.left), TextLayoutFactory.bottomBaselineY(cardRect2, cardRect2.top, textPadding), paint);
        cardsCanvas.drawText(context.getString(2131951942), TextLayoutFactory.centerX(cardRect3, 2.0f, cardRect3.left), TextLayoutFactory.bottomBaselineY(cardRect3, cardRect3.top, textPadding), paint);

        // Dot inset and radius scale from a 512-pixel design width. At wBit 512 the dots sit 8 in
        // from each card edge with radius 3.5.
        float f18 = (8.0f * wBit) / 512.0f;
        float f19 = (3.5f * wBit) / 512.0f;
        paint.setColor(Color.parseColor("#7B9EFF"));
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawCircle(cardRect.left + f18, TextLayoutFactory.centerY(cardRect, 2.0f, cardRect.top), f19, paint);
        cardsCanvas.drawCircle((cardRect.left + cardRect.width()) - f18, TextLayoutFactory.centerY(cardRect, 2.0f, cardRect.top), f19, paint);
        // The connecting line uses the stroke width set earlier, which is 1.2 at hBit 240.
        paint.setStyle(Paint.Style.STROKE);
        cardsCanvas.drawLine(cardRect.left + f18, cardRect.top + (cardRect.height() / 2.0f), (cardRect.left + cardRect.width()) - f18, cardRect.top + (cardRect.height() / 2.0f), paint);
        paint.setColor(Color.parseColor("#FF4F94"));
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawCircle(cardRect2.left + f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), f19, paint);
        cardsCanvas.drawCircle((cardRect2.left + cardRect2.width()) - f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), f19, paint);
        paint.setStyle(Paint.Style.STROKE);
        cardsCanvas.drawLine(cardRect2.left + f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), (cardRect2.left + cardRect2.width()) - f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), paint);
        paint.setColor(Color.parseColor("#FF9F6F"));
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawCircle(cardRect3.left + f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), f19, paint);
        cardsCanvas.drawCircle((cardRect3.left + cardRect3.width()) - f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), f19, paint);
        paint.setStyle(Paint.Style.STROKE);
        cardsCanvas.drawLine(cardRect3.left + f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), (cardRect3.left + cardRect3.width()) - f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), paint);

        Bitmap trimmed = WidgetUtils.trimTransparentBorders(cardsBitmap);
        // setFlags replaces every flag. This turns on bitmap filtering for the scaled draw and
        // also drops the anti-alias flag the paint was created with.
        paint.setFlags(2);
        // Width is capped at the widget width minus a margin computed in integer arithmetic. A
        // narrower strip keeps its own width and is not enlarged. With wBit 1000 the margin is
        // 40000 / 512 = 78 after truncation, so the strip is at most 922 wide.
        float f22 = Math.min(trimmed.getWidth(), wBit - ((40 * wBit) / 512));
        // The bottom edge sits one tenth of the height above the widget's bottom, which is 216
        // when hBit is 240.
        float f23 = hBit - ((24 * hBit) / 240.0f);
        // Height follows the trimmed bitmap's aspect ratio, and the strip is centred horizontally
        // with its bottom edge on f23.
        canvas.drawBitmap(trimmed, (Rect) null, new RectF((wBit - f22) / 2.0f, f23 - ((trimmed.getHeight() * f22) / trimmed.getWidth()), (wBit + f22) / 2.0f, f23), paint);
        // Both bitmaps are recycled only after the strip has been drawn into the widget canvas.
        cardsBitmap.recycle();
        trimmed.recycle();
        WidgetRenderer.clipWidgetBorder(context, wBit, hBit, canvas, w);
        return out;
    }

    /**
     * 正方形ウィジェット版のカウントダウンカード描画。
     */
    public static Bitmap createSquareWidgetBitmap(Context context, ItemRemiWidget w) {
        int wBit = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        // The square widget uses the width for both sides, so every 240-based size here scales
        // with the width.
        int hBit = wBit;
        Bitmap out = Bitmap.createBitmap(wBit, hBit, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(out, context, wBit, hBit, w);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, w.getFont(0));
        float spacing = 7.0f * hBit / 240.0f;
        float radius = (11.0f * hBit) / 240.0f;
        float textSize = (42 * hBit) / 240.0f;

        int[] dayHourMinute = timeUntilDayHourMinute(w.getTime());
        String str = WidgetUtils.formatTwoDigits(dayHourMinute[0]);
        String str2 = WidgetUtils.formatTwoDigits(dayHourMinute[1]);
        String str3 = WidgetUtils.formatTwoDigits(dayHourMinute[2]);
        Bitmap cardsBitmap = Bitmap.createBitmap(wBit * 2, hBit, Bitmap.Config.ARGB_8888);
        Canvas cardsCanvas = new Canvas(cardsBitmap);

        Rect bounds = TimeTextFormatter.fitTextBounds(wBit, textSize, paint, "20");
        Rect bounds2 = TextLayoutFactory.measureTextBounds(str, paint, str, 0, bounds);
        Rect bounds3 = TextLayoutFactory.measureTextBounds(str2, paint, str2, 0, bounds2);
        paint.getTextBounds(str3, 0, str3.length(), bounds3);

        float f4 = spacing * 2.0f;
        float f5 = (8.0f * hBit) / 240.0f * 2.0f;
        float f11 = f4 + f5 + bounds.width();
        paint.setStrokeWidth((1.2f * hBit) / 240.0f);
        paint.setColor(w.getColor(0));
        paint.setAlpha(48);
        float cardHeight = (90 * hBit) / 240.0f;
        float f9 = f4 + cardHeight;
        RectF cardRect = new RectF(f4, f4, f11, f9);
        cardsCanvas.drawRoundRect(cardRect, radius, radius, paint);
        float f13 = f11 + spacing;
        float f14 = spacing + f4 + cardHeight;
        cardRect.set(spacing, spacing, f13, f14);
        float f12 = (7.0f * spacing) / 10.0f;
        paint.setShadowLayer(f12, 0.0f, 0.0f, Color.parseColor("#4481FF"));
        paint.setColor(Color.parseColor("#4481FF"));
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < 4; i++) cardsCanvas.drawRoundRect(cardRect, radius, radius, paint);
        paint.setColor(-1);
        paint.clearShadowLayer();
        cardsCanvas.drawRoundRect(cardRect, radius, radius, paint);

        float gap = (34 * hBit) / 240.0f;
        float f16 = f13 + gap;
        RectF cardRect2 = new RectF(f16 + spacing, f4, f16 + spacing + f5 + bounds2.width(), f9);
        paint.setColor(w.getColor(0));
        paint.setAlpha(48);
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawRoundRect(cardRect2, radius, radius, paint);
        float f15 = f4 + f5;
        float f20 = f15 + bounds2.width() + f16;
        cardRect2.set(f16, spacing, f20, f14);
        paint.setShadowLayer(f12, 0.0f, 0.0f, Color.parseColor("#FF225D"));
        paint.setColor(Color.parseColor("#FF225D"));
        paint.setStyle(Paint.Style.STROKE);
        for (int i2 = 0; i2 < 4; i2++) cardsCanvas.drawRoundRect(cardRect2, radius, radius, paint);
        paint.setColor(-1);
        paint.clearShadowLayer();
        cardsCanvas.drawRoundRect(cardRect2, radius, radius, paint);

        float f17 = f20 + gap;
        RectF cardRect3 = new RectF(f17 + spacing, f4, f5 + (f17 + spacing) + bounds3.width(), f9);
        paint.setColor(w.getColor(0));
        paint.setAlpha(48);
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawRoundRect(cardRect3, radius, radius, paint);
        cardRect3.set(f17, spacing, f17 + f15 + bounds3.width(), f14);
        paint.setShadowLayer(f12, 0.0f, 0.0f, Color.parseColor("#EF7F11"));
        paint.setColor(Color.parseColor("#EF7F11"));
        paint.setStyle(Paint.Style.STROKE);
        for (int i3 = 0; i3 < 4; i3++) cardsCanvas.drawRoundRect(cardRect3, radius, radius, paint);
        paint.setColor(-1);
        paint.clearShadowLayer();
        cardsCanvas.drawRoundRect(cardRect3, radius, radius, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.clearShadowLayer();
        paint.setColor(w.getColor(0));
        cardsCanvas.drawText(str, TextLayoutFactory.centerX(cardRect, 2.0f, cardRect.left), TextLayoutFactory.centerBaselineY(cardRect, 2.0f, cardRect.top, textSize / 2.0f), paint);
        cardsCanvas.drawText(str2, TextLayoutFactory.centerX(cardRect2, 2.0f, cardRect2.left), TextLayoutFactory.centerBaselineY(cardRect2, 2.0f, cardRect2.top, textSize / 2.0f), paint);
        cardsCanvas.drawText(str3, TextLayoutFactory.centerX(cardRect3, 2.0f, cardRect3.left), TextLayoutFactory.centerBaselineY(cardRect3, 2.0f, cardRect3.top, textSize / 2.0f), paint);
        String temperatureLabel = WidgetUtils.getTemperatureLabel(dayHourMinute[0], context);
        d_2.c0(context, paint, w.getFont(1));
        paint.setTextSize(fitTextSize(wBit, (18 * hBit) / 240.0f, paint, temperatureLabel));
        float textPadding = (hBit * 28) / 240.0f;
        cardsCanvas.drawText(temperatureLabel, TextLayoutFactory.centerX(cardRect, 2.0f, cardRect.left), TextLayoutFactory.bottomBaselineY(cardRect, cardRect.top, textPadding), paint);
        cardsCanvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(cardRect2, 2.0f, cardRect2.left), TextLayoutFactory.bottomBaselineY(cardRect2, cardRect2.top, textPadding), paint);
        cardsCanvas.drawText(context.getString(2131951942), TextLayoutFactory.centerX(cardRect3, 2.0f, cardRect3.left), TextLayoutFactory.bottomBaselineY(cardRect3, cardRect3.top, textPadding), paint);

        // Here the dot inset and radius divide by 240 instead of 512. At wBit 240 they are 8 and
        // 3.5.
        float f18 = (8.0f * wBit) / 240.0f;
        float f19 = (3.5f * wBit) / 240.0f;
        paint.setColor(Color.parseColor("#7B9EFF"));
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawCircle(cardRect.left + f18, TextLayoutFactory.centerY(cardRect, 2.0f, cardRect.top), f19, paint);
        cardsCanvas.drawCircle((cardRect.left + cardRect.width()) - f18, TextLayoutFactory.centerY(cardRect, 2.0f, cardRect.top), f19, paint);
        paint.setStyle(Paint.Style.STROKE);
        cardsCanvas.drawLine(cardRect.left + f18, cardRect.top + (cardRect.height() / 2.0f), (cardRect.left + cardRect.width()) - f18, cardRect.top + (cardRect.height() / 2.0f), paint);
        paint.setColor(Color.parseColor("#FF4F94"));
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawCircle(cardRect2.left + f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), f19, paint);
        cardsCanvas.drawCircle((cardRect2.left + cardRect2.width()) - f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), f19, paint);
        paint.setStyle(Paint.Style.STROKE);
        cardsCanvas.drawLine(cardRect2.left + f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), (cardRect2.left + cardRect2.width()) - f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), paint);
        paint.setColor(Color.parseColor("#FF9F6F"));
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawCircle(cardRect3.left + f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), f19, paint);
        cardsCanvas.drawCircle((cardRect3.left + cardRect3.width()) - f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), f19, paint);
        paint.setStyle(Paint.Style.STROKE);
        cardsCanvas.drawLine(cardRect3.left + f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), (cardRect3.left + cardRect3.width()) - f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), paint);

        Bitmap trimmed = WidgetUtils.trimTransparentBorders(cardsBitmap);
        paint.setFlags(2);
        // The side margin is 9/240 of the size on each side, leaving 222/240 for the strip width.
        // The height uses the same 222/240 times the trimmed aspect ratio. At hBit 240 the strip
        // spans 9 to 231.
        float f22 = (9 * hBit) / 240.0f;
        float f23 = com.applovin.exoplayer2.common.base.e_2.h(hBit, 40.0f, 240.0f, hBit);
        // Unlike the wide version, the strip is always scaled to this width, whether that enlarges
        // or shrinks it.
        canvas.drawBitmap(trimmed, (Rect) null, new RectF(f22, f23 - (222 * hBit) / 240.0f * trimmed.getHeight() / trimmed.getWidth(), hBit - f22, f23), paint);
        cardsBitmap.recycle();
        trimmed.recycle();
        // Width and height are both hBit because this bitmap is square.
        WidgetRenderer.clipWidgetBorder(context, hBit, hBit, canvas, w);
        return out;
    }

}
