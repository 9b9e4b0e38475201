package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import app.widget.render.WidgetRenderer;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.MultiLineText;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import textlayout.TextLayoutFactory;
import svg.SvgPathParser;
import com.bumptech.glide.TextFormatHelper;
import java.util.ArrayList;

public abstract class e_2 {
    public static Bitmap j0(Context context, ItemRemiWidget widget) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(widget.getColor(0));
        d_2.c0(context, paint, widget.getFont(0));

        int red = Color.red(widget.getColor(0));
        int green = Color.green(widget.getColor(0));
        int blue = Color.blue(widget.getColor(0));

        float ratio = 50;
        // Each channel is clamped. The cast binds to ratio before the arithmetic, so the shadow
        // subtracts 50*3/5 = 30. Example: a red of 240 gives 255 light and 210 shadow.
        int lightingColor = Color.rgb(Math.min(255, red + (int) ratio), Math.min(255, green + (int) ratio), Math.min(255, blue + (int) ratio));
        int shadowColor = Color.rgb(Math.max(0, red - (int) ratio*3/5), Math.max(0, green - (int) ratio*3/5), Math.max(0, blue - (int) ratio*3/5));

        // Positions are on a 240-unit design grid scaled to size; at size 480, yPosition is 300.
        float yPosition = 150f * (float) size /240;
        float height = com.applovin.exoplayer2.common.base.e_2.h(size, 38f, 240f, size);
        LinearGradient gradient = new LinearGradient(0, yPosition, 0, height, new int[]{lightingColor, widget.getColor(0)}, null, Shader.TileMode.REPEAT);

        // OUTER blurs only outside the shape. At size 500 the radius is 10px.
        BlurMaskFilter glowFilter = new BlurMaskFilter((float) size / 50, BlurMaskFilter.Blur.OUTER);

        float cornerSize = 7f * (float) size /240;
        float sidePadding = 6f * (float) size /240;

        int[] intPlaytime = B(widget.getTime());

        String hourPlaytime = WidgetUtils.formatTwoDigits(intPlaytime[0]);
        String minutePlaytime = WidgetUtils.formatTwoDigits(intPlaytime[1]);
        String secondPlaytime = WidgetUtils.formatTwoDigits(intPlaytime[2]);

        String fullText = hourPlaytime + "  :  " + minutePlaytime + "  :  " + secondPlaytime;

        Rect textBounds = com.applovin.exoplayer2.common.base.e_2.m((float) size * 25f, 240, size* 180f/ 240, paint, fullText);

        Rect textBoundsHour = TextLayoutFactory.measureTextBounds(fullText, paint, fullText, 0, textBounds);

        // Only the hour digits' bounds are left in textBoundsHour after this call, whatever
        // measureTextBounds put there. They are the first hourPlaytime.length() characters of
        // fullText.
        paint.getTextBounds(fullText, 0, hourPlaytime.length(), textBoundsHour);

        // The full text is drawn centred at size/2, so its left edge is (size - width)/2. The hour
        // box runs from there to the end of the hour digits, padded by sidePadding on each side.
        RectF hourBox = new RectF((size - textBounds.width()) / 2f - sidePadding,
                yPosition,
                (size - textBounds.width()) / 2f + (textBoundsHour.width()) + sidePadding,
                height);

        // Each box is drawn twice. The first pass uses the flat paint colour with the outer glow
        // and no shader. The second pass lays the gradient fill on top without a mask, which keeps
        // the glow visible only outside the box.
        paint.setShader(null);
        paint.setMaskFilter(glowFilter);
        canvas.drawRoundRect(hourBox, cornerSize, cornerSize, paint);
        paint.setShader(gradient);
        paint.setMaskFilter(null);
        canvas.drawRoundRect(hourBox, cornerSize, cornerSize, paint);

        Rect textBoundsSecond = new Rect();
        paint.getTextBounds(secondPlaytime, 0, secondPlaytime.length(), textBoundsSecond);
        // This mirrors the hour box: it ends at the right edge of the centred text and reaches
        // back over the second digits' width.
        RectF secondBox = new RectF((size + textBounds.width()) / 2f - sidePadding - textBoundsSecond.width(),
                yPosition,
                (size + textBounds.width()) / 2f + sidePadding,
                height);

