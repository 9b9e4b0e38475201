package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.MultiLineText;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import overlay.WidgetOverlay;
import textlayout.TextLayoutFactory;
import com.bumptech.glide.TextFormatHelper;

/**
 * Abstract, so it cannot be instantiated; rendering is reached only through the static method
 * below.
 */
public abstract class e_2 {

    // Renders the widget bitmap for the widget's style; unknown styles fall back to style 0.
    public static Bitmap p(Context context, ItemRemiWidget widget) {
        // Cases 30 to 35 are built inline and share one digit-and-label layout, differing in
        // scale, background and placement. A style number without a case here, including a
        // negative one, silently renders as style 0.
        switch (widget.getStyle()) {
            case 0:
                return I(context, widget);
            case 1:
                return L(context, widget);
            case 2:
                return X(context, widget);
            case 3:
                return j0(context, widget);
            case 4:
                return l0(context, widget);
            case 5:
                return m0(context, widget);
            case 6:
                return o0(context, widget);
            case 7:
                return p0(context, widget);
            case 8:
                return q0(context, widget);
            case 9:
                return r0(context, widget);
            case 10:
                return M(context, widget);
            case 11:
                return N(context, widget);
            case 12:
                return O(context, widget);
            case 13:
                return P(context, widget);
            case 14:
                return Q(context, widget);
            case 15:
                return R(context, widget);
            case 16:
                return S(context, widget);
            case 17:
                return T(context, widget);
            case 18:
                return U(context, widget);
            case 19:
                return V(context, widget);
            case 20:
                return Y(context, widget);
            case 21:
                return Z(context, widget);
            case 22:
                return a0(context, widget);
            case 23:
                return b0(context, widget);
            case 24:
                return c0(context, widget);
            case 25:
                return d0(context, widget);
            case 26:
                return e0(context, widget);
            case 27:
                return f0(context, widget);
            case 28:
                return g0(context, widget);
            case 29:
                return h0(context, widget);
            case 30:
                {
                    int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                    // Only styles 30, 32 and 35 use a separate height computed from the width and
                    // the style number. Styles 31, 33 and 34 are square.
                    int height = v(width, widget.getStyle());
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, widget);
                    Paint paint = new Paint(1);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Index 0 of the widget's text styles drives the digits, colons and labels.
                    TextFormatHelper.applyTextStyle(widget, 0, context, paint, 1);
                    float heightF = height;
                    // Every metric in this style scales with height on a 240-unit grid. Height 240
                    // gives margin 40, digit size 36 and gap 10; height 480 gives 80, 72 and 20.
                    // Width only sets the bitmap and overlay size.
                    float margin = 40.0F * heightF / 240.0F;
                    float digitSize = height * 36 / 240.0F;
                    float gap = height * 10 / 240.0F;
                    // parts must hold at least three values, or reading the third throws. Each
                    // value is shown as a two-digit string.
                    int[] parts = B(widget.getTime());
                    String firstText = WidgetUtils.twoDigits(parts[0]);
                    String secondText = WidgetUtils.twoDigits(parts[1]);
                    String thirdText = WidgetUtils.twoDigits(parts[2]);
                    // The three values are drawn offscreen, cropped, then placed on the widget.
                    Bitmap textBitmap = Bitmap.createBitmap(height * 2, height, config);
                    Canvas textCanvas = new Canvas(textBitmap);
                    // Box widths follow these measured bounds, so wider glyphs in the chosen font
                    // widen the boxes and push the later boxes and colons to the right.
                    Rect firstBounds = TextFormatHelper.sizedTextBounds(heightF, digitSize, paint, "20");
                    Rect secondBounds = TextLayoutFactory.measureIntoNewRect(firstText, paint, firstText, 0, firstBounds);
                    Rect thirdBounds = TextLayoutFactory.measureIntoNewRect(secondText, paint, secondText, 0, secondBounds);
                    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
                    // Padding is 11/240 of height on each side, doubled because the text is
                    // centered in its box. At height 240 each box is 22 px wider than its text.
                    float padding = height * 11 / 240.0F * 2.0F;
                    // Box tops sit at the margin and their bottoms 66/240 of height below it. At
                    // height 240 that is 40 to 106.
                    float boxBottom = height * 66 / 240.0F + margin;
                    // Boxes are chained left to right: each starts one gap after the previous
                    // right edge and is its text width plus padding wide. At height 240 with a
                    // first text width w, firstBox spans 40..62+w and secondBox starts at 72+w.
                    RectF firstBox = new RectF(margin, margin, margin + padding + firstBounds.width(), boxBottom);
                    float secondLeft;
                    RectF secondBox = new RectF(secondLeft = firstBox.right + gap, margin, secondLeft + padding + secondBounds.width(), boxBottom);
                    float thirdLeft;
                    RectF thirdBox = new RectF(thirdLeft = secondBox.right + gap, margin, padding + thirdLeft + thirdBounds.width(), boxBottom);
                    float baselineOffset = TextFormatHelper.baselineOffset(widget, 0, paint, digitSize, 2.0F);
                    textCanvas.drawText(firstText, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), TextLayoutFactory.baselineY(firstBox, 2.0F, firstBox.top, baselineOffset), paint);
                    textCanvas.drawText(secondText, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), TextLayoutFactory.baselineY(secondBox, 2.0F, secondBox.top, baselineOffset), paint);
                    textCanvas.drawText(thirdText, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), TextLayoutFactory.baselineY(thirdBox, 2.0F, thirdBox.top, baselineOffset), paint);
                    Rect colonBounds = new Rect();
                    paint.getTextBounds(":", 0, 1, colonBounds);
                    float centerY = TextLayoutFactory.centerY(firstBox, 2.0F, firstBox.top);
                    // drawText takes the baseline as y. Adding half the colon's bounds height to
                    // the box's vertical center lowers the baseline just enough to center the
                    // glyph on that line, instead of letting it sit on top of it.
                    float colonY = colonBounds.height() / 2.0F + centerY;
                    float firstRight = firstBox.right;
                    // The colon's x is taken from the first box's right edge and the second box's
                    // left edge, which keeps it inside the gap between the two boxes.
                    textCanvas.drawText(":", TextFormatHelper.midpoint(secondBox.left, firstRight, 2.0F, firstRight), colonY, paint);
                    float secondRight = secondBox.right;
                    textCanvas.drawText(":", TextFormatHelper.midpoint(thirdBox.left, secondRight, 2.0F, secondRight), colonY, paint);
                    float labelOffset = height * 6 / 240.0F;
                    // Only the first label depends on the value itself, through parts[0]. The
                    // other two come from fixed string resources.
                    String firstLabel = WidgetUtils.unitLabel(parts[0], context);
                    String secondLabel = context.getString(2131951854);
                    String thirdLabel = context.getString(2131951942);
                    // Label size is set only after all digits and both colons are drawn, because
                    // they share this paint. Setting it earlier would shrink the digits and change
                    // the colon bounds measured above. The size is fitted against the first label
                    // only, and all three labels then share it.
                    paint.setTextSize(A(heightF, height * 15 / 240.0F, paint, firstLabel));
                    // Label baselines sit 6/240 of height below the box bottoms, 112 under a
                    // bottom of 106 at height 240. The label glyphs therefore hang below the
                    // boxes.
                    textCanvas.drawText(firstLabel, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), firstBox.bottom + labelOffset, paint);
                    textCanvas.drawText(secondLabel, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), secondBox.bottom + labelOffset, paint);
                    textCanvas.drawText(thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), thirdBox.bottom + labelOffset, paint);
                    paint.setStyle(Paint.Style.FILL);
                    Bitmap cropped = WidgetUtils.cropBitmap(textBitmap);
                    // Flag 2 is Paint.FILTER_BITMAP_FLAG. setFlags replaces the whole set, so the
                    // anti-alias flag given to the constructor is cleared from here on.
                    paint.setFlags(2);
                    float left = height * 43 / 240.0F;
                    // The crop is drawn unscaled, with its bottom 20/240 of height above the
                    // bitmap's lower edge and its left edge at 43/240. At height 240 that is
                    // bottom 220 and left 43.
                    float bottom = heightF - height * 20 / 240.0F;
                    canvas.drawBitmap(cropped, null,
                            new RectF(left, bottom - cropped.getHeight(), cropped.getWidth() + left, bottom), paint);
                    // Both scratch bitmaps are recycled only after drawBitmap has used the crop.
                    // Drawing a recycled bitmap throws, so these calls must stay after the draw.
                    textBitmap.recycle();
                    cropped.recycle();
                    // The overlay is drawn last, so it covers the digits and labels.
                    WidgetOverlay.drawOverlay(context, width, height, canvas, widget);
                    return bitmap;
                }
            case 31:
                {
                    int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(size, size, config);
                    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);
                    // The background drawable fills the whole square first, so the digits and the
                    // note land on top of it.
                    Drawable drawable = context.getDrawable(2131231267);
                    drawable.setBounds(0, 0, size, size);
                    drawable.draw(canvas);
                    Paint paint = new Paint(1);
                    Paint.Align align = Paint.Align.CENTER;
                    paint.setTextAlign(align);
                    TextFormatHelper.applyTextStyle(widget, 0, context, paint, 1);
                    float sizeF = size;
                    float margin = 40.0F * sizeF / 240.0F;
                    // The square layout scales with size: digits are 37/240, labels 14/240, and
                    // label baselines sit 3/240 below the boxes.
                    float digitSize = size * 37 / 240.0F;
                    float gap = size * 10 / 240.0F;
                    int[] parts = B(widget.getTime());
                    String firstText = WidgetUtils.twoDigits(parts[0]);
                    String secondText = WidgetUtils.twoDigits(parts[1]);
                    String thirdText = WidgetUtils.twoDigits(parts[2]);
                    Bitmap textBitmap = Bitmap.createBitmap(size * 2, size, config);
                    Canvas textCanvas = new Canvas(textBitmap);
                    Rect firstBounds = TextFormatHelper.sizedTextBounds(sizeF, digitSize, paint, "20");
                    Rect secondBounds = TextLayoutFactory.measureIntoNewRect(firstText, paint, firstText, 0, firstBounds);
                    Rect thirdBounds = TextLayoutFactory.measureIntoNewRect(secondText, paint, secondText, 0, secondBounds);
                    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
                    float padding = size * 11 / 240.0F * 2.0F;
                    float boxBottom = size * 66 / 240.0F + margin;
                    RectF firstBox = new RectF(margin, margin, margin + padding + firstBounds.width(), boxBottom);
                    float secondLeft;
                    RectF secondBox = new RectF(secondLeft = firstBox.right + gap, margin, secondLeft + padding + secondBounds.width(), boxBottom);
                    float thirdLeft;
                    RectF thirdBox = new RectF(thirdLeft = secondBox.right + gap, margin, padding + thirdLeft + thirdBounds.width(), boxBottom);
                    float baselineOffset = TextFormatHelper.baselineOffset(widget, 0, paint, digitSize, 2.0F);
                    textCanvas.drawText(firstText, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), TextLayoutFactory.baselineY(firstBox, 2.0F, firstBox.top, baselineOffset), paint);
                    textCanvas.drawText(secondText, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), TextLayoutFactory.baselineY(secondBox, 2.0F, secondBox.top, baselineOffset), paint);
                    textCanvas.drawText(thirdText, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), TextLayoutFactory.baselineY(thirdBox, 2.0F, thirdBox.top, baselineOffset), paint);
                    Rect colonBounds = new Rect();
                    paint.getTextBounds(":", 0, 1, colonBounds);
                    float centerY = TextLayoutFactory.centerY(firstBox, 2.0F, firstBox.top);
                    float colonY = colonBounds.height() / 2.0F + centerY;
                    float firstRight = firstBox.right;
                    textCanvas.drawText(":", TextFormatHelper.midpoint(secondBox.left, firstRight, 2.0F, firstRight), colonY, paint);
                    float secondRight = secondBox.right;
                    textCanvas.drawText(":", TextFormatHelper.midpoint(thirdBox.left, secondRight, 2.0F, secondRight), colonY, paint);
                    float labelOffset = size * 3 / 240.0F;
                    String firstLabel = WidgetUtils.unitLabel(parts[0], context);
                    String secondLabel = context.getString(2131951854);
                    String thirdLabel = context.getString(2131951942);
                    paint.setTextSize(A(sizeF, size * 14 / 240.0F, paint, firstLabel));
                    textCanvas.drawText(firstLabel, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), firstBox.bottom + labelOffset, paint);
                    textCanvas.drawText(secondLabel, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), secondBox.bottom + labelOffset, paint);
                    textCanvas.drawText(thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), thirdBox.bottom + labelOffset, paint);
                    Bitmap cropped = WidgetUtils.cropBitmap(textBitmap);
                    paint.setFlags(2);
                    float digitsWidth = size * 115 / 240.0F;
                    float top = size * 131 / 240.0F;
                    // The crop is scaled to a fixed width with its aspect ratio kept. At size 480,
                    // digitsWidth is 230 and x spans 125..355; a 300x120 crop then becomes 92
                    // tall, starting 262 down.
                    canvas.drawBitmap(cropped, null,
                            new RectF((sizeF - digitsWidth) / 2.0F, top, (sizeF + digitsWidth) / 2.0F,
                            cropped.getHeight() * digitsWidth / cropped.getWidth() + top), paint);
                    textBitmap.recycle();
                    cropped.recycle();
                    // After the crop is drawn, the same paint switches to the index 1 font and
                    // color for the note. Its flags stay as set for the bitmap draw.
                    d_2.c0(context, paint, widget.getFont(1));
                    paint.setColor(widget.getColor(1));
                    // The note is drawn only when it is non-null and non-empty. Both null and ""
                    // skip straight to the overlay.
                    if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                        // CENTER is applied again after the font call, so the note lines center on
                        // x = size/2.
                        paint.setTextAlign(align);
                        MultiLineText noteText = TextLayoutFactory.createMultiLineText(widget.getTextSize() * size, 240.0F, paint, paint);
                        String note = widget.getNote();
                        // The note box uses integer math and truncates: 148/240 by 71/240 of size.
                        // Size 500 gives 308 by 147.
                        noteText.setText(size * 148 / 240, size * 71 / 240, note);
                        // The note is anchored at x = size/2, y = 53/240 of size. Size 500 gives
                        // (250, 110), which puts it above the digits drawn from 131/240 down.
                        noteText.draw(canvas, size / 2, size * 53 / 240);
                    }
                    WidgetOverlay.drawOverlay(context, size, size, canvas, widget);
                    return bitmap;
                }
            case 32:
                {
                    int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                    int height = v(width, widget.getStyle());
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, widget);
                    Paint paint = new Paint(1);
                    paint.setTextAlign(Paint.Align.CENTER);
                    TextFormatHelper.applyTextStyle(widget, 0, context, paint, 1);
                    float heightF = height;
                    float margin = 40.0F * heightF / 240.0F;
                    float digitSize = height * 36 / 240.0F;
                    float gap = height * 10 / 240.0F;
                    int[] parts = B(widget.getTime());
                    String firstText = WidgetUtils.twoDigits(parts[0]);
                    String secondText = WidgetUtils.twoDigits(parts[1]);
                    String thirdText = WidgetUtils.twoDigits(parts[2]);
                    Bitmap textBitmap = Bitmap.createBitmap(height * 2, height, config);
                    Canvas textCanvas = new Canvas(textBitmap);
                    Rect firstBounds = TextFormatHelper.sizedTextBounds(heightF, digitSize, paint, "20");
                    Rect secondBounds = TextLayoutFactory.measureIntoNewRect(firstText, paint, firstText, 0, firstBounds);
                    Rect thirdBounds = TextLayoutFactory.measureIntoNewRect(secondText, paint, secondText, 0, secondBounds);
                    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
                    float padding = height * 11 / 240.0F * 2.0F;
                    float boxBottom = height * 66 / 240.0F + margin;
                    RectF firstBox = new RectF(margin, margin, margin + padding + firstBounds.width(), boxBottom);
                    float secondLeft;
                    RectF secondBox = new RectF(secondLeft = firstBox.right + gap, margin, secondLeft + padding + secondBounds.width(), boxBottom);
                    float thirdLeft;
                    RectF thirdBox = new RectF(thirdLeft = secondBox.right + gap, margin, padding + thirdLeft + thirdBounds.width(), boxBottom);
                    float baselineOffset = TextFormatHelper.baselineOffset(widget, 0, paint, digitSize, 2.0F);
                    textCanvas.drawText(firstText, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), TextLayoutFactory.baselineY(firstBox, 2.0F, firstBox.top, baselineOffset), paint);
                    textCanvas.drawText(secondText, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), TextLayoutFactory.baselineY(secondBox, 2.0F, secondBox.top, baselineOffset), paint);
                    textCanvas.drawText(thirdText, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), TextLayoutFactory.baselineY(thirdBox, 2.0F, thirdBox.top, baselineOffset), paint);
                    Rect colonBounds = new Rect();
                    paint.getTextBounds(":", 0, 1, colonBounds);
                    float centerY = TextLayoutFactory.centerY(firstBox, 2.0F, firstBox.top);
                    float colonY = colonBounds.height() / 2.0F + centerY;
                    float firstRight = firstBox.right;
                    textCanvas.drawText(":", TextFormatHelper.midpoint(secondBox.left, firstRight, 2.0F, firstRight), colonY, paint);
                    float secondRight = secondBox.right;
                    textCanvas.drawText(":", TextFormatHelper.midpoint(thirdBox.left, secondRight, 2.0F, secondRight), colonY, paint);
                    float labelOffset = height * 6 / 240.0F;
                    String firstLabel = WidgetUtils.unitLabel(parts[0], context);
                    String secondLabel = context.getString(2131951854);
                    String thirdLabel = context.getString(2131951942);
                    paint.setTextSize(A(heightF, height * 15 / 240.0F, paint, firstLabel));
                    textCanvas.drawText(firstLabel, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), firstBox.bottom + labelOffset, paint);
                    textCanvas.drawText(secondLabel, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), secondBox.bottom + labelOffset, paint);
                    textCanvas.drawText(thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), thirdBox.bottom + labelOffset, paint);
                    paint.setStyle(Paint.Style.FILL);
                    Bitmap cropped = WidgetUtils.cropBitmap(textBitmap);
                    paint.setFlags(2);
                    float bottom = heightF - height * 22 / 240.0F;
                    canvas.drawBitmap(cropped, null,
                            new RectF((width - cropped.getWidth()) / 2.0F, bottom - cropped.getHeight(),
                            (cropped.getWidth() + width) / 2.0F, bottom), paint);
                    textBitmap.recycle();
                    cropped.recycle();
                    WidgetOverlay.drawOverlay(context, width, height, canvas, widget);
                    return bitmap;
                }
            case 33:
                {
                    int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(size, size, config);
                    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);
                    // Same square scheme as style 31 but with a different background. Here the
                    // digits go above the note rather than below it.
                    Drawable drawable = context.getDrawable(2131231268);
                    drawable.setBounds(0, 0, size, size);
                    drawable.draw(canvas);
                    Paint paint = new Paint(1);
                    Paint.Align align = Paint.Align.CENTER;
                    paint.setTextAlign(align);
                    TextFormatHelper.applyTextStyle(widget, 0, context, paint, 1);
                    float sizeF = size;
                    float margin = 40.0F * sizeF / 240.0F;
                    float digitSize = size * 37 / 240.0F;
                    float gap = size * 10 / 240.0F;
                    int[] parts = B(widget.getTime());
                    String firstText = WidgetUtils.twoDigits(parts[0]);
                    String secondText = WidgetUtils.twoDigits(parts[1]);
                    String thirdText = WidgetUtils.twoDigits(parts[2]);
                    Bitmap textBitmap = Bitmap.createBitmap(size * 2, size, config);
                    Canvas textCanvas = new Canvas(textBitmap);
                    Rect firstBounds = TextFormatHelper.sizedTextBounds(sizeF, digitSize, paint, "20");
                    Rect secondBounds = TextLayoutFactory.measureIntoNewRect(firstText, paint, firstText, 0, firstBounds);
                    Rect thirdBounds = TextLayoutFactory.measureIntoNewRect(secondText, paint, secondText, 0, secondBounds);
                    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
                    float padding = size * 11 / 240.0F * 2.0F;
                    float boxBottom = size * 66 / 240.0F + margin;
                    RectF firstBox = new RectF(margin, margin, margin + padding + firstBounds.width(), boxBottom);
                    float secondLeft;
                    RectF secondBox = new RectF(secondLeft = firstBox.right + gap, margin, secondLeft + padding + secondBounds.width(), boxBottom);
                    float thirdLeft;
                    RectF thirdBox = new RectF(thirdLeft = secondBox.right + gap, margin, padding + thirdLeft + thirdBounds.width(), boxBottom);
                    float baselineOffset = TextFormatHelper.baselineOffset(widget, 0, paint, digitSize, 2.0F);
                    textCanvas.drawText(firstText, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), TextLayoutFactory.baselineY(firstBox, 2.0F, firstBox.top, baselineOffset), paint);
                    textCanvas.drawText(secondText, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), TextLayoutFactory.baselineY(secondBox, 2.0F, secondBox.top, baselineOffset), paint);
                    textCanvas.drawText(thirdText, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), TextLayoutFactory.baselineY(thirdBox, 2.0F, thirdBox.top, baselineOffset), paint);
                    Rect colonBounds = new Rect();
                    paint.getTextBounds(":", 0, 1, colonBounds);
                    float centerY = TextLayoutFactory.centerY(firstBox, 2.0F, firstBox.top);
                    float colonY = colonBounds.height() / 2.0F + centerY;
                    float firstRight = firstBox.right;
                    textCanvas.drawText(":", TextFormatHelper.midpoint(secondBox.left, firstRight, 2.0F, firstRight), colonY, paint);
                    float secondRight = secondBox.right;
                    textCanvas.drawText(":", TextFormatHelper.midpoint(thirdBox.left, secondRight, 2.0F, secondRight), colonY, paint);
                    float labelOffset = size * 3 / 240.0F;
                    String firstLabel = WidgetUtils.unitLabel(parts[0], context);
                    String secondLabel = context.getString(2131951854);
                    String thirdLabel = context.getString(2131951942);
                    paint.setTextSize(A(sizeF, size * 14 / 240.0F, paint, firstLabel));
                    textCanvas.drawText(firstLabel, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), firstBox.bottom + labelOffset, paint);
                    textCanvas.drawText(secondLabel, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), secondBox.bottom + labelOffset, paint);
                    textCanvas.drawText(thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), thirdBox.bottom + labelOffset, paint);
                    Bitmap cropped = WidgetUtils.cropBitmap(textBitmap);
                    paint.setFlags(2);
                    // The crop is scaled to 101/240 of size wide, starting 45/240 down. At size
                    // 240 that is x 69.5..170.5 from y 45.
                    float digitsWidth = size * 101 / 240.0F;
                    float top = size * 45 / 240.0F;
                    canvas.drawBitmap(cropped, null,
                            new RectF((sizeF - digitsWidth) / 2.0F, top, (sizeF + digitsWidth) / 2.0F,
                            cropped.getHeight() * digitsWidth / cropped.getWidth() + top), paint);
                    textBitmap.recycle();
                    cropped.recycle();
                    d_2.c0(context, paint, widget.getFont(1));
                    paint.setColor(widget.getColor(1));
                    if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                        paint.setTextAlign(align);
                        MultiLineText noteText = TextLayoutFactory.createMultiLineText(widget.getTextSize() * size, 240.0F, paint, paint);
                        String note = widget.getNote();
                        // The note box is 134/240 by 78/240 of size, truncated, and is anchored
                        // 91/240 down, so it starts below the crop's top.
                        noteText.setText(size * 134 / 240, size * 78 / 240, note);
                        noteText.draw(canvas, size / 2, size * 91 / 240);
                    }
                    WidgetOverlay.drawOverlay(context, size, size, canvas, widget);
                    return bitmap;
                }
            case 34:
                {
                    int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(size, size, config);
                    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);
                    Paint paint = new Paint(1);
                    paint.setTextAlign(Paint.Align.CENTER);
                    TextFormatHelper.applyTextStyle(widget, 0, context, paint, 1);
                    float sizeF = size;
                    float margin = 40.0F * sizeF / 240.0F;
                    float digitSize = size * 37 / 240.0F;
                    float gap = size * 10 / 240.0F;
                    int[] parts = B(widget.getTime());
                    String firstText = WidgetUtils.twoDigits(parts[0]);
                    String secondText = WidgetUtils.twoDigits(parts[1]);
                    String thirdText = WidgetUtils.twoDigits(parts[2]);
                    Bitmap textBitmap = Bitmap.createBitmap(size * 2, size, config);
                    Canvas textCanvas = new Canvas(textBitmap);
                    Rect firstBounds = TextFormatHelper.sizedTextBounds(sizeF, digitSize, paint, "20");
                    Rect secondBounds = TextLayoutFactory.measureIntoNewRect(firstText, paint, firstText, 0, firstBounds);
                    Rect thirdBounds = TextLayoutFactory.measureIntoNewRect(secondText, paint, secondText, 0, secondBounds);
                    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
                    float padding = size * 11 / 240.0F * 2.0F;
                    float boxBottom = size * 66 / 240.0F + margin;
                    RectF firstBox = new RectF(margin, margin, margin + padding + firstBounds.width(), boxBottom);
                    float secondLeft;
                    RectF secondBox = new RectF(secondLeft = firstBox.right + gap, margin, secondLeft + padding + secondBounds.width(), boxBottom);
                    float thirdLeft;
                    RectF thirdBox = new RectF(thirdLeft = secondBox.right + gap, margin, padding + thirdLeft + thirdBounds.width(), boxBottom);
                    float baselineOffset = TextFormatHelper.baselineOffset(widget, 0, paint, digitSize, 2.0F);
                    textCanvas.drawText(firstText, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), TextLayoutFactory.baselineY(firstBox, 2.0F, firstBox.top, baselineOffset), paint);
                    textCanvas.drawText(secondText, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), TextLayoutFactory.baselineY(secondBox, 2.0F, secondBox.top, baselineOffset), paint);
                    textCanvas.drawText(thirdText, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), TextLayoutFactory.baselineY(thirdBox, 2.0F, thirdBox.top, baselineOffset), paint);
                    Rect colonBounds = new Rect();
                    paint.getTextBounds(":", 0, 1, colonBounds);
                    float centerY = TextLayoutFactory.centerY(firstBox, 2.0F, firstBox.top);
                    float colonY = colonBounds.height() / 2.0F + centerY;
                    float firstRight = firstBox.right;
                    textCanvas.drawText(":", TextFormatHelper.midpoint(secondBox.left, firstRight, 2.0F, firstRight), colonY, paint);
                    float secondRight = secondBox.right;
                    textCanvas.drawText(":", TextFormatHelper.midpoint(thirdBox.left, secondRight, 2.0F, secondRight), colonY, paint);
                    float labelOffset = size * 3 / 240.0F;
                    String firstLabel = WidgetUtils.unitLabel(parts[0], context);
                    String secondLabel = context.getString(2131951854);
                    String thirdLabel = context.getString(2131951942);
                    paint.setTextSize(A(sizeF, size * 14 / 240.0F, paint, firstLabel));
                    textCanvas.drawText(firstLabel, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), firstBox.bottom + labelOffset, paint);
                    textCanvas.drawText(secondLabel, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), secondBox.bottom + labelOffset, paint);
                    textCanvas.drawText(thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), thirdBox.bottom + labelOffset, paint);
                    paint.setStyle(Paint.Style.FILL);
                    Bitmap cropped = WidgetUtils.cropBitmap(textBitmap);
                    paint.setFlags(2);
                    // The crop is scaled to 73/240 of size wide, with its top-left corner at
                    // (113/240, 127/240). At size 240 it spans x 113..186 from y 127, right of
                    // center and below the middle.
                    float digitsWidth = size * 73 / 240.0F;
                    float left = size * 113 / 240.0F;
                    float top = size * 127 / 240.0F;
                    canvas.drawBitmap(cropped, null,
                            new RectF(left, top, digitsWidth + left, cropped.getHeight() * digitsWidth / cropped.getWidth() + top), paint);
                    textBitmap.recycle();
                    cropped.recycle();
                    WidgetOverlay.drawOverlay(context, size, size, canvas, widget);
                    return bitmap;
                }
            case 35:
                {
                    int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                    int height = v(width, widget.getStyle());
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, widget);
                    Paint paint = new Paint(1);
                    paint.setTextAlign(Paint.Align.CENTER);
                    TextFormatHelper.applyTextStyle(widget, 0, context, paint, 1);
                    float heightF = height;
                    float margin = 40.0F * heightF / 240.0F;
                    // This style uses smaller digits (25/240 of height) and smaller labels (13/240
                    // of height).
                    float digitSize = height * 25 / 240.0F;
                    float gap = height * 10 / 240.0F;
                    int[] parts = B(widget.getTime());
                    String firstText = WidgetUtils.twoDigits(parts[0]);
                    String secondText = WidgetUtils.twoDigits(parts[1]);
                    String thirdText = WidgetUtils.twoDigits(parts[2]);
                    Bitmap textBitmap = Bitmap.createBitmap(height * 2, height, config);
                    Canvas textCanvas = new Canvas(textBitmap);
                    Rect firstBounds = TextFormatHelper.sizedTextBounds(heightF, digitSize, paint, "20");
                    Rect secondBounds = TextLayoutFactory.measureIntoNewRect(firstText, paint, firstText, 0, firstBounds);
                    Rect thirdBounds = TextLayoutFactory.measureIntoNewRect(secondText, paint, secondText, 0, secondBounds);
                    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
                    float padding = height * 11 / 240.0F * 2.0F;
                    float boxBottom = height * 66 / 240.0F + margin;
                    RectF firstBox = new RectF(margin, margin, margin + padding + firstBounds.width(), boxBottom);
                    float secondLeft;
                    RectF secondBox = new RectF(secondLeft = firstBox.right + gap, margin, secondLeft + padding + secondBounds.width(), boxBottom);
                    float thirdLeft;
                    RectF thirdBox = new RectF(thirdLeft = secondBox.right + gap, margin, padding + thirdLeft + thirdBounds.width(), boxBottom);
                    float baselineOffset = TextFormatHelper.baselineOffset(widget, 0, paint, digitSize, 2.0F);
                    textCanvas.drawText(firstText, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), TextLayoutFactory.baselineY(firstBox, 2.0F, firstBox.top, baselineOffset), paint);
                    textCanvas.drawText(secondText, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), TextLayoutFactory.baselineY(secondBox, 2.0F, secondBox.top, baselineOffset), paint);
                    textCanvas.drawText(thirdText, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), TextLayoutFactory.baselineY(thirdBox, 2.0F, thirdBox.top, baselineOffset), paint);
                    Rect colonBounds = new Rect();
                    paint.getTextBounds(":", 0, 1, colonBounds);
                    float centerY = TextLayoutFactory.centerY(firstBox, 2.0F, firstBox.top);
                    float colonY = colonBounds.height() / 2.0F + centerY;
                    float firstRight = firstBox.right;
                    textCanvas.drawText(":", TextFormatHelper.midpoint(secondBox.left, firstRight, 2.0F, firstRight), colonY, paint);
                    float secondRight = secondBox.right;
                    textCanvas.drawText(":", TextFormatHelper.midpoint(thirdBox.left, secondRight, 2.0F, secondRight), colonY, paint);
                    // Here the offset is subtracted, so label baselines sit 1/240 of height inside
                    // the box bottoms. In the other styles the labels hang below the boxes.
                    float labelOffset = heightF / 240.0F;
                    String firstLabel = WidgetUtils.unitLabel(parts[0], context);
                    String secondLabel = context.getString(2131951854);
                    String thirdLabel = context.getString(2131951942);
                    paint.setTextSize(A(heightF, height * 13 / 240.0F, paint, firstLabel));
                    textCanvas.drawText(firstLabel, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), firstBox.bottom - labelOffset, paint);
                    textCanvas.drawText(secondLabel, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), secondBox.bottom - labelOffset, paint);
                    textCanvas.drawText(thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), thirdBox.bottom - labelOffset, paint);
                    paint.setStyle(Paint.Style.FILL);
                    Bitmap cropped = WidgetUtils.cropBitmap(textBitmap);
                    paint.setFlags(2);
                    // The crop is centered horizontally at its native size, with its bottom only
                    // 5/240 of height above the lower edge. At height 240 that is bottom 235.
                    float bottom = heightF - height * 5 / 240.0F;
                    canvas.drawBitmap(cropped, null,
                            new RectF((width - cropped.getWidth()) / 2.0F, bottom - cropped.getHeight(),
                            (cropped.getWidth() + width) / 2.0F, bottom), paint);
                    textBitmap.recycle();
                    cropped.recycle();
                    WidgetOverlay.drawOverlay(context, width, height, canvas, widget);
                    return bitmap;
                }
            default:
                return I(context, widget);
        }
    }
}
