package com.bumptech.glide;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import layout.TextLayoutFactory;
import app.widget.render.WidgetRenderer;
import text.TimeTextFormatter;
import java.util.ArrayList;

/**
 * Creates widget bitmaps from widget data.
 */
public abstract class e_2 {

    /**
     * Two dashed cards with corner ornaments, drawn on a wide canvas,
     * trimmed and then scaled onto the widget.
     */
    public static Bitmap V(Context context, ItemRemiWidget widget) {
        int targetSize = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(targetSize, targetSize, config);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, targetSize, targetSize, widget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, widget.getFont(0));

        float size = targetSize;
        // Sizes are given in a 240-unit design scaled to the bitmap. At a targetSize of 480, the
        // inset is 80 and the radius is 10.
        float cardInset = 40.0F * size / 240.0F;
        float radius = 5.0F * size / 240.0F;
        float cardHeight = targetSize * 27 / 240.0F;

        int[] remaining = B(widget.getTime());
        String dayText = WidgetUtils.formatTwoDigits(remaining[0]);
        String hourText = WidgetUtils.formatTwoDigits(remaining[1]);

        // Each channel is lowered by 30 and clamped at 0, so a red of 20 becomes 0.
        int colorDarker = Color.rgb(
                Math.max(0, Color.red(widget.getColor(0)) - 30),
                Math.max(0, Color.green(widget.getColor(0)) - 30),
                Math.max(0, Color.blue(widget.getColor(0)) - 30));

        // Both cards are drawn side by side on a wide canvas that is trimmed afterwards;
        // each card's width follows the measured text.
        Bitmap cardBitmap = Bitmap.createBitmap(targetSize * 2, targetSize, config);
        Canvas cardCanvas = new Canvas(cardBitmap);

        Rect topBounds = TimeTextFormatter.fitSampleBounds(size, cardHeight, paint, "20");
        Rect hourBounds = TextLayoutFactory.measureInto(dayText, paint, dayText, 0, topBounds);
        // getTextBounds overwrites the rect that measureInto returned, so hourBounds ends up
        // holding the hour text's bounds, and r2 is sized from them.
        paint.getTextBounds(hourText, 0, hourText.length(), hourBounds);

        // Text padding for both sides, 8 units each. At 480 this is 32 px in total.
        float paddingRect = 8.0F * size / 240.0F * 2.0F;
        float dayRight = cardInset + paddingRect + topBounds.width();