        paint.setShader(null);
        paint.setMaskFilter(glowFilter);
        canvas.drawRoundRect(secondBox, cornerSize, cornerSize, paint);
        paint.setShader(gradient);
        paint.setMaskFilter(null);
        canvas.drawRoundRect(secondBox, cornerSize, cornerSize, paint);

        Rect textBoundsMinute = new Rect();
        paint.getTextBounds(minutePlaytime, 0, minutePlaytime.length(), textBoundsMinute);
        // The minute box is centred on the minute digits, between the hour and second digits
        float minuteGap = (textBounds.width() - textBoundsHour.width() - textBoundsSecond.width()) / 2f;
        // Example: a text width of 200 and hour and second widths of 40 give a gap of 60. The
        // centre is then left edge + 100, the middle of the text.
        float minuteCenterX = (size - textBounds.width()) / 2f + minuteGap + textBoundsHour.width();
        RectF minuteBox = new RectF(minuteCenterX - textBoundsMinute.width() / 2f - sidePadding,
                yPosition,
                textBoundsMinute.width() / 2f + minuteCenterX + sidePadding,
                height);

        paint.setShader(null);
        paint.setMaskFilter(glowFilter);
        canvas.drawRoundRect(minuteBox, cornerSize, cornerSize, paint);
        paint.setShader(gradient);
        paint.setMaskFilter(null);
        canvas.drawRoundRect(minuteBox, cornerSize, cornerSize, paint);

        // Shader and mask are cleared so the digits draw in flat colour 1 with no glow, over the
        // boxes already drawn.
        paint.setShader(null);
        paint.setMaskFilter(null);

        paint.setColor(widget.getColor(1));
        canvas.drawText(fullText, size / 2f, com.applovin.exoplayer2.common.base.e_2.h(size, 54.5f, 240f, size), paint);

        d_2.c0(context, paint, widget.getFont(1));

        ArrayList<String> str = new ArrayList<>();
        str.add(WidgetUtils.getTemperatureLabel(intPlaytime[0], context));
        str.add(context.getString(R.string.time_pressure));
        str.add(context.getString(R.string.time_cadence));

        float textSize = y(0, 0, size, size*10/240, paint, str);
        paint.setTextSize(textSize);

        float yTextPosition = size - size * 23 / 240f;

        float xHour = TextLayoutFactory.divideWidthAndAdd(hourBox, 2, hourBox.left);
        canvas.drawText(str.get(0), xHour, yTextPosition, paint);

        float xminute = TextLayoutFactory.divideWidthAndAdd(minuteBox, 2, minuteBox.left);
        canvas.drawText(str.get(1), xminute, yTextPosition, paint);

        float xSecond = TextLayoutFactory.divideWidthAndAdd(secondBox, 2, secondBox.left);
        canvas.drawText(str.get(2), xSecond, yTextPosition, paint);

        // All three boxes share the same top and bottom, so the minute box's vertical centre
        // serves as the line height for every box.
        float baseLineHourBox = TextLayoutFactory.divideHeightAndAdd(minuteBox, 2, minuteBox.top);

        float baseLineHalfLength = 6.5f * (float) size /240;
        float lineWidth = 1.4f * (float) size /240;
        paint.setColor(shadowColor);
        // The paint stays in stroke mode from here on; only the border clip follows.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Ends are inset by half the stroke width so the round caps stay inside the box edges.
        canvas.drawLine(hourBox.left + lineWidth/2, baseLineHourBox, hourBox.right - lineWidth/2, baseLineHourBox, paint);
        float verLengthSt = baseLineHourBox - baseLineHalfLength;
        float verLengthFn = baseLineHourBox + baseLineHalfLength;
        canvas.drawLine(hourBox.left + lineWidth/2, verLengthSt, hourBox.left + lineWidth/2, verLengthFn, paint);
        canvas.drawLine(hourBox.right  - lineWidth/2, verLengthSt, hourBox.right  - lineWidth/2, verLengthFn, paint);

        canvas.drawLine(minuteBox.left + lineWidth/2, baseLineHourBox, minuteBox.right - lineWidth/2, baseLineHourBox, paint);
        canvas.drawLine(minuteBox.left + lineWidth/2, verLengthSt, minuteBox.left + lineWidth/2, verLengthFn, paint);
        canvas.drawLine(minuteBox.right  - lineWidth/2, verLengthSt, minuteBox.right  - lineWidth/2, verLengthFn, paint);

