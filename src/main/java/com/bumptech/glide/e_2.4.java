package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import format.TimeTextFormatter;
import layout.TextLayoutFactory;
import app.widget.render.WidgetRenderer;

/**
 * Static renderers that lay out the time as rounded boxes on an oversized scratch bitmap, trim its
 * transparent edges, then scale the strip into the widget bitmap. All sizes are written against a
 * 240-unit design and scaled to the real pixel size.
 */
public abstract class e_2 {

    /**
     * Renders a square widget with two boxes for timeUnits[0] and timeUnits[1], each with a
     * caption below. The result is width × width.
     */
    public static Bitmap S(Context context, ItemRemiWidget itemRemiWidget) {
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmapResult = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvasResult = com.applovin.exoplayer2.common.base.e_2.l(bitmapResult, context, width, width, itemRemiWidget);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context,textPaint,itemRemiWidget.getFont(0));

        // Design sizes are in 240-unit space. With width 480, padding is 18, cornerRadius 10 and
        // timeTextSize 114.
        float baseWidth = 240f;
        float padding = 9f * width / baseWidth;
        float cornerRadius = 5f * width / baseWidth;
        float timeTextSize = 57 * width / baseWidth;

        int[] timeUnits = B(itemRemiWidget.getTime());
        String hourStr = WidgetUtils.formatTwoDigits(timeUnits[0]);
        String minuteStr = WidgetUtils.formatTwoDigits(timeUnits[1]);

        // The scratch strip is twice the widget width so the row of boxes can run past the widget
        // edge. It is trimmed and scaled down afterwards.
        Bitmap bitmap = Bitmap.createBitmap(width * 2, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The hour box width comes from the reference string "20", not the current digits.
        Rect boundsHourMinute = TimeTextFormatter.fitTextBounds(width, timeTextSize, textPaint, "20");
        Rect bounds;
        bounds = TextLayoutFactory.measureAndNewRect(hourStr, textPaint, hourStr, 0, boundsHourMinute);
        // getTextBounds overwrites bounds with the minute string's own bounds, so the minute box
        // width follows the actual minute digits.
        textPaint.getTextBounds(minuteStr, 0, minuteStr.length(), bounds);

        // === Rect Hour ===
        float left1 = padding;
        float right1 = left1 + padding * 2 + boundsHourMinute.width();
        float top1 = padding;
        float bottom1 = padding + TimeTextFormatter.scaledTextHeight(itemRemiWidget,1,textPaint,width,77)/baseWidth;
        RectF rectHour = new RectF(left1, top1, right1, bottom1);

        // Boxes are drawn with whatever colour and style the paint holds so far. The text colour
        // is only set afterwards.
        canvas.drawRoundRect(rectHour, cornerRadius, cornerRadius, textPaint);

        // === Rect Minute ===
        float gap = 24 * width / baseWidth;
        float left2 = right1 + gap;
        float right2 = left2 + padding * 2 + bounds.width();
        RectF rectMinute = new RectF(left2, padding, right2, bottom1);
        canvas.drawRoundRect(rectMinute, cornerRadius, cornerRadius, textPaint);

        // Any shadow on the paint applies to the boxes above but not to the digits and captions
        // drawn after this.
        textPaint.clearShadowLayer();
        textPaint.setColor(itemRemiWidget.getColor(0));

        canvas.drawText(hourStr, TextLayoutFactory.centerX(rectHour, 2.0f, left1),TextLayoutFactory.centeredTextY(rectHour, 2.0f, top1, timeTextSize / 2f),textPaint);
        canvas.drawText(minuteStr, TextLayoutFactory.centerX(rectMinute, 2.0f, left2), TextLayoutFactory.centeredTextY(rectMinute, 2.0f, top1, timeTextSize / 2f), textPaint);

        String dateYear = WidgetUtils.getTemperatureLabel(timeUnits[0], context);
        d_2.c0(context,textPaint,com.applovin.exoplayer2.common.base.e_2.q(itemRemiWidget,1,textPaint,1));
        // The caption size is derived from dateYear alone. The hours caption below reuses the same
        // size.
        textPaint.setTextSize(A(width,18*width/baseWidth,textPaint,dateYear));
        float dateTimeTextSize = 34 * width / baseWidth;
        canvas.drawText(dateYear,TextLayoutFactory.centerX(rectHour, 2.0f, left1), TextLayoutFactory.belowRectY(rectHour, top1,dateTimeTextSize),textPaint);
        canvas.drawText(context.getString(R.string.hours),TextLayoutFactory.centerX(rectMinute, 2.0f, left2), TextLayoutFactory.belowRectY(rectMinute, top1, dateTimeTextSize),textPaint);



        // Each channel is darkened by 40 and clamped at 0, and alpha becomes opaque. For example,
        // rgb(30,100,200) becomes rgb(0,60,160).
        int darkerColor = Color.rgb(
                Math.max(0, Color.red(itemRemiWidget.getColor(0)) - 40),
                Math.max(0, Color.green(itemRemiWidget.getColor(0)) - 40),
                Math.max(0, Color.blue(itemRemiWidget.getColor(0)) - 40)
        );
        float piecesWidth = 3*width/baseWidth;
        float centerY1 = TextLayoutFactory.centerY(rectHour,2.0f,top1);
        // This stroke width stays on the paint. It sets both the divider lines and, later, the
        // gradient border width.
        textPaint.setStrokeWidth(1.6f*width/baseWidth);
        textPaint.setColor(itemRemiWidget.getColor(0));
        textPaint.setStyle(Paint.Style.FILL);
        // Small tabs, 3 × 15 units, sit on each box's left and right edges at the box's vertical
        // centre.
        float halfHeightPiece = 15 * width / baseWidth / 2f;
        canvas.drawRect(left1,centerY1-halfHeightPiece,left1+piecesWidth,centerY1+halfHeightPiece,textPaint);
        canvas.drawRect(right1,centerY1-halfHeightPiece,right1-piecesWidth,centerY1+halfHeightPiece,textPaint);

        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.STROKE);
        // The divider runs across the full box width at the same centre line as the tabs.
        canvas.drawLine(rectHour.left,centerY1,rectHour.right,centerY1,textPaint);