        paint.setColor(colorDarker);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.3F * size / 240.0F);
        paint.setPathEffect(new DashPathEffect(new float[]{targetSize * 8 / 240.0F, targetSize * 4 / 240.0F}, 0.0F));

        Drawable logoImageTopCorner = context.getDrawable(2131231265);
        Drawable logoImageBottomCorner = context.getDrawable(2131231266);

        float cardBottom = targetSize * 72 / 240.0F + cardInset;

        RectF r1 = new RectF(cardInset, cardInset, dayRight, cardBottom);
        cardCanvas.drawRoundRect(r1, radius, radius, paint);
        // Integer division truncates. For example, a targetSize of 250 gives 3000 / 240 = 12, not
        // 12.5.
        float topStartX = targetSize * 12 / 240;
        float topStartY = targetSize * 24 / 240;
        float topWidth = (int) (29.43F * size / 240.0F);
        float topHeight = (int) (48.31F * size / 240.0F);
        // The same drawable is reused for both cards by resetting its bounds before each draw. It
        // sits up and to the left of the card's corner so that it overlaps it.
        logoImageTopCorner.setBounds((int) (r1.left - topStartX), (int) (r1.top - topStartY), (int) (r1.left - topStartX + topWidth), (int) (r1.top - topStartY + topHeight));
        logoImageTopCorner.draw(cardCanvas);

        float bottomStartX = targetSize * 23 / 240;
        float bottomStartY = targetSize * 29 / 240;
        float bottomWidth = (int) (36.96F * size / 240.0F);
        float bottomHeight = (int) (47.63F * size / 240.0F);
        logoImageBottomCorner.setBounds((int) (r1.right - bottomStartX), (int) (r1.bottom - bottomStartY), (int) (r1.right - bottomStartX + bottomWidth), (int) (r1.bottom - bottomStartY + bottomHeight));
        logoImageBottomCorner.draw(cardCanvas);

        float hourLeft = targetSize * 43 / 240.0F + dayRight;
        RectF r2 = new RectF(hourLeft, cardInset, paddingRect + hourLeft + hourBounds.width(), cardBottom);
        cardCanvas.drawRoundRect(r2, radius, radius, paint);
        logoImageTopCorner.setBounds((int) (r2.left - topStartX), (int) (r2.top - topStartY), (int) (r2.left - topStartX + topWidth), (int) (r2.top - topStartY + topHeight));
        logoImageTopCorner.draw(cardCanvas);

        logoImageBottomCorner.setBounds((int) (r2.right - bottomStartX), (int) (r2.bottom - bottomStartY), (int) (r2.right - bottomStartX + bottomWidth), (int) (r2.bottom - bottomStartY + bottomHeight));
        logoImageBottomCorner.draw(cardCanvas);

        // Back to a plain fill without the dash effect, or the digits would be stroked and dashed.
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(widget.getColor(0));
        float rectArcRatio = cardHeight / 2.0F;
        cardCanvas.drawText(dayText, TextLayoutFactory.centerX(r1, 2.0F, r1.left), TextLayoutFactory.centerYWithOffset(r1, 2.0F, r1.top, rectArcRatio), paint);
        cardCanvas.drawText(hourText, TextLayoutFactory.centerX(r2, 2.0F, r2.left), TextLayoutFactory.centerYWithOffset(r2, 2.0F, r2.top, rectArcRatio), paint);

        String dayLabel = WidgetUtils.getTemperatureLabel(remaining[0], context);
        // The label font is applied only after both numbers are drawn, and the numbers keep font
        // 0.
        d_2.c0(context, paint, widget.getFont(1));
        paint.setTextSize(A(size, targetSize * 13 / 240.0F, paint, dayLabel));

        float translateY1 = targetSize * 31 / 240.0F;
        cardCanvas.drawText(dayLabel, TextLayoutFactory.centerX(r1, 2.0F, r1.left), TextLayoutFactory.labelY(r1, r1.top, translateY1), paint);
        cardCanvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(r2, 2.0F, r2.left), TextLayoutFactory.labelY(r2, r2.top, translateY1), paint);

        Bitmap trimmedCardBitmap = WidgetUtils.trimTransparentBorders(cardBitmap);
        // setFlags replaces every flag, so anti-aliasing is dropped here. Only bitmap filtering
        // remains, which smooths the downscale.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // Width is capped at targetSize minus 20/240 of it and is never larger than the trimmed
        // bitmap, so it is never upscaled. At 480 the cap is 480 - 40 = 440.
        float desiredWidth = Math.min(trimmedCardBitmap.getWidth(), targetSize - targetSize * 20 / 240);
        float desiredY = 10 * targetSize / 240.0F;
        // Height keeps the trimmed aspect ratio. The image is centred horizontally, with its top
        // at 10/240 of the size.
        RectF dst = new RectF((size - desiredWidth) / 2.0F, desiredY, (size + desiredWidth) / 2.0F,
                trimmedCardBitmap.getHeight() * desiredWidth / trimmedCardBitmap.getWidth() + desiredY);
        canvas.drawBitmap(trimmedCardBitmap, null, dst, paint);
        // Recycle only after drawBitmap has used the trimmed copy, because drawing a recycled
        // bitmap throws.
        cardBitmap.recycle();
        trimmedCardBitmap.recycle();

        // Clipping comes last so everything drawn above is clipped to the border.
        WidgetRenderer.clipWidgetBorder(context, targetSize, targetSize, canvas, widget);
        return bitmap;
    }

    /**
     * A row of equally spaced photo slots, each with a contact name below it.
     * The height depends on the style.
     */
    public static Bitmap W(Context context, ItemRemiWidget widget) {
        int targetSize = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int height = u(targetSize, widget.getStyle());
        Bitmap bitmap = Bitmap.createBitmap(targetSize, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        h(context, targetSize, canvas, widget);

        // With no contacts, only the background and border are drawn.
        if (widget.getArrContact() == null || widget.getArrContact().size() <= 0) {
            WidgetRenderer.clipWidgetBorder(context, targetSize, height, canvas, widget);
            return bitmap;
        }

        int margin = targetSize * 3 / 100;
        // Three slots take four margins. At 1000, the margin is 30, each photo is 293, and the
        // slots start at 30, 353 and 676.
        int photoSize = (targetSize - margin * 4) / 3;

        Paint txtName = new Paint(Paint.ANTI_ALIAS_FLAG);
        txtName.setColor(widget.getColor(0));
        txtName.setTextAlign(Paint.Align.CENTER);
        String font = widget.getFont(0);
        // An empty or null font keeps the paint's default typeface.
        if (font != null && !font.isEmpty()) {
            com.applovin.exoplayer2.common.base.e_2.z("fonts/", font, context.getAssets(), txtName);
        }
        int boxSize = targetSize * 33 / 100;
        // Name baseline scaled by 100; divided where it is used.
        int nameBaseline = targetSize * 37;
        // nameBaseline / 100 is integer division. At 1000 it gives 370.
        txtName.setTextSize(x(targetSize / 20, boxSize, boxSize, nameBaseline / 100, txtName, widget.getArrContact()));

        for (int i = 0; i < widget.getArrContact().size(); i++) {
            // The photo is drawn first so the name can overlap it.
            j(context, canvas, (photoSize + margin) * i + margin, margin, photoSize, (ItemContact) widget.getArrContact().get(i), widget);
            String name = ((ItemContact) widget.getArrContact().get(i)).name;
            // A slot whose name is null or empty still gets its photo.
            if (name != null && !name.isEmpty()) {
                // The x position is (31i + 19)% of the width. At 1000 the centres are 190, 500 and
                // 810.
                canvas.drawText(name, (i * 31 + 19) * targetSize / 100.0F, nameBaseline / 100.0F, txtName);
            }
        }

        WidgetRenderer.clipWidgetBorder(context, targetSize, height, canvas, widget);
        return bitmap;
    }

    /**
     * Three glowing boxes with a gradient fill, separated by colons, each with
     * a marker line across its middle and a label below.
     */
    public static Bitmap X(Context context, ItemRemiWidget widget) {
        int targetSize = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int heightStyle = v(targetSize, widget.getStyle());
        Bitmap bitmap = Bitmap.createBitmap(targetSize, heightStyle, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, targetSize, heightStyle, widget);

        int[] remaining = B(widget.getTime());

        // Each channel is raised by 40 and clamped at 255, so 230 becomes 255.
        int colorLight = Color.rgb(
                Math.min(255, Color.red(widget.getColor(0)) + 40),
                Math.min(255, Color.green(widget.getColor(0)) + 40),
                Math.min(255, Color.blue(widget.getColor(0)) + 40));
        int colorDarker = Color.rgb(
                Math.max(0, Color.red(widget.getColor(0)) - 30),
                Math.max(0, Color.green(widget.getColor(0)) - 30),
                Math.max(0, Color.blue(widget.getColor(0)) - 30));

        // Vertical positions scale by the style height over 240, and horizontal ones by the width
        // over 512.
        float height = heightStyle;
        float cardTop = 121.01F * height / 240.0F;
        float cardBottom = com.applovin.exoplayer2.common.base.e_2.h(height, 40.76F, 240.0F, height);
        LinearGradient centerGradient = new LinearGradient(0.0F, cardTop, 0.0F, cardBottom, new int[]{colorLight, widget.getColor(0)}, null, Shader.TileMode.REPEAT);
        float width = targetSize;
        // The glow radius is a fiftieth of the width, which is 20 px at 1000.
        BlurMaskFilter centerShadow = new BlurMaskFilter(width / 50.0F, BlurMaskFilter.Blur.OUTER);
        float cardRadius = targetSize * 7 / 512.0F;
        float strokeWidth = 1.8F * height / 240.0F;
        Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStrokeWidth(strokeWidth);
        boxPaint.setStrokeCap(Paint.Cap.ROUND);
        boxPaint.setStrokeJoin(Paint.Join.ROUND);
        boxPaint.setColor(widget.getColor(0));
        d_2.c0(context, boxPaint, widget.getFont(0));
        // One number size for all boxes, taken from the tighter of the two fixed-width ones.
        float bwText = targetSize * 54 / 512.0F;
        float bhText = heightStyle * 34 / 240.0F;
        boxPaint.setTextSize(Math.min(A(bwText, bhText, boxPaint, WidgetUtils.formatTwoDigits(remaining[1])),
                A(bwText, bhText, boxPaint, WidgetUtils.formatTwoDigits(remaining[2]))));
        boxPaint.setTextAlign(Paint.Align.CENTER);

        float cardZ1StartX = 221.0F * width / 512.0F;
        float cardZ1EndX = 291.0F * width / 512.0F;
        RectF hourBox = new RectF(cardZ1StartX, cardTop, cardZ1EndX, cardBottom);
        // Glow pass: with an OUTER blur, only the halo outside the box is painted. The filter must
        // be cleared before the gradient fill, or the fill would blur as well.
        boxPaint.setMaskFilter(centerShadow);
        canvas.drawRoundRect(hourBox, cardRadius, cardRadius, boxPaint);
        boxPaint.setMaskFilter(null);
        boxPaint.setShader(centerGradient);
        canvas.drawRoundRect(hourBox, cardRadius, cardRadius, boxPaint);
        // Clear the shader before drawing the number, or the text would take the gradient instead
        // of color 1.
        boxPaint.setShader(null);
        boxPaint.setColor(widget.getColor(1));
        float numberY = height - 63.76F * height / 240.0F;
        // width / 2 is the hour box centre: (221 + 291) / 2 = 256 of 512.
        canvas.drawText(WidgetUtils.formatTwoDigits(remaining[1]), width / 2.0F, numberY, boxPaint);

        boxPaint.setColor(colorDarker);
        float centerLine = TextLayoutFactory.centerY(hourBox, 2.0F, hourBox.top);
        float tickHalfHeight = 7.5F * height / 240.0F;
        boxPaint.setStyle(Paint.Style.STROKE);
        float halfStroke = strokeWidth / 2.0F;
        // Lines are inset by half the stroke, so the stroke stays inside the box edges.
        canvas.drawLine(hourBox.left + halfStroke, centerLine, hourBox.right - halfStroke, centerLine, boxPaint);
        float tickTop = centerLine - tickHalfHeight;
        float tickBottom = centerLine + tickHalfHeight;
        canvas.drawLine(hourBox.left + halfStroke, tickTop, hourBox.left + halfStroke, tickBottom, boxPaint);
        canvas.drawLine(hourBox.right - halfStroke, tickTop, hourBox.right - halfStroke, tickBottom, boxPaint);
        boxPaint.setStyle(Paint.Style.FILL);

        boxPaint.setColor(widget.getColor(0));
        RectF minuteBox = new RectF(width * 314.85F / 512.0F, cardTop, 384.85F * width / 512.0F, cardBottom);
        boxPaint.setMaskFilter(centerShadow);
        canvas.drawRoundRect(minuteBox, cardRadius, cardRadius, boxPaint);
        boxPaint.setMaskFilter(null);
        boxPaint.setShader(centerGradient);
        canvas.drawRoundRect(minuteBox, cardRadius, cardRadius, boxPaint);
        boxPaint.setShader(null);
        boxPaint.setColor(widget.getColor(1));
        // 349.85 is the minute box centre: (314.85 + 384.85) / 2.
        canvas.drawText(WidgetUtils.formatTwoDigits(remaining[2]), 349.85F * width / 512.0F, numberY, boxPaint);

        boxPaint.setColor(colorDarker);
        boxPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(minuteBox.left + halfStroke, centerLine, minuteBox.right - halfStroke, centerLine, boxPaint);
        canvas.drawLine(minuteBox.left + halfStroke, tickTop, minuteBox.left + halfStroke, tickBottom, boxPaint);
        canvas.drawLine(minuteBox.right - halfStroke, tickTop, minuteBox.right - halfStroke, tickBottom, boxPaint);
        boxPaint.setStyle(Paint.Style.FILL);

        // The first box grows to the left with the width of its number.
        String textDay = WidgetUtils.formatTwoDigits(remaining[0]);
        Rect bounds = new Rect();
        // Measured with the number size already set, so the box fits the drawn text.
        boxPaint.getTextBounds(textDay, 0, textDay.length(), bounds);
        boxPaint.setColor(widget.getColor(0));
        boxPaint.setMaskFilter(centerShadow);
        float dayBoxRight = 197.0F * width / 512.0F;
        // The right edge is fixed at 197/512, and the width is the text plus 10 units on each
        // side. At a width of 512 and text 60 px wide, the left edge is at 117.
        RectF dayBox = new RectF(dayBoxRight - 10.0F * width / 512.0F * 2.0F - bounds.width(), cardTop, dayBoxRight, cardBottom);
        canvas.drawRoundRect(dayBox, cardRadius, cardRadius, boxPaint);
        boxPaint.setMaskFilter(null);
        boxPaint.setShader(centerGradient);
        canvas.drawRoundRect(dayBox, cardRadius, cardRadius, boxPaint);
        boxPaint.setShader(null);
        boxPaint.setColor(widget.getColor(1));
        canvas.drawText(textDay, TextLayoutFactory.centerX(dayBox, 2.0F, dayBox.left), numberY, boxPaint);
        boxPaint.setColor(colorDarker);
        boxPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(dayBox.left + halfStroke, centerLine, dayBox.right - halfStroke, centerLine, boxPaint);
        canvas.drawLine(dayBox.left + halfStroke, tickTop, dayBox.left + halfStroke, tickBottom, boxPaint);
        canvas.drawLine(dayBox.right - halfStroke, tickTop, dayBox.right - halfStroke, tickBottom, boxPaint);

        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setColor(widget.getColor(1));
        float colonY = height - height * 65.76F / 240.0F;
        // The colons sit in the gaps: 209 lies between 197 and 221, and 303 between 291 and
        // 314.85.
        canvas.drawText(":", width * 209.0F / 512.0F, colonY, boxPaint);
        canvas.drawText(":", 303.0F * width / 512.0F, colonY, boxPaint);

        // The label font is set after all numbers and colons are drawn.
        d_2.c0(context, boxPaint, widget.getFont(1));
        ArrayList<String> texts = new ArrayList<>();
        texts.add(WidgetUtils.getTemperatureLabel(remaining[0], context));
        texts.add(context.getString(2131951854));
        texts.add(context.getString(2131951942));
        boxPaint.setTextSize(y(0, 0, targetSize, heightStyle * 13 / 240, boxPaint, texts));
        float titleY = height - heightStyle * 21 / 240.0F;
        canvas.drawText(texts.get(0), TextLayoutFactory.centerX(dayBox, 2.0F, dayBox.left), titleY, boxPaint);
        canvas.drawText(texts.get(1), TextLayoutFactory.centerX(hourBox, 2.0F, hourBox.left), titleY, boxPaint);
        canvas.drawText(texts.get(2), TextLayoutFactory.centerX(minuteBox, 2.0F, minuteBox.left), titleY, boxPaint);

        // Clipping comes last so the glows and labels are clipped too.
        WidgetRenderer.clipWidgetBorder(context, targetSize, heightStyle, canvas, widget);
        return bitmap;
    }

    /**
     * Three rounded cards with a line across their middle and a band behind
     * it, drawn on a wide canvas, trimmed and then scaled onto the widget.
     */
    public static Bitmap Y(Context context, ItemRemiWidget widget) {
        int targetSize = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int heightStyle = v(targetSize, widget.getStyle());
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(targetSize, heightStyle, config);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, targetSize, heightStyle, widget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, widget.getFont(0));

        float height = heightStyle;
        // This layout scales every offset, horizontal ones included, by the style height over 240.
        float cardInset = 4.0F * height / 240.0F;
        float radius = 9.0F * height / 240.0F;
        float cardHeight = heightStyle * 36 / 240.0F;

        int[] remaining = B(widget.getTime());
        String dayText = WidgetUtils.formatTwoDigits(remaining[0]);
        String hourText = WidgetUtils.formatTwoDigits(remaining[1]);
        String minuteText = WidgetUtils.formatTwoDigits(remaining[2]);

        Bitmap cardBitmap = Bitmap.createBitmap(targetSize * 2, heightStyle, config);
        Canvas cardCanvas = new Canvas(cardBitmap);

        float width = targetSize;
        Rect topBounds = TimeTextFormatter.fitSampleBounds(width, cardHeight, paint, "20");
        Rect hourBounds = TextLayoutFactory.measureInto(dayText, paint, dayText, 0, topBounds);
        Rect minuteBounds = TextLayoutFactory.measureInto(hourText, paint, hourText, 0, hourBounds);
        // getTextBounds overwrites minuteBounds with the minute text's bounds, and r3 is sized
        // from them.
        paint.getTextBounds(minuteText, 0, minuteText.length(), minuteBounds);

        float paddingCard = 12.5F * height / 240.0F * 2.0F;
        float dayRight = cardInset + paddingCard + topBounds.width();
        float cardBottom = TimeTextFormatter.applyColorAndScale(widget, 0, paint, heightStyle, 91) / 240.0F + cardInset;
        RectF r1 = new RectF(cardInset, cardInset, dayRight, cardBottom);
        cardCanvas.drawRoundRect(r1, radius, radius, paint);

        float gap = heightStyle * 45 / 240.0F;
        float hourLeft = dayRight + gap;
        RectF r2 = new RectF(hourLeft, cardInset, hourLeft + paddingCard + hourBounds.width(), cardBottom);
        cardCanvas.drawRoundRect(r2, radius, radius, paint);

        // This equals r2.right plus the gap, so the three cards are spaced evenly.
        float minuteLeft = hourLeft + gap + paddingCard + hourBounds.width();
        RectF r3 = new RectF(minuteLeft, cardInset, paddingCard + minuteLeft + minuteBounds.width(), cardBottom);
        cardCanvas.drawRoundRect(r3, radius, radius, paint);

        float rectArcRatio = TimeTextFormatter.applyTextStyle(widget, 1, paint, cardHeight, 2.0F);
        cardCanvas.drawText(dayText, TextLayoutFactory.centerX(r1, 2.0F, r1.left), TextLayoutFactory.centerYWithOffset(r1, 2.0F, r1.top, rectArcRatio), paint);
        cardCanvas.drawText(hourText, TextLayoutFactory.centerX(r2, 2.0F, r2.left), TextLayoutFactory.centerYWithOffset(r2, 2.0F, r2.top, rectArcRatio), paint);
        cardCanvas.drawText(minuteText, TextLayoutFactory.centerX(r3, 2.0F, r3.left), TextLayoutFactory.centerYWithOffset(r3, 2.0F, r3.top, rectArcRatio), paint);

        String dayLabel = WidgetUtils.getTemperatureLabel(remaining[0], context);
        d_2.c0(context, paint, widget.getFont(1));
        paint.setTextSize(A(width, heightStyle * 14 / 240.0F, paint, dayLabel));

        float translateY1 = heightStyle * 24 / 240.0F;
        cardCanvas.drawText(dayLabel, TextLayoutFactory.centerX(r1, 2.0F, r1.left), TextLayoutFactory.labelY(r1, r1.top, translateY1), paint);
        cardCanvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(r2, 2.0F, r2.left), TextLayoutFactory.labelY(r2, r2.top, translateY1), paint);
        cardCanvas.drawText(context.getString(2131951942), TextLayoutFactory.centerX(r3, 2.0F, r3.left), TextLayoutFactory.labelY(r3, r3.top, translateY1), paint);

        // A band drawn behind the cards across their middle.
        float outerX = 1.5F * height / 240.0F;
        float outerY = heightStyle * 9 / 240.0F;
        float centerLine = TextLayoutFactory.centerY(r1, 2.0F, r1.top);
        paint.setStyle(Paint.Style.FILL);
        // DST_OVER paints only under what the card canvas already holds, so the bands show just
        // outside the cards and text and never cover them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        cardCanvas.drawRoundRect(r1.left - outerX, centerLine - outerY, r1.right + outerX, centerLine + outerY, outerX, outerX, paint);
        cardCanvas.drawRoundRect(r2.left - outerX, centerLine - outerY, r2.right + outerX, centerLine + outerY, outerX, outerX, paint);
        cardCanvas.drawRoundRect(r3.left - outerX, centerLine - outerY, r3.right + outerX, centerLine + outerY, outerX, outerX, paint);
        // Reset before the lines below, or they would also land behind the cards.
        paint.setXfermode(null);

        // Half-transparent line across the middle of each card.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(height * 1.6F / 240.0F);
        // setAlpha keeps the current RGB and only changes opacity. It must be restored to 255
        // afterwards.
        paint.setAlpha(130);
        cardCanvas.drawLine(r1.left, centerLine, r1.right, centerLine, paint);
        cardCanvas.drawLine(r2.left, centerLine, r2.right, centerLine, paint);
        cardCanvas.drawLine(r3.left, centerLine, r3.right, centerLine, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);

        Bitmap trimmedCardBitmap = WidgetUtils.trimTransparentBorders(cardBitmap);
        // setFlags replaces every flag and keeps only filtering for the scaled draw.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // At a heightStyle of 240 the width cap is 452 px.
        float desiredWidth = Math.min(trimmedCardBitmap.getWidth(), heightStyle * 452 / 240.0F);
        float desiredY = heightStyle * 167 / 240.0F;
        // Half of the aspect-kept height, so the strip is centred vertically on desiredY.
        float halfHeight = trimmedCardBitmap.getHeight() * desiredWidth / trimmedCardBitmap.getWidth() / 2.0F;
        RectF dst = new RectF((width - desiredWidth) / 2.0F, desiredY - halfHeight, (width + desiredWidth) / 2.0F,
                desiredY + halfHeight);
        canvas.drawBitmap(trimmedCardBitmap, null, dst, paint);
        cardBitmap.recycle();
        trimmedCardBitmap.recycle();

        WidgetRenderer.clipWidgetBorder(context, targetSize, heightStyle, canvas, widget);
        return bitmap;
    }
}