        canvas.drawLine(secondBox.left + lineWidth/2, baseLineHourBox, secondBox.right - lineWidth/2, baseLineHourBox, paint);
        canvas.drawLine(secondBox.left + lineWidth/2, verLengthSt, secondBox.left + lineWidth/2, verLengthFn, paint);
        canvas.drawLine(secondBox.right  - lineWidth/2, verLengthSt, secondBox.right - lineWidth/2, verLengthFn, paint);


        // Applied last so it trims everything drawn before it.
        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);

        return bitmap;
    }

    public static void k(Canvas canvas, Paint paint, Paint.Align align,
                                                String text, float cellLeft, float cellTop, float cellRight, float cellBottom) {
        // Float cell edges are truncated to whole pixels, so 10.9 becomes 10.
        Rect cellRect = new Rect((int) cellLeft, (int) cellTop, (int) cellRight, (int) cellBottom);
        l(canvas, paint, align, text, cellRect);
    }

    public static Bitmap k0(Context context, ItemRemiWidget widget) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        h(context, size, canvas, widget);

        if (widget.getArrContact() != null && widget.getArrContact().size() > 0) {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(widget.getColor(0));
            textPaint.setTextAlign(Paint.Align.CENTER);
            String fontFileName = widget.getFont(0);

            // Without a font name the paint keeps its default typeface.
            if (fontFileName != null && !fontFileName.isEmpty()) {
                com.applovin.exoplayer2.common.base.e_2.z("fonts/", fontFileName, context.getAssets(), textPaint);
            }

            // Example at size 500: margin 10, container 460, imageSize 153 and textHeight 30.
            // Contact 4 then sits at x 173, y 270.
            int margin = 2 * size / 100;
            int spacing = margin;
            int containerWidth = size - (4 * margin);
            int imageSize = containerWidth / 3;
            int textHeight = 6 * size / 100;

            textPaint.setTextSize(x(spacing/3, 0, margin*2/3 + imageSize, textHeight, textPaint, widget.getArrContact()));

            for (int i = 0; i < widget.getArrContact().size(); i++) {
                // Contacts fill three columns per row; i = 4 gives column 1, row 1.
                int col = i % 3;
                int row = i / 3;

                int imageX = margin + col * (imageSize + spacing);
                int imageY = row * size / 2 + margin * 2;

                j(context, canvas, imageX, imageY, imageSize, widget.getArrContact().get(i), widget);

                // Draw Contact Name
                String contactName = widget.getArrContact().get(i).name;
                // A null or empty name skips only the text; the image is still drawn.
                if (contactName != null && !contactName.isEmpty()) {
                    float textX = imageX + imageSize / 2f;
                    // The name baseline sits 6% of size below the image's bottom edge.
                    float textY = size * 6 / 100f + (imageY + imageSize);
                    canvas.drawText(contactName, textX, textY, textPaint);
                }
            }
        }

        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);

        return bitmap;
    }

    public static void l(Canvas canvas, Paint paint, Paint.Align align, String text, Rect targetRect) {
        final float INITIAL_SIZE = 100f;
        final float SCALE_RATIO = 0.95f;

        // This overwrites the caller's paint size and alignment, and they stay set after the call.
        // A single drawText is used, so text never wraps; it only shrinks.
        paint.setTextSize(INITIAL_SIZE);
        paint.setTextAlign(align);

        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);

        // The text is measured at 100px and scaled so it fills 95% of the rect on its tighter
        // axis. Example: a 200x60 rect and bounds of 400x70 give scaleX 0.475 and scaleY about
        // 0.81, so the size becomes 47.5. The text must measure non-zero in both directions, since
        // both ratios divide by the bounds.
        float scaleX = (targetRect.width() * SCALE_RATIO) / textBounds.width();
        float scaleY = (targetRect.height() * SCALE_RATIO) / textBounds.height();
        float scale = Math.min(scaleX, scaleY);
        paint.setTextSize(INITIAL_SIZE * scale);

        // Bounds are integer pixels, so they are measured again at the new size rather than scaled
        // from the 100px ones.
        paint.getTextBounds(text, 0, text.length(), textBounds);

        float targetCenterY = targetRect.top + targetRect.height() / 2f;
        // drawText takes a baseline, so the baseline goes half the fitted bounds' height below the
        // rect's vertical centre. The glyph box is exactly centred only when the bounds have no
        // descent below the baseline.
        float textY = targetCenterY + textBounds.height() /2f;

        float textX = targetRect.exactCenterX();

        // The x anchor has to match the alignment set on the paint above: centre for CENTER, left
        // edge for LEFT, right edge for RIGHT.
        if (align == Paint.Align.LEFT) {
            textX = targetRect.left;
        } else if (align == Paint.Align.RIGHT) {
            textX = targetRect.right;
        }

        canvas.drawText(text, textX, textY, paint);
    }

    public static Bitmap l0(Context context, ItemRemiWidget widget) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);

        // 1. Thiết lập Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(widget.getColor(0));
        d_2.c0(context, paint, widget.getFont(0));

        int[] intPlaytime = B(widget.getTime());
        String fullText = intPlaytime[0] + "";

        // 2. Định nghĩa Rect và Vẽ Văn bản

        // Rect Giờ:
        Rect hourBox = new Rect(
                (int) (19f * (float) size / 240f),
                (int) (170f * (float) size / 240f), // Top
                (int) com.applovin.exoplayer2.common.base.e_2.h(size, 85f, 240f, size), // Right
                (int) com.applovin.exoplayer2.common.base.e_2.h(size, 10f, 240f, size)  // Bottom
        );
        l(canvas, paint, Paint.Align.RIGHT, fullText, hourBox);

        // 3. Thiết lập Font cho nhãn phụ
        TextFormatHelper.applyTextStyle(widget, 1, context, paint, 1);

        int lighterColor = Color.rgb(Math.min(255, Color.red(widget.getColor(0)) + 50),
                Math.min(255, Color.green(widget.getColor(0)) + 50),
                Math.min(255, Color.blue(widget.getColor(0)) + 50));
        // The gradient runs from 2/3 of the width to 1.5 times the width. At the right edge it is
        // only 40% of the way to lighterColor.
        LinearGradient textGradient = new LinearGradient(
                160f * (float) size / 240f, 0,
                size * 3 / 2f, 0,
                new int[]{widget.getColor(0), lighterColor},
                null, Shader.TileMode.REPEAT
        );

        Rect pressureBox = new Rect(
                (int) (163f * (float) size / 240f), // Left
                (int) (214f * (float) size / 240f), // Top
                (int) (size - 5f * (float) size / 240f), // Right
                (int) com.applovin.exoplayer2.common.base.e_2.h(size, 10f, 240f, size) // Bottom
        );
        // The shader stays on the paint, so the note is drawn with a gradient too unless it is
        // replaced.
        paint.setShader(textGradient);
        l(canvas, paint, Paint.Align.LEFT, WidgetUtils.getPressureLabel(intPlaytime[0], context), pressureBox);

        // --- Vẽ Ghi chú (Note) ---

            String textNote = widget.getNote();

            if (textNote != null && !textNote.isEmpty()) {
                LinearGradient noteGradient = new LinearGradient(
                        16f * (float) size / 240f, 0,
                        size, 0,
                        new int[]{widget.getColor(0), lighterColor},
                        null, Shader.TileMode.REPEAT
                );
                paint.setShader(noteGradient);
                // The note is laid out over several lines from its left edge, unlike the fitted
                // single-line labels.
                paint.setTextAlign(Paint.Align.LEFT);

                int maxWidth = size * 206 / 240;
                MultiLineText text_note = TextLayoutFactory.createMultiLineText(widget.getTextSize() * (float) size, 240, paint, paint);
                text_note.layout(maxWidth, size * 108 / 240, textNote);

                int left = (int) (17f *(float) size / 240f);
                int top = (int) (12f *(float) size /240f);
                text_note.draw(canvas, left, top);
            }

        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);
        return bitmap;
    }

    public static void m(Canvas canvas, Paint paint, String text,
                                                float cellLeft, float cellTop, float cellRight, float cellBottom) {
        Rect cellRect = new Rect((int) cellLeft, (int) cellTop, (int) cellRight, (int) cellBottom);
        n(canvas, paint, text, cellRect);
    }

    /**
     * x positions use a 512-unit grid of size and y positions a 240-unit grid of height, so the
     * two axes scale independently.
     */
    public static Bitmap m0(Context context, ItemRemiWidget widget){
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);

        int height = v(size, widget.getStyle());

        Bitmap bitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, height, widget);

        // 1. Thiết lập Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(widget.getColor(0));
        d_2.c0(context, paint, widget.getFont(0));

        int[] intPlaytime = B(widget.getTime());
        String fullText = intPlaytime[0] + "";

        // 2. Định nghĩa Rect và Vẽ Văn bản

        // Rect Giờ:
        Rect hourBox = new Rect(
                (int) (34f * (float) size / 512f),
                (int) (99f * height / 240f), // Top
                (int) com.applovin.exoplayer2.common.base.e_2.h(size, 209f, 512f, size), // Right
                (int) com.applovin.exoplayer2.common.base.e_2.h(height, 22f, 240f, height)  // Bottom
        );
        l(canvas, paint, Paint.Align.RIGHT, fullText, hourBox);

        // 3. Thiết lập Font cho nhãn phụ
        TextFormatHelper.applyTextStyle(widget, 1, context, paint, 1);

        int lighterColor = Color.rgb(Math.min(255, Color.red(widget.getColor(0)) + 50),
                Math.min(255, Color.green(widget.getColor(0)) + 50),
                Math.min(255, Color.blue(widget.getColor(0)) + 50));
        // With null positions the three stops are spaced evenly. The second half of the run is
        // therefore flat lighterColor.
        LinearGradient textGradient = new LinearGradient(
                320f * (float) size / 512f, 0,
                size, 0,
                new int[]{widget.getColor(0), lighterColor, lighterColor},
                null, Shader.TileMode.REPEAT
        );

        Rect pressureBox = new Rect(
                (int) (322f * (float) size / 512f), // Left
                (int) (198f * height / 240f), // Top
                (int) (com.applovin.exoplayer2.common.base.e_2.h(size, 5f, 512f, size)), // Right
                (int) com.applovin.exoplayer2.common.base.e_2.h(height, 22f, 240f, height) // Bottom
        );
        paint.setShader(textGradient);
        l(canvas, paint, Paint.Align.LEFT, WidgetUtils.getPressureLabel(intPlaytime[0], context), pressureBox);

        // --- Vẽ Ghi chú (Note) ---

        String textNote = widget.getNote();

        if (textNote != null && !textNote.isEmpty()) {
            LinearGradient noteGradient = new LinearGradient(
                    30f * (float) size / 512f, 0,
                    size, 0,
                    new int[]{widget.getColor(0), lighterColor, lighterColor},
                    null, Shader.TileMode.REPEAT
            );
            paint.setShader(noteGradient);

            float left = 32f * (float) size / 512f;
            float right = size - left;
            float top = 16f * (float) height / 240f;
            float bottom = com.applovin.exoplayer2.common.base.e_2.h(height, 184f, 240f, height);
            // The note goes through the fit-to-rect path, so a long note shrinks onto one line
            // rather than wrapping.
            k(canvas, paint, Paint.Align.LEFT, widget.getNote(), left, top, right, bottom);
        }
        WidgetRenderer.clipWidgetBorder(context, size, height, canvas, widget);
        return bitmap;
    }
    public static void n(Canvas canvas, Paint paint, String text, Rect targetRect) {
        l(canvas, paint, Paint.Align.CENTER, text, targetRect);
    }

    public static Bitmap n0(Context context, ItemRemiWidget widget) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        h(context, size, canvas, widget);

        if (widget.getArrContact() != null && widget.getArrContact().size() > 0) {

            int imageSize = 2 * size / 3;

            // Only the first contact is drawn; it is wrapped with a fixed SVG path string.
            ItemContact contact = new ItemContact(widget.getArrContact().get(0),"M75.32,6.02L123.4,54.1A15,15 0,0 1,123.4 75.32L75.32,123.4A15,15 98.76,0 1,54.1 123.4L6.02,75.32A15,15 64.59,0 1,6.02 54.1L54.1,6.02A15,15 106.23,0 1,75.32 6.02z");

            Bitmap contactBitmap = E(context, imageSize, contact, widget);

            // A non-empty mask is drawn as the union of all its parsed paths; otherwise a circle
            // of imageSize is used.
            boolean isMask = contact.mask != null && contact.mask.size() > 0;

            Path contactPath = new Path();
            if (isMask) {
                for (String s : contact.mask) {
                    contactPath.addPath(SvgPathParser.createPath(s));
                }
            } else {
                RectF oval = new RectF(0, 0, imageSize, imageSize);
                contactPath.addOval(oval, Path.Direction.CW);
            }

            // Integer division: an imageSize of 333 gives 9.
            Bitmap contactBitmapGradient = WidgetUtils.drawGradientInPath(contactBitmap, imageSize/34, contactPath, new int[]{Color.WHITE});

            // The last colour depends on style: 5 or below uses white and 6 uses transparent.
            Bitmap shadow = WidgetUtils.createGlowBitmap(contactBitmapGradient, widget.getAlphaShadow(), imageSize/10, widget.getColor(1), (widget.getStyle() <= 5) ? Color.WHITE : ((widget.getStyle() == 6) ? Color.TRANSPARENT : 7));

            float left = (size - imageSize) / 2f;
            // At size 500 the image top is 28.5px.
            float top = size * 5.7f/100;
            RectF imageRect = new RectF(left, top, left + imageSize, top + imageSize);

            // Draw
            canvas.drawBitmap(shadow, null, imageRect, new Paint(Paint.FILTER_BITMAP_FLAG));
            // These are recycled only after drawBitmap, because a recycled bitmap cannot be drawn.
            contactBitmap.recycle();
            contactBitmapGradient.recycle();
            shadow.recycle();

            // Draw Contact Name
            String contactName = widget.getArrContact().get(0).name;
            if (contactName != null && !contactName.isEmpty()) {
                Paint paintTmp = new Paint(Paint.ANTI_ALIAS_FLAG);

                String typeface = com.applovin.exoplayer2.common.base.e_2.q(widget, 0, paintTmp, 0);
                // The font file is loaded only when a non-empty name comes back.
                if (typeface != null && !typeface.isEmpty()) {
                    com.applovin.exoplayer2.common.base.e_2.z("fonts/", typeface, context.getAssets(), paintTmp);
                }

                // The name is fitted into a band from 10% to 90% of the width and 71% to 80% of
                // the height.
                Rect rect = new Rect(size/10, size * 71/100, size * 9/10, size* 80/100);
                n(canvas, paintTmp, contactName, rect);
            }
        }

        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);

        return bitmap;
    }

    public static Bitmap o0(Context context, ItemRemiWidget widget) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(widget.getColor(0));
        d_2.c0(context, paint, widget.getFont(0));

        int[] intPlaytime = B(widget.getTime());

        // Cột Giờ:
        Rect hourBox = new Rect(
                (int) (37f * (float) size / 240f), // Left
                (int) (42f * (float) size / 240f), // Top
                (int) (size - 37f * (float) size / 240f), // Right
                (int) com.applovin.exoplayer2.common.base.e_2.h(size, 132f, 240f, size) // Bottom
        );
        n(canvas, paint, intPlaytime[0] + "", hourBox);

        // From here the pressure label and note use font 1; only the hour number uses font 0.
        d_2.c0(context, paint, widget.getFont(1));

        Rect pressureBox = new Rect(
                0, // Left
                (int) (117f * (float) size / 240f), // Top
                size, // Right
                (int) com.applovin.exoplayer2.common.base.e_2.h(size, 106f, 240f, size) // Bottom
        );
        n(canvas, paint, WidgetUtils.getPressureLabel(intPlaytime[0], context), pressureBox);

        String textNote = widget.getNote();

        if (textNote != null && !textNote.isEmpty()) {
            Rect boxRect = new Rect(
                    (int) (35f * (float) size / 240f), // Left
                    (int) (159f * (float) size / 240f), // Top
                    (int) (size - 35f * (float) size / 240f), // Right
                    (int) com.applovin.exoplayer2.common.base.e_2.h(size, 52f, 240f, size) // Bottom
            );
            n(canvas, paint, widget.getNote(), boxRect);
        }

        // The divider is drawn after all text because the paint switches to stroke mode below,
        // which would outline any text drawn later. Each channel is darkened by 50 and clamped at
        // 0.
        paint.setColor(Color.rgb(Math.max(0, Color.red(widget.getColor(0)) - 50),
                Math.max(0, Color.green(widget.getColor(0)) - 50),
                Math.max(0, Color.blue(widget.getColor(0)) - 50)));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size * 2f/240f);
        // At 148/240 the line sits above the note box, which starts at 159/240.
        float yLine = 148f * (float) size / 240f;
        canvas.drawLine(41f * (float) size / 240f, yLine, size - 41f * (float) size / 240f, yLine, paint);

        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);

        return bitmap;
    }
}