        textPaint.setColor(itemRemiWidget.getColor(0));
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left2,centerY1-halfHeightPiece,left2+piecesWidth,centerY1+halfHeightPiece,textPaint);
        canvas.drawRect(right2,centerY1-halfHeightPiece,right2-piecesWidth,centerY1+halfHeightPiece,textPaint);

        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(rectMinute.left,centerY1,rectMinute.right,centerY1,textPaint);
        // Each channel is lightened by 40 and clamped at 255. This colour is only used as the
        // gradient's end colour.
        int lighterColor = Color.rgb(
                Math.min(255, Color.red(itemRemiWidget.getColor(0)) + 40),
                Math.min(255, Color.green(itemRemiWidget.getColor(0)) + 40),
                Math.min(255, Color.blue(itemRemiWidget.getColor(0)) + 40)
        );

        float widthOutline = 6.5f*width/baseWidth;

        float rOutline = width * 10 / baseWidth;
        // Background plate drawn behind the boxes already on the canvas
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.FILL);
        // The plate spans from the hour box's left edge to the last box's right edge, widthOutline
        // beyond each side. With width 480 that is 13 px out, with a corner radius of 20.
        canvas.drawRoundRect(rectHour.left-widthOutline,rectHour.top-widthOutline,rectMinute.right+widthOutline,rectHour.bottom+widthOutline,rOutline,rOutline,textPaint);
        // Clearing the mode makes later draws paint over the canvas again instead of behind it.
        textPaint.setXfermode(null);


        // The gradient runs from bottom-left to top-right of the first width × width area. REPEAT
        // tiles it across the rest of the double-width strip.
        LinearGradient gradient = new LinearGradient( 0, width,width, 0,new int[]{itemRemiWidget.getColor(0), lighterColor},null,Shader.TileMode.REPEAT);
        textPaint.setShader(gradient);
        textPaint.setStyle(Paint.Style.STROKE);
        // The border sits 0.5 unit outside the plate edge and uses the stroke width set earlier
        // (1.6 units).
        float borderWidth = 0.5f*width/baseWidth+widthOutline;
        canvas.drawRoundRect(rectHour.left-borderWidth,rectHour.top-borderWidth,rectMinute.right+borderWidth,rectHour.bottom+borderWidth,rOutline,rOutline,textPaint);

        // The shader is removed before the strip is drawn into the result.
        textPaint.setShader(null);
        textPaint.setStyle(Paint.Style.FILL);

        // Scale the trimmed strip down to fit and center it on the widget
        Bitmap bitmapCrop = WidgetUtils.trimTransparentBorders(bitmap);
        // setFlags replaces every flag, so anti-aliasing is dropped here and only bitmap filtering
        // remains.
        textPaint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // The strip is never scaled up, and is capped at width minus width*20/240 in integer math.
        // With width 480 the cap is 440.
        float w = Math.min(bitmapCrop.getWidth(),width - width * 20/240);
        // The height keeps the trimmed strip's aspect ratio.
        float h = w * bitmapCrop.getHeight() / bitmapCrop.getWidth();
        canvasResult.drawBitmap(bitmapCrop,null, new RectF((width-w)/2f,(width- h)/2f,(width+w)/2f,(width+h)/2f), textPaint);

        bitmap.recycle();
        bitmapCrop.recycle();
        // The border clip runs last, so it also cuts the pasted strip.
        WidgetRenderer.clipWidgetBorder(context, width, width, canvasResult, itemRemiWidget);

        return bitmapResult;
    }

    /**
     * Three-box variant for timeUnits[0..2]. The height comes from v and the widget style, and
     * every size is scaled by height instead of width.
     */
    public static Bitmap T(Context context, ItemRemiWidget itemRemiWidget){
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int height = v(width,itemRemiWidget.getStyle());
        Bitmap bitmapResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvasResult = com.applovin.exoplayer2.common.base.e_2.l(bitmapResult, context, width, height, itemRemiWidget);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context,textPaint,itemRemiWidget.getFont(0));

        float baseHeight = 240f;
        float padding = 9f * height / baseHeight;
        float cornerRadius = 5f * height / baseHeight;
        float timeTextSize = 57 * height / baseHeight;

        int[] timeUnits = B(itemRemiWidget.getTime());
        String hourStr = WidgetUtils.formatTwoDigits(timeUnits[0]);
        String minuteStr = WidgetUtils.formatTwoDigits(timeUnits[1]);
        String secondStr = WidgetUtils.formatTwoDigits(timeUnits[2]);

        // rect : hour
        float left1 = padding, top = padding;

        Bitmap bitmap = Bitmap.createBitmap(width*2,height,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Rect boundsHourMinute = TimeTextFormatter.fitTextBounds(width,timeTextSize,textPaint,"20");
        Rect bounds;
        bounds = TextLayoutFactory.measureAndNewRect(hourStr, textPaint, hourStr, 0, boundsHourMinute);
        Rect boundsSecond = TextLayoutFactory.measureAndNewRect(minuteStr,textPaint,minuteStr,0,bounds);
        // getTextBounds overwrites boundsSecond with the seconds string's bounds, so the third box
        // follows the actual seconds digits.
        textPaint.getTextBounds(secondStr, 0, secondStr.length(),boundsSecond);

        float right1 = left1 + padding * 2 + boundsHourMinute.width();
        float bottom = padding + TimeTextFormatter.scaledTextHeight(itemRemiWidget,1,textPaint,height,77)/baseHeight;;
        RectF rectHour = new RectF(left1, top, right1, bottom);
        canvas.drawRoundRect(rectHour, cornerRadius, cornerRadius, textPaint);

        // === Rect Minute ===
        float gap = 24 * height / baseHeight;

        float left2 = right1 + gap;
        float right2 = left2 + padding * 2 + bounds.width();
        RectF rectMinute = new RectF(left2, top, right2, bottom);
        canvas.drawRoundRect(rectMinute, cornerRadius, cornerRadius, textPaint);

        // === Rect Second ===
        float left3 = right2 + gap;
        float right3 = left3 + padding * 2 + boundsSecond.width();
        RectF rectSecond = new RectF(left3, top, right3, bottom);
        canvas.drawRoundRect(rectSecond, cornerRadius, cornerRadius, textPaint);
        textPaint.clearShadowLayer();
        textPaint.setColor(itemRemiWidget.getColor(0));
        canvas.drawText(hourStr, TextLayoutFactory.centerX(rectHour, 2.0f, left1),TextLayoutFactory.centeredTextY(rectHour, 2.0f, top, timeTextSize / 2f),textPaint);
        canvas.drawText(minuteStr, TextLayoutFactory.centerX(rectMinute, 2.0f, left2), TextLayoutFactory.centeredTextY(rectMinute, 2.0f, top, timeTextSize / 2f), textPaint);
        canvas.drawText(secondStr, TextLayoutFactory.centerX(rectSecond, 2.0f, left3), TextLayoutFactory.centeredTextY(rectSecond, 2.0f, top, timeTextSize / 2f), textPaint);

        String dateYear = WidgetUtils.getTemperatureLabel(timeUnits[0], context);

        d_2.c0(context,textPaint,com.applovin.exoplayer2.common.base.e_2.q(itemRemiWidget,1,textPaint,1));
        float typing = 18*height/baseHeight;

        textPaint.setTextSize(A(width,typing,textPaint,dateYear));

        float dateTimeTextSize = height*34/baseHeight;

        canvas.drawText(dateYear, TextLayoutFactory.centerX(rectHour, 2.0f, left1), TextLayoutFactory.belowRectY(rectHour, top, dateTimeTextSize), textPaint);
        canvas.drawText(context.getString(R.string.hours), TextLayoutFactory.centerX(rectMinute, 2.0f, left2), TextLayoutFactory.belowRectY(rectMinute, top, dateTimeTextSize), textPaint);
        canvas.drawText(context.getString(R.string.seconds), TextLayoutFactory.centerX(rectSecond, 2.0f, left3), TextLayoutFactory.belowRectY(rectSecond, top, dateTimeTextSize), textPaint);

        int darkerColor = Color.rgb(
                Math.max(0, Color.red(itemRemiWidget.getColor(0)) - 40),
                Math.max(0, Color.green(itemRemiWidget.getColor(0)) - 40),
                Math.max(0, Color.blue(itemRemiWidget.getColor(0)) - 40)
        );

        float pieceWidth = 3*height/baseHeight;

        // A single centre line from the hour box serves all three boxes, since they share top and
        // bottom.
        float centerY = TextLayoutFactory.centerY(rectHour,2.0f,top);

        textPaint.setStrokeWidth(1.6f*height/baseHeight);
        textPaint.setColor(itemRemiWidget.getColor(0));
        textPaint.setStyle(Paint.Style.FILL);
        float halfHeightPiece = 15 * height / baseHeight / 2f;
        canvas.drawRect(left1,centerY-halfHeightPiece,left1+pieceWidth,centerY+halfHeightPiece,textPaint);
        canvas.drawRect(right1,centerY-halfHeightPiece,right1-pieceWidth,centerY+halfHeightPiece,textPaint);

        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(rectHour.left,centerY,rectHour.right,centerY,textPaint);


        textPaint.setColor(itemRemiWidget.getColor(0));
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left2,centerY-halfHeightPiece,left2+pieceWidth,centerY+halfHeightPiece,textPaint);
        canvas.drawRect(right2,centerY-halfHeightPiece,right2-pieceWidth,centerY+halfHeightPiece,textPaint);

        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(rectMinute.left,centerY,rectMinute.right,centerY,textPaint);


        textPaint.setColor(itemRemiWidget.getColor(0));
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left3,centerY-halfHeightPiece,left3+pieceWidth,centerY+halfHeightPiece,textPaint);
        canvas.drawRect(right3,centerY-halfHeightPiece,right3-pieceWidth,centerY+halfHeightPiece,textPaint);

        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(rectSecond.left,centerY,rectSecond.right,centerY,textPaint);

        int lighterColor = Color.rgb(
                Math.min(255, Color.red(itemRemiWidget.getColor(0)) + 40),
                Math.min(255, Color.green(itemRemiWidget.getColor(0)) + 40),
                Math.min(255, Color.blue(itemRemiWidget.getColor(0)) + 40)
        );

        float widthOutline = 6.5f*height/baseHeight;

        float rOutline = height * 10 / baseHeight;
        // Background plate drawn behind the boxes already on the canvas
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rectHour.left-widthOutline,rectHour.top-widthOutline,rectSecond.right+widthOutline,rectHour.bottom+widthOutline,rOutline,rOutline,textPaint);
        textPaint.setXfermode(null);


        // The gradient goes from (0, height) to (width, 0) and repeats beyond x = width on the
        // double-width strip.
        LinearGradient gradient = new LinearGradient( 0, height,width, 0,new int[]{itemRemiWidget.getColor(0), lighterColor},null,Shader.TileMode.REPEAT);
        textPaint.setShader(gradient);
        textPaint.setStyle(Paint.Style.STROKE);
        float borderWidth = 0.5f*height/baseHeight+widthOutline;
        canvas.drawRoundRect(rectHour.left-borderWidth,rectHour.top-borderWidth,rectSecond.right+borderWidth,rectHour.bottom+borderWidth,rOutline,rOutline,textPaint);

        textPaint.setShader(null);
        textPaint.setStyle(Paint.Style.FILL);

        // Scale the trimmed strip down to fit and center it on the widget
        Bitmap bitmapCrop = WidgetUtils.trimTransparentBorders(bitmap);
        textPaint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // The cap is width*40/512 under integer division. With width 512 the strip is at most 472
        // wide.
        float wBase = Math.min(bitmapCrop.getWidth(),width - width*40/512);
        float w = wBase;
        float h = w * bitmapCrop.getHeight() / bitmapCrop.getWidth();
        canvasResult.drawBitmap(bitmapCrop,null, new RectF((width-w)/2f,(height- h)/2f,(width+w)/2f,(height+h)/2f), textPaint);

        bitmap.recycle();
        bitmapCrop.recycle();
        WidgetRenderer.clipWidgetBorder(context, width, height, canvasResult, itemRemiWidget);

        return bitmapResult;
    }

    /**
     * Dashed-outline variant with barcode drawables at two corners of each box. The strip is
     * placed off-centre in the result.
     */
    public static Bitmap U(Context context, ItemRemiWidget itemRemiWidget){
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int height = v(width,itemRemiWidget.getStyle());
        Bitmap bitmapResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvasResult = com.applovin.exoplayer2.common.base.e_2.l(bitmapResult, context, width, height, itemRemiWidget);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context,textPaint,itemRemiWidget.getFont(0));

        float baseHeight = 240f;
        // paddingX serves as both the left and the top inset of the first box.
        float paddingX = 40f * height / baseHeight;
        float cornerRadius = 5f * height / baseHeight;
        float timeTextSize = 27 * height / baseHeight;

        int[] timeUnits = B(itemRemiWidget.getTime());
        String hourStr = WidgetUtils.formatTwoDigits(timeUnits[0]);
        String minuteStr = WidgetUtils.formatTwoDigits(timeUnits[1]);
        String secondStr = WidgetUtils.formatTwoDigits(timeUnits[2]);

        int borderColor = Color.rgb(
                Math.max(0, Color.red(itemRemiWidget.getColor(0)) - 30),
                Math.max(0, Color.green(itemRemiWidget.getColor(0)) - 30),
                Math.max(0, Color.blue(itemRemiWidget.getColor(0)) - 30)
        );

        // rect : hour
        float left1 = paddingX, top = paddingX;

        Bitmap bitmap = Bitmap.createBitmap(width*2,height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Rect boundsHourMinute = TimeTextFormatter.fitTextBounds(width,timeTextSize,textPaint,"20");
        Rect bounds;

        bounds = TextLayoutFactory.measureAndNewRect(hourStr, textPaint, hourStr, 0, boundsHourMinute);
        Rect boundsSecond = TextLayoutFactory.measureAndNewRect(minuteStr,textPaint,minuteStr,0,bounds);
        textPaint.getTextBounds(secondStr, 0, secondStr.length(),boundsSecond);
        // This is the total horizontal padding for both sides of a box, 16 units.
        float padding = 8*height/baseHeight*2;
        float right1 = left1 + padding + boundsHourMinute.width();
        textPaint.setColor(borderColor);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(1.3f*height/baseHeight);

        // The dashes are 8 units on and 4 off. They apply to the stroked boxes only and are
        // cleared before the text.
        textPaint.setPathEffect(new DashPathEffect(new float[]{8*height/baseHeight,4*height/baseHeight}, 0));

        Drawable barcodeLeft = context.getDrawable(R.drawable.barcode_left_right);
        Drawable barcodeRight = context.getDrawable(R.drawable.barcode_right);


        // Box height here is a fixed 72 units rather than derived from the text height.
        float bottom = paddingX + height*72/baseHeight;
        RectF rectHour = new RectF(left1, top, right1, bottom);
        canvas.drawRoundRect(rectHour, cornerRadius, cornerRadius, textPaint);
        // Offsets use integer division on purpose
        int barcodeLeftWidth = (int) (height*29.43f/baseHeight);
        int barcodeLeftHeight = (int) (height*48.31f/baseHeight);
        // The left barcode hangs 12 units left of and 24 units above each box's top-left corner.
        barcodeLeft.setBounds((int) (rectHour.left - height*12/240), (int) (rectHour.top - height*24/240), (int) (rectHour.left - height*12/240 + barcodeLeftWidth), (int) (rectHour.top - height*24/240 + barcodeLeftHeight));
        barcodeLeft.draw(canvas);

        int barcodeRightWidth = (int) (height*36.96f/baseHeight);
        int barcodeRightHeight = (int) (height*47.63f/baseHeight);
        // The right barcode is anchored 23 units left of and 29 units above each box's
        // bottom-right corner.
        barcodeRight.setBounds((int) (rectHour.right - height*23/240), (int) (rectHour.bottom - height*29/240), (int) (rectHour.right - height*23/240 + barcodeRightWidth), (int) (rectHour.bottom - height*29/240 + barcodeRightHeight));
        barcodeRight.draw(canvas);

        // === Rect Minute ===
        float gap = 43 * height / baseHeight;
        float left2 = right1 + gap;
        float right2 = left2 + padding + bounds.width();
        RectF rectMinute = new RectF(left2, top, right2, bottom);
        canvas.drawRoundRect(rectMinute, cornerRadius, cornerRadius, textPaint);
        barcodeLeft.setBounds((int) (rectMinute.left - height*12/240), (int) (rectMinute.top - height*24/240), (int) (rectMinute.left - height*12/240 + barcodeLeftWidth), (int) (rectMinute.top - height*24/240 + barcodeLeftHeight));
        barcodeLeft.draw(canvas);

        barcodeRight.setBounds((int) (rectMinute.right - height*23/240), (int) (rectMinute.bottom - height*29/240), (int) (rectMinute.right - height*23/240 + barcodeRightWidth), (int) (rectMinute.bottom - height*29/240 + barcodeRightHeight));
        barcodeRight.draw(canvas);

        // === Rect Second ===
        float left3 = right2 + gap;
        float right3 = left3 + padding + boundsSecond.width();
        RectF rectSecond = new RectF(left3, top, right3, bottom);
        canvas.drawRoundRect(rectSecond, cornerRadius, cornerRadius, textPaint);
        barcodeLeft.setBounds((int) (rectSecond.left - height*12/240), (int) (rectSecond.top - height*24/240), (int) (rectSecond.left - height*12/240 + barcodeLeftWidth), (int) (rectSecond.top - height*24/240 + barcodeLeftHeight));
        barcodeLeft.draw(canvas);

        barcodeRight.setBounds((int) (rectSecond.right - height*23/240), (int) (rectSecond.bottom - height*29/240), (int) (rectSecond.right - height*23/240 + barcodeRightWidth), (int) (rectSecond.bottom - height*29/240 + barcodeRightHeight));
        barcodeRight.draw(canvas);
        // Style and path effect are reset before the text, so the digits draw filled and without
        // dashes.
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setPathEffect(null);
        textPaint.setColor(itemRemiWidget.getColor(0));

        canvas.drawText(hourStr, TextLayoutFactory.centerX(rectHour, 2.0f, left1),TextLayoutFactory.centeredTextY(rectHour, 2.0f, top, timeTextSize / 2f),textPaint);
        canvas.drawText(minuteStr, TextLayoutFactory.centerX(rectMinute, 2.0f, left2), TextLayoutFactory.centeredTextY(rectMinute, 2.0f, top, timeTextSize / 2f), textPaint);
        canvas.drawText(secondStr, TextLayoutFactory.centerX(rectSecond, 2.0f, left3), TextLayoutFactory.centeredTextY(rectSecond, 2.0f, top, timeTextSize / 2f), textPaint);

        String dateYear = WidgetUtils.getTemperatureLabel(timeUnits[0], context);
        // Captions here use font slot 1 directly.
        d_2.c0(context,textPaint,itemRemiWidget.getFont(1));
        float typing = 13*height/baseHeight;

        textPaint.setTextSize(A(width,typing,textPaint,dateYear));

        float dateTimeTextSize = height*31/baseHeight;

        // rectHour.height() + top equals rectHour.bottom, so this baseline is dateTimeTextSize
        // below the box, as for the other captions.
        canvas.drawText(dateYear, TextLayoutFactory.centerX(rectHour, 2.0f, left1), rectHour.height() + top + dateTimeTextSize, textPaint);
        canvas.drawText(context.getString(R.string.hours), TextLayoutFactory.centerX(rectMinute, 2.0f, left2), TextLayoutFactory.belowRectY(rectMinute, top, dateTimeTextSize), textPaint);
        canvas.drawText(context.getString(R.string.seconds), TextLayoutFactory.centerX(rectSecond, 2.0f, left3), TextLayoutFactory.belowRectY(rectSecond, top, dateTimeTextSize), textPaint);

        Bitmap bitmapCrop = WidgetUtils.trimTransparentBorders(bitmap);

        textPaint.setFlags(Paint.FILTER_BITMAP_FLAG);

        // The strip is centred on x = 346 units and y = 74 units rather than on the widget centre.
        // With height 240 that is (346, 74).
        float widthCrossByX = height * 346/baseHeight;

        // The width cap scales with height, 295 units in integer math, not with the widget width.
        float w = Math.min(bitmapCrop.getWidth(),height * 295/240);
        float h = w * bitmapCrop.getHeight() / bitmapCrop.getWidth();
        canvasResult.drawBitmap(bitmapCrop,null, new RectF((widthCrossByX-w/2f),height * 74/baseHeight-h/2f,(widthCrossByX+w/2f),height * 74/baseHeight+h/2f), textPaint);

        bitmap.recycle();
        bitmapCrop.recycle();
        WidgetRenderer.clipWidgetBorder(context, width, height, canvasResult, itemRemiWidget);

        return bitmapResult;
    }

}
