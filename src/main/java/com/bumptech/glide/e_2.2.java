package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import com.bumptech.glide.TextFormatHelper;
import layout.TextLayoutFactory;
import app.widget.render.WidgetRenderer;
import java.util.ArrayList;

/**
 * Each method renders one widget layout into a new ARGB_8888 bitmap. Lengths are written on a
 * 240-unit design grid (512 for a few in N), so they scale with the bitmap. For example, at size
 * 480 the corner radius is 14, the bar padding 12 and the bottom margin 126.
 */
public abstract class e_2 {

    public static Bitmap M(Context context, ItemRemiWidget widgetInfo) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widgetInfo);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, textPaint, widgetInfo.getFont(0));

        float sizeF = size;
        float cornerRadius = (7.0f * sizeF) / 240.0f;  // 圆角radius
        float barPadding = (6.0f * sizeF) / 240.0f;
        float bottomMargin = (63.0f * sizeF) / 240.0f;

        int[] timeParts = B(widgetInfo.getTime());
        String strDay = WidgetUtils.formatNumber(timeParts[0]);
        String strHour = WidgetUtils.formatNumber(timeParts[1]);
        String strMinute = WidgetUtils.formatNumber(timeParts[2]);
        String timeStr = strDay + "  :  " + strHour + "  :  " + strMinute;

        float timeTextSize = sizeF * 30.0f;
        float maxWidth = (sizeF * 200.0f) / 240.0f;

        Rect dayRect = com.applovin.exoplayer2.common.base.e_2.m(timeTextSize, 240.0f, maxWidth, textPaint, timeStr);
        Rect dayTextRect = TextLayoutFactory.newBoundsRect(timeStr, textPaint, timeStr, 0, dayRect); //获得文字的Rect
        // This overwrites dayTextRect with the bounds of only the first strDay.length() characters
        // of timeStr, so it measures the leading field alone.
        textPaint.getTextBounds(timeStr, 0, strDay.length(), dayTextRect);//计算文字Rect


        textPaint.setColor(Color.WHITE);
        float whiteBgTop = (150.0f * sizeF) / 240.0f - bottomMargin;
        float whiteBgBottom = sizeF - (38.0f * sizeF) / 240.0f - bottomMargin;


        //天数
        float dayTextLeft = (size - dayRect.width()) / 2.0f - barPadding;
        float dayTextRight = (size - dayRect.width()) / 2.0f + dayTextRect.width() + barPadding;

        RectF whiteBarForDays = new RectF(dayTextLeft, whiteBgTop, dayTextRight, whiteBgBottom);
        // 先画半透明放大的白条，再画不透明白条
        textPaint.setAlpha(113);

        // Halo pass: draw the bar at alpha 113 (about 44%) under a 1.2x scale about the pivot from
        // TextLayoutFactory.centerX/centerY, then restore so the opaque copy and the text are
        // unscaled.
        canvas.save();
        canvas.scale(1.2f, 1.2f,
                TextLayoutFactory.centerX(whiteBarForDays, 2f, whiteBarForDays.left),
                TextLayoutFactory.centerY(whiteBarForDays, 2f, whiteBarForDays.top)
        );

        canvas.drawRoundRect(whiteBarForDays, cornerRadius, cornerRadius, textPaint);
        canvas.restore();
        // Alpha must go back to 255 before the opaque bar, because the same paint later draws the
        // text.
        textPaint.setAlpha(255);
        canvas.drawRoundRect(whiteBarForDays, cornerRadius, cornerRadius, textPaint);


        //右侧白条
        Rect minuteRect = new Rect();
        textPaint.getTextBounds(strMinute, 0, strMinute.length(), minuteRect);
        // (size + dayRect.width()) / 2 is the right end of a dayRect-wide span centred in the
        // bitmap. The right bar reaches minuteRect.width() left of that end, plus barPadding on
        // both sides.
        float leftLeft = (size + dayRect.width()) / 2.0f - barPadding - minuteRect.width();
        float leftRight = (size + dayRect.width()) / 2.0f + barPadding;

        RectF whiteBarForHours = new RectF(leftLeft, whiteBgTop, leftRight, whiteBgBottom);
        textPaint.setAlpha(113);
        canvas.save();
        canvas.scale(1.2f, 1.2f,
                TextLayoutFactory.centerX(whiteBarForHours, 2f, whiteBarForHours.left),
                TextLayoutFactory.centerY(whiteBarForHours, 2f, whiteBarForHours.top)
        );
        canvas.drawRoundRect(whiteBarForHours, cornerRadius, cornerRadius, textPaint);
        canvas.restore();
        textPaint.setAlpha(255);
        canvas.drawRoundRect(whiteBarForHours, cornerRadius, cornerRadius, textPaint);


        Rect hourRect = new Rect();
        textPaint.getTextBounds(strHour, 0, strHour.length(), hourRect);


        // rest is half of what remains of dayRect after the left and right field widths. For
        // example, widths 300, 60 and 60 give 90, so the middle field's centre falls 90 past the
        // end of the left field.
        float rest = (dayRect.width() - dayTextRect.width() - minuteRect.width()) / 2.0f;

        //中间白条
        float midCenter = (size - dayRect.width()) / 2.0f + rest + dayTextRect.width();
        float midLeft = midCenter - hourRect.width() / 2.0f - barPadding;
        float midRight = hourRect.width() / 2.0f + midCenter + barPadding;

        RectF whiteBarForMinutes = new RectF(midLeft, whiteBgTop, midRight, whiteBgBottom);
        textPaint.setAlpha(113);
        canvas.save();
        canvas.scale(1.2f, 1.2f,
                TextLayoutFactory.centerX(whiteBarForMinutes, 2f, whiteBarForMinutes.left),
                TextLayoutFactory.centerY(whiteBarForMinutes, 2f, whiteBarForMinutes.top)
        );
        canvas.drawRoundRect(whiteBarForMinutes, cornerRadius, cornerRadius, textPaint);
        canvas.restore();
        textPaint.setAlpha(255);
        canvas.drawRoundRect(whiteBarForMinutes, cornerRadius, cornerRadius, textPaint);
        // The string is drawn after all six bar passes so it sits on top of them.
        canvas.drawText(timeStr, TextFormatHelper.applyColorAndCenterX(widgetInfo, 0, textPaint, sizeF, 2.0f), sizeF - (54.5f * sizeF) / 240.0f - bottomMargin, textPaint);


        d_2.c0(context, textPaint, com.applovin.exoplayer2.common.base.e_2.q(widgetInfo, 1, textPaint, 1));


        // Label order matters. Index 0 goes under the left bar, index 1 under the middle bar
        // (whiteBarForMinutes) and index 2 under the right bar (whiteBarForHours).
        ArrayList unitList = new ArrayList<>();
        unitList.add(WidgetUtils.getDayUnit(timeParts[0], context));
        unitList.add(context.getString(2131951854));
        unitList.add(context.getString(2131951942));


        textPaint.setTextSize(y(0, 0, size, (size * 13) / 240, textPaint, unitList));

        float labelX = TextLayoutFactory.centerX(whiteBarForDays, 2f, whiteBarForDays.left);
        float labelY = sizeF - (size * 15) / 240.0f - bottomMargin;
        canvas.drawText((String) unitList.get(0), labelX, labelY, textPaint);
        canvas.drawText((String) unitList.get(1), TextLayoutFactory.centerX(whiteBarForMinutes, 2f, whiteBarForMinutes.left), labelY, textPaint);
        canvas.drawText((String) unitList.get(2), TextLayoutFactory.centerX(whiteBarForHours, 2f, whiteBarForHours.left), labelY, textPaint);

        // Clipping runs last so it also trims everything drawn above.
        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widgetInfo);
        return bitmap;
    }

    public static Bitmap N(Context context, ItemRemiWidget widgetInfo) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);

        int height = v(size, widgetInfo.getStyle());

        Bitmap bitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, height, widgetInfo);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, widgetInfo.getFont(0));

        int[] parts = B(widgetInfo.getTime());

        String timePart1 = WidgetUtils.formatNumber(parts[0]);
        String timePart2 = WidgetUtils.formatNumber(parts[1]);
        String timePart3 = WidgetUtils.formatNumber(parts[2]);


        ArrayList midList = new ArrayList();
        midList.add(timePart1);
        midList.add(timePart2);
        midList.add(timePart3);

        float heightF = height;
        paint.setTextSize(y(0, 0, size, (int) ((41.0f * heightF) / 240.0f), paint, midList));

        float radius = (size * 10) / 512.0f;
        float barExtend = (height * 20) / 240.0f;
        float textShift = (height * 10) / 240.0f;
        float centerPadding = (size * 48) / 512.0f;

        Rect timePart2Rect = new Rect();
        paint.getTextBounds(timePart2, 0, timePart2.length(), timePart2Rect);
        float left2 = (size - timePart2Rect.width()) / 2.0f - radius;
        float right2 = (timePart2Rect.width() + size) / 2.0f + radius;
        // The middle bar is centred on the bitmap. It extends barExtend above and below the text
        // bounds and is raised by textShift. At height 240 that is 20 above and below, shifted up
        // 10.
        float top2 = (height - timePart2Rect.height()) / 2.0f - textShift - barExtend;
        float bottom2 = (timePart2Rect.height() + height) / 2.0f - textShift + barExtend;

        // Shared baseline for all three numbers, so they line up even when their bounds differ.
        float bottomPartBottom = (timePart2Rect.height() + height) / 2.0f - textShift;//文字底部的线的位置
        RectF bg2 = new RectF(left2, top2, right2, bottom2);
        paint.setColor(Color.WHITE);
        // 先画半透明放大的白条，再画不透明白条
        paint.setAlpha(113);

        canvas.save();
        canvas.scale(1.15f, 1.2f,
                TextLayoutFactory.centerX(bg2, 2f, bg2.left),
                TextLayoutFactory.centerY(bg2, 2f, bg2.top)
        );
        canvas.drawRoundRect(bg2, radius, radius, paint);
        canvas.restore();
        paint.setAlpha(255);
        canvas.drawRoundRect(bg2, radius, radius, paint);
        // The white used for the bars is replaced by colour 0 before the number is drawn.
        paint.setColor(widgetInfo.getColor(0));
        canvas.drawText(timePart2, size / 2f, bottomPartBottom, paint);


        //右侧
        paint.getTextBounds(timePart3, 0, timePart3.length(), timePart2Rect);
        // The right bar starts centerPadding past the middle bar and is its text width plus 2 *
        // radius wide.
        float left1 = right2 + centerPadding;
        float doubleRadius = radius * 2f;
        RectF bg1 = new RectF(left1, top2, timePart2Rect.width() + left1 + doubleRadius, bottom2);
        paint.setColor(Color.WHITE);
        paint.setAlpha(113);

        canvas.save();
        canvas.scale(1.15f, 1.2f,
                TextLayoutFactory.centerX(bg1, 2f, bg1.left),
                TextLayoutFactory.centerY(bg1, 2f, bg1.top)
        );
        canvas.drawRoundRect(bg1, radius, radius, paint);
        canvas.restore();
        paint.setAlpha(255);
        canvas.drawRoundRect(bg1, radius, radius, paint);

        paint.setColor(widgetInfo.getColor(0));
        canvas.drawText(timePart3, TextLayoutFactory.centerX(bg1, 2f, bg1.left), bottomPartBottom, paint);

        // 天数
        paint.getTextBounds(timePart1, 0, timePart1.length(), timePart2Rect);
        float dayBarStart = left2 - centerPadding;
        // The left bar spans from dayBarStart to a point that lies the text width plus 2 * radius
        // further left.
        RectF bg = new RectF(dayBarStart, top2, dayBarStart - timePart2Rect.width() - doubleRadius, bottom2);
        paint.setColor(Color.WHITE);
        paint.setAlpha(113);

        canvas.save();
        canvas.scale(1.15f, 1.2f,
                TextLayoutFactory.centerX(bg, 2f, bg.left),
                TextLayoutFactory.centerY(bg, 2f, bg.top)
        );
        canvas.drawRoundRect(bg, radius, radius, paint);
        canvas.restore();
        paint.setAlpha(255);
        canvas.drawRoundRect(bg, radius, radius, paint);

        paint.setColor(widgetInfo.getColor(0));
        canvas.drawText(timePart1, TextLayoutFactory.centerX(bg, 2f, bg.left), bottomPartBottom, paint);


        // The colons sit at centerPadding / 2, the midpoint of each gap between bars.
        float colonSize = centerPadding / 2.0f;
        canvas.drawText(":", left2 - colonSize, bottomPartBottom, paint);
        canvas.drawText(":", right2 + colonSize, bottomPartBottom, paint);


        // midList is cleared and reused for the unit labels, after the number size has been
        // fitted.
        midList.clear();
        midList.add(WidgetUtils.getDayUnit(parts[0], context));
        midList.add(context.getString(2131951854));
        midList.add(context.getString(2131951942));


        // Labels switch to font 1 and colour 1 and are fitted separately from the numbers.
        d_2.c0(context, paint, widgetInfo.getFont(1));
        paint.setColor(widgetInfo.getColor(1));
        paint.setTextSize(y(0, 0, size, (height * 16) / 240, paint, midList));

        float labelX = TextLayoutFactory.centerX(bg, 2f, bg.left);
        float labelY = com.applovin.exoplayer2.common.base.e_2.h(heightF, 60.0f, 240.0f, heightF);
        canvas.drawText((String) midList.get(0), labelX, labelY, paint);
        canvas.drawText((String) midList.get(1), TextLayoutFactory.centerX(bg2, 2f, bg2.left), labelY, paint);
        canvas.drawText((String) midList.get(2), TextLayoutFactory.centerX(bg1, 2f, bg1.left), labelY, paint);

        WidgetRenderer.clipWidgetBorder(context, size, height, canvas, widgetInfo);
        return bitmap;
    }

    public static Bitmap O(Context context, ItemRemiWidget itemRemiWidget) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(size, size, config);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, itemRemiWidget.getFont(0));

        float sizeF = size;
        float padding = (7.0f * sizeF) / 240.0f;
        float centerOffset = (11.0f * sizeF) / 240.0f;
        float textHeight = (size * 36) / 240.0f;

        int[] timeParts = B(itemRemiWidget.getTime());
        String day = WidgetUtils.formatNumber(timeParts[0]);
        String hour = WidgetUtils.formatNumber(timeParts[1]);

        // 先画在宽为2倍的临时图上，处理后再缩放画到目标画布
        Bitmap mathWhiteOnes = Bitmap.createBitmap(size * 2, size, config);
        Canvas mathCanvas = new Canvas(mathWhiteOnes);

        // The left block's width comes from the sample text "20", not from the actual value of
        // day.
        Rect whiteBarRect = TextFormatHelper.fitTextBounds(sizeF, textHeight, paint, "20");
        Rect dayRect = TextLayoutFactory.newBoundsRect(day, paint, day, 0, whiteBarRect);
        // dayRect now holds the bounds of hour, so the right block's width follows the hour text.
        paint.getTextBounds(hour, 0, hour.length(), dayRect);

        // 带阴影的背景块
        paint.setShadowLayer(padding, 0f, 0f, Color.parseColor("#42000000"));
        paint.setColor(Color.parseColor("#0835FF"));

        // This is the total horizontal padding, 10 grid units on each side.
        float bgPadding = (10.0f * sizeF) / 240.0f * 2.0f;

        // 天的背景
        float dayBgStart = padding;
        float dayBgEnd = padding + bgPadding + whiteBarRect.width();
        float bgTop = padding;
        float bgBottom = (size * 80) / 240.0f + padding;
        RectF dayRect2 = new RectF(dayBgStart, bgTop, dayBgEnd, bgBottom);
        mathCanvas.drawRoundRect(dayRect2, centerOffset, centerOffset, paint);

        // 时的背景
        paint.setColor(Color.parseColor("#FF1ECA"));
        // The right block starts 28 grid units after the left block ends.
        float hourBgStart = (size * 28) / 240.0f + dayBgEnd;
        float hourBgEnd = bgPadding + hourBgStart + dayRect.width();
        RectF hourRect = new RectF(hourBgStart, bgTop, hourBgEnd, bgBottom);
        mathCanvas.drawRoundRect(hourRect, centerOffset, centerOffset, paint);

        paint.clearShadowLayer();

        paint.setColor(itemRemiWidget.getColor(0));
        float textOffset = textHeight / 2;

        // 时间主文字
        mathCanvas.drawText(day, TextLayoutFactory.centerX(dayRect2, 2f, dayRect2.left), TextLayoutFactory.centerYOffset(dayRect2, 2f, dayRect2.top, textOffset), paint);
        mathCanvas.drawText(hour, TextLayoutFactory.centerX(hourRect, 2f, hourRect.left), TextLayoutFactory.centerYOffset(hourRect, 2f, hourRect.top, textOffset), paint);

        paint.setColor(itemRemiWidget.getColor(1));
        String dayLabel = WidgetUtils.getDayUnit(timeParts[0], context); // 日标签

        d_2.c0(context, paint, itemRemiWidget.getFont(1));
        float labelSize = A(sizeF, (size * 13) / 240.0f, paint, dayLabel);
        paint.setTextSize(labelSize);

        // 标签随时间主文字对齐
        float labelTop = (size * 22) / 240.0f;
        mathCanvas.drawText(dayLabel, TextLayoutFactory.centerX(dayRect2, 2f, dayRect2.left), TextLayoutFactory.bottomInset(dayRect2, dayRect2.top, labelTop), paint);
        mathCanvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(hourRect, 2f, hourRect.left), TextLayoutFactory.bottomInset(hourRect, hourRect.top, labelTop), paint);

        // The dots are drawn as outlines one grid unit wide. The style goes back to FILL
        // afterwards because the paint is still used for drawBitmap.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(sizeF / 240.0f);

        // 两个背景块之间的冒号圆点
        float dotSpacing = (size * 14) / 240.0f;
        float dotVerticalOffset = (size * 9) / 240.0f;
        float dotRadius = (size * 5) / 240.0f;

        // The two dots sit dotSpacing past the left block's right edge. The first is
        // dotVerticalOffset above the block's vertical centre.
        mathCanvas.drawCircle(dayRect2.left + dayRect2.width() + dotSpacing, dayRect2.top + dayRect2.height() / 2 - dotVerticalOffset, dotRadius, paint);
        mathCanvas.drawCircle(dayRect2.left + dayRect2.width() + dotSpacing, TextLayoutFactory.centerYOffset(dayRect2, 2f, dayRect2.top, dotVerticalOffset), dotRadius, paint);

        paint.setStyle(Paint.Style.FILL);

        Bitmap finalWhiteOnes = WidgetUtils.trimBitmap(mathWhiteOnes);
        // setFlags replaces every flag, including ANTI_ALIAS_FLAG, leaving only bitmap filtering
        // for the scaled draw.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);

        // 按原始宽高比缩放到固定宽度并居中
        float finalWidth = (size * 190) / 240.0f;
        // The trimmed image keeps its aspect ratio at a width of 190 grid units. For example, at
        // size 480 a 600x250 image becomes 380x158.3 and is centred.
        float finalHeight = finalWhiteOnes.getHeight() * finalWidth / finalWhiteOnes.getWidth();
        RectF finalWhiteOnesBgRectF = new RectF((sizeF - finalWidth) / 2f,
                (sizeF - finalHeight) / 2f,
                (finalWidth + sizeF) / 2f,
                (finalHeight + sizeF) / 2f
        );

        canvas.drawBitmap(finalWhiteOnes, null, finalWhiteOnesBgRectF, paint);

        // Both temporary bitmaps are recycled once drawn into the target, so neither may be used
        // after this.
        mathWhiteOnes.recycle();
        finalWhiteOnes.recycle();

        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, itemRemiWidget);
        return bitmap;
    }

    public static Bitmap P(Context context, ItemRemiWidget widgetInfo) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int height = v(size, widgetInfo.getStyle());

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(size, height, config);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, height, widgetInfo);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, widgetInfo.getFont(0));

        float heightF = height;
        float padding = (7.0f * heightF) / 240.0f;
        float centerOffset = (11.0f * heightF) / 240.0f;
        float textHeight = (height * 36) / 240.0f;

        int[] timeParts = B(widgetInfo.getTime());
        String day = WidgetUtils.formatNumber(timeParts[0]);
        String hour = WidgetUtils.formatNumber(timeParts[1]);

        // P repeats O's layout but scales by height and uses a temporary bitmap height * 2 wide.
        Bitmap mathWhiteOnes = Bitmap.createBitmap(height * 2, height, config);
        Canvas mathCanvas = new Canvas(mathWhiteOnes);

        float sizeF = size;
        Rect whiteBarRect = TextFormatHelper.fitTextBounds(sizeF, textHeight, paint, "20");
        Rect dayRect = TextLayoutFactory.newBoundsRect(day, paint, day, 0, whiteBarRect);
        paint.getTextBounds(hour, 0, hour.length(), dayRect);

        paint.setShadowLayer(padding, 0f, 0f, Color.parseColor("#42000000"));
        paint.setColor(Color.parseColor("#0835FF"));

        // This is the total horizontal padding, 13 height units on each side, wider than O's 10.
        float bgPadding = (13.0f * heightF) / 240.0f * 2.0f;

        float dayBgStart = padding;
        float dayBgEnd = padding + bgPadding + whiteBarRect.width();
        float bgTop = padding;
        float bgBottom = (height * 80) / 240.0f + padding;
        RectF dayRect2 = new RectF(dayBgStart, bgTop, dayBgEnd, bgBottom);
        mathCanvas.drawRoundRect(dayRect2, centerOffset, centerOffset, paint);

        paint.setColor(Color.parseColor("#FF1ECA"));
        float spacing = (height * 28) / 240.0f;
        float hourBgStart = dayBgEnd + spacing;
        float hourBgEnd = bgPadding + hourBgStart + dayRect.width();
        RectF hourRect = new RectF(hourBgStart, bgTop, hourBgEnd, bgBottom);
        mathCanvas.drawRoundRect(hourRect, centerOffset, centerOffset, paint);

        paint.clearShadowLayer();
        paint.setColor(widgetInfo.getColor(0));

        float textOffset = textHeight / 2;
        mathCanvas.drawText(day, TextLayoutFactory.centerX(dayRect2, 2f, dayRect2.left), TextLayoutFactory.centerYOffset(dayRect2, 2f, dayRect2.top, textOffset), paint);
        mathCanvas.drawText(hour, TextLayoutFactory.centerX(hourRect, 2f, hourRect.left), TextLayoutFactory.centerYOffset(hourRect, 2f, hourRect.top, textOffset), paint);

        paint.setColor(widgetInfo.getColor(1));
        String dayLabel = WidgetUtils.getDayUnit(timeParts[0], context);

        d_2.c0(context, paint, widgetInfo.getFont(1));
        float labelSize = A(sizeF, height * 15 / 240.0f, paint, dayLabel);
        paint.setTextSize(labelSize);

        // The labels are inset from the block bottom by spacing (28 units), where O uses 22.
        mathCanvas.drawText(dayLabel, TextLayoutFactory.centerX(dayRect2, 2f, dayRect2.left),
                TextLayoutFactory.bottomInset(dayRect2, dayRect2.top, spacing), paint);
        mathCanvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(hourRect, 2f, hourRect.left),
                TextLayoutFactory.bottomInset(hourRect, hourRect.top, spacing), paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(heightF / 240.0f);

        float dotSpacing = (height * 14) / 240.0f;
        float dotVerticalOffset = (height * 9) / 240.0f;
        float dotRadius = (height * 5) / 240.0f;

        mathCanvas.drawCircle(dayRect2.left + dayRect2.width() + dotSpacing,
                dayRect2.top + dayRect2.height() / 2 - dotVerticalOffset, dotRadius, paint);
        mathCanvas.drawCircle(dayRect2.left + dayRect2.width() + dotSpacing,
                TextLayoutFactory.centerYOffset(dayRect2, 2f, dayRect2.top, dotVerticalOffset), dotRadius, paint);

        paint.setStyle(Paint.Style.FILL);

        Bitmap finalWhiteOnes = WidgetUtils.trimBitmap(mathWhiteOnes);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // Unlike O, the trimmed image is drawn at its natural size and only centred, so it can
        // exceed the bitmap if it is wider than size.
        canvas.drawBitmap(finalWhiteOnes, (size - finalWhiteOnes.getWidth()) / 2f,
                (height - finalWhiteOnes.getHeight()) / 2f, paint);

        mathWhiteOnes.recycle();
        finalWhiteOnes.recycle();

        // Clipping uses the layout's own height rather than size.
        WidgetRenderer.clipWidgetBorder(context, size, height, canvas, widgetInfo);
        return bitmap;
    }

}
