package com.bumptech.glide;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import app.widget.render.WidgetRenderer;
import textlayout.TextLayoutFactory;
import textpaint.TextPaintHelper;

import java.util.ArrayList;

/**
 * Static renderers that draw widget bitmaps and their backgrounds.
 */
public abstract class e_2 {

  /**
   * Renders a wide widget showing three two-digit values with colons between them and a label
   * under each. The text block is placed unscaled in the bottom-left corner.
   */
  public static Bitmap f0(Context context, ItemRemiWidget widget) {
    int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
    int height = v(width, widget.getStyle());
    Bitmap.Config config = Bitmap.Config.ARGB_8888;
    Bitmap bitmap = Bitmap.createBitmap(width, height, config);
    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, widget);
    Paint paint = new Paint(1);
    paint.setTextAlign(Paint.Align.CENTER);
    TextPaintHelper.applyWidgetTextStyle(widget, 0, context, paint, 1);
    float fullHeight = height;
    // Every size is a fraction of a 240-unit design height. At height 240 the margin is 40, the
    // digits are 36, the gap is 10, the box padding is 22 and the box bottom is 106.
    float margin = 40.0f * fullHeight / 240.0f;
    float digitTextSize = height * 36 / 240.0f;
    float gap = height * 10 / 240.0f;
    int[] parts = B(widget.getTime());
    String firstText = WidgetUtils.formatTwoDigits(parts[0]);
    String secondText = WidgetUtils.formatTwoDigits(parts[1]);
    String thirdText = WidgetUtils.formatTwoDigits(parts[2]);
    // Digits, colons and labels are drawn into this scratch bitmap, then trimmed, so only the
    // inked area lands on the widget. The buffer is twice the height wide, and anything past that
    // is cut off. At height 240 the buffer is 480 wide, and each box is 22 plus its text width,
    // with 10 between boxes after a left margin of 40.
    Bitmap bufferBitmap = Bitmap.createBitmap(height * 2, height, config);
    Canvas bufferCanvas = new Canvas(bufferBitmap);
    Rect firstBounds = TextPaintHelper.scaledTextBounds(fullHeight, digitTextSize, paint, "20");
    Rect secondBounds =
        TextLayoutFactory.measureTextBounds(firstText, paint, firstText, 0, firstBounds);
    Rect thirdBounds =
        TextLayoutFactory.measureTextBounds(secondText, paint, secondText, 0, secondBounds);
    // Fills thirdBounds with the ink bounds of thirdText, and that width sets thirdBox's width.
    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
    float boxPadding = height * 11 / 240.0f * 2.0f;
    float boxBottom = height * 66 / 240.0f + margin;
    RectF firstBox = new RectF(margin, margin, margin + boxPadding + firstBounds.width(), boxBottom);
    RectF secondBox =
        new RectF(
            firstBox.right + gap,
            margin,
            firstBox.right + gap + boxPadding + secondBounds.width(),
            boxBottom);
    RectF thirdBox =
        new RectF(
            secondBox.right + gap,
            margin,
            secondBox.right + gap + boxPadding + thirdBounds.width(),
            boxBottom);
    float textOffset = TextPaintHelper.baselineOffset(widget, 0, paint, digitTextSize, 2.0f);
    bufferCanvas.drawText(
        firstText,
        TextLayoutFactory.centerX(firstBox, 2.0f, firstBox.left),
        TextLayoutFactory.centerYWithOffset(firstBox, 2.0f, firstBox.top, textOffset),
        paint);
    bufferCanvas.drawText(
        secondText,
        TextLayoutFactory.centerX(secondBox, 2.0f, secondBox.left),
        TextLayoutFactory.centerYWithOffset(secondBox, 2.0f, secondBox.top, textOffset),
        paint);
    bufferCanvas.drawText(
        thirdText,
        TextLayoutFactory.centerX(thirdBox, 2.0f, thirdBox.left),
        TextLayoutFactory.centerYWithOffset(thirdBox, 2.0f, thirdBox.top, textOffset),
        paint);
    Rect colonBounds = new Rect();
    paint.getTextBounds(":", 0, 1, colonBounds);
    float firstCenterY = TextLayoutFactory.centerY(firstBox, 2.0f, firstBox.top);
    // Adding half the colon's ink height to the box center places the baseline so the colon glyph
    // sits vertically centered. All boxes share one top and bottom, so firstBox's center serves
    // both colons.
    float colonY = colonBounds.height() / 2.0f + firstCenterY;
    float firstRight = firstBox.right;
    bufferCanvas.drawText(
        ":", TextPaintHelper.spanCenter(secondBox.left, firstRight, 2.0f, firstRight), colonY, paint);
    float secondRight = secondBox.right;
    bufferCanvas.drawText(
        ":", TextPaintHelper.spanCenter(thirdBox.left, secondRight, 2.0f, secondRight), colonY, paint);
    float labelGap = height * 4 / 240.0f;
    String firstLabel = WidgetUtils.getTemperatureLabel(parts[0], context);
    String secondLabel = context.getString(2131951854);
    String thirdLabel = context.getString(2131951942);
    // The label size is set only after all digits and colons are drawn, because the same paint is
    // reused. It is derived from firstLabel alone, and the other two labels share that size.
    paint.setTextSize(A(fullHeight, height * 15 / 240.0f, paint, firstLabel));
    bufferCanvas.drawText(
        firstLabel, TextLayoutFactory.centerX(firstBox, 2.0f, firstBox.left), firstBox.bottom + labelGap, paint);
    bufferCanvas.drawText(
        secondLabel, TextLayoutFactory.centerX(secondBox, 2.0f, secondBox.left), secondBox.bottom + labelGap, paint);
    bufferCanvas.drawText(
        thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0f, thirdBox.left), thirdBox.bottom + labelGap, paint);
    paint.setStyle(Paint.Style.FILL);
    Bitmap trimmed = WidgetUtils.trimTransparentBorders(bufferBitmap);
    // Replaces every paint flag with FILTER_BITMAP_FLAG (2), which drops anti-aliasing. From here
    // on this paint only draws the trimmed bitmap, so bilinear filtering is the flag that matters.
    paint.setFlags(2);
    float left = height * 21 / 240.0f;
    float bottom = fullHeight - height * 8 / 240.0f;
    // The bitmap is drawn at its own pixel size. Its left edge sits 21/240 of the height in, and
    // its bottom sits 8/240 of the height above the widget's bottom.
    canvas.drawBitmap(
        trimmed,
        (Rect) null,
        new RectF(left, bottom - trimmed.getHeight(), trimmed.getWidth() + left, bottom),
        paint);
    // Both bitmaps are recycled only after the draw that reads trimmed.
    bufferBitmap.recycle();
    trimmed.recycle();
    // Border clipping runs last so it applies over everything drawn before it.
    WidgetRenderer.clipWidgetBorder(context, width, height, canvas, widget);
    return bitmap;
  }

  /**
   * Builds a rounded-rectangle clip over the whole width and height, then paints the background
   * through i.
   */
  public static void g(Context context, int width, int height, Canvas canvas, ItemRemiWidget widget) {
    float fullWidth = width;
    // round is a percentage of the width. A round of 10 on width 1000 gives a corner radius of 100
    // on both axes.
    float round = widget.getRound() * fullWidth / 100.0f;
    Path path = new Path();
    path.addRoundRect(new RectF(0.0f, 0.0f, fullWidth, height), round, round, Path.Direction.CW);
    i(context, path, width, height, canvas, widget);
  }

  /**
   * Square variant with digits at 37/240, a label gap of 3/240 and labels at 14/240. The text
   * block is scaled to 195/240 of the size and centered horizontally.
   */
  public static Bitmap g0(Context context, ItemRemiWidget widget) {
    int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
    Bitmap.Config config = Bitmap.Config.ARGB_8888;
    Bitmap bitmap = Bitmap.createBitmap(size, size, config);
    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);
    Paint paint = new Paint(1);
    paint.setTextAlign(Paint.Align.CENTER);
    TextPaintHelper.applyWidgetTextStyle(widget, 0, context, paint, 1);
    float fullSize = size;
    float margin = 40.0f * fullSize / 240.0f;
    float digitTextSize = size * 37 / 240.0f;
    float gap = size * 10 / 240.0f;
    int[] parts = B(widget.getTime());
    String firstText = WidgetUtils.formatTwoDigits(parts[0]);
    String secondText = WidgetUtils.formatTwoDigits(parts[1]);
    String thirdText = WidgetUtils.formatTwoDigits(parts[2]);
    Bitmap bufferBitmap = Bitmap.createBitmap(size * 2, size, config);
    Canvas bufferCanvas = new Canvas(bufferBitmap);
    Rect firstBounds = TextPaintHelper.scaledTextBounds(fullSize, digitTextSize, paint, "20");
    Rect secondBounds =
        TextLayoutFactory.measureTextBounds(firstText, paint, firstText, 0, firstBounds);
    Rect thirdBounds =
        TextLayoutFactory.measureTextBounds(secondText, paint, secondText, 0, secondBounds);
    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
    float boxPadding = size * 11 / 240.0f * 2.0f;
    float boxBottom = size * 66 / 240.0f + margin;
    RectF firstBox = new RectF(margin, margin, margin + boxPadding + firstBounds.width(), boxBottom);
    RectF secondBox =
        new RectF(
            firstBox.right + gap,
            margin,
            firstBox.right + gap + boxPadding + secondBounds.width(),
            boxBottom);
    RectF thirdBox =
        new RectF(
            secondBox.right + gap,
            margin,
            secondBox.right + gap + boxPadding + thirdBounds.width(),
            boxBottom);
    float textOffset = TextPaintHelper.baselineOffset(widget, 0, paint, digitTextSize, 2.0f);
    bufferCanvas.drawText(
        firstText,
        TextLayoutFactory.centerX(firstBox, 2.0f, firstBox.left),
        TextLayoutFactory.centerYWithOffset(firstBox, 2.0f, firstBox.top, textOffset),
        paint);
    bufferCanvas.drawText(
        secondText,
        TextLayoutFactory.centerX(secondBox, 2.0f, secondBox.left),
        TextLayoutFactory.centerYWithOffset(secondBox, 2.0f, secondBox.top, textOffset),
        paint);
    bufferCanvas.drawText(
        thirdText,
        TextLayoutFactory.centerX(thirdBox, 2.0f, thirdBox.left),
        TextLayoutFactory.centerYWithOffset(thirdBox, 2.0f, thirdBox.top, textOffset),
        paint);
    Rect colonBounds = new Rect();
    paint.getTextBounds(":", 0, 1, colonBounds);
    float firstCenterY = TextLayoutFactory.centerY(firstBox, 2.0f, firstBox.top);
    float colonY = colonBounds.height() / 2.0f + firstCenterY;
    float firstRight = firstBox.right;
    bufferCanvas.drawText(
        ":", TextPaintHelper.spanCenter(secondBox.left, firstRight, 2.0f, firstRight), colonY, paint);
    float secondRight = secondBox.right;
    bufferCanvas.drawText(
        ":", TextPaintHelper.spanCenter(thirdBox.left, secondRight, 2.0f, secondRight), colonY, paint);
    float labelGap = size * 3 / 240.0f;
    String firstLabel = WidgetUtils.getTemperatureLabel(parts[0], context);
    String secondLabel = context.getString(2131951854);
    String thirdLabel = context.getString(2131951942);
    paint.setTextSize(A(fullSize, size * 14 / 240.0f, paint, firstLabel));
    bufferCanvas.drawText(
        firstLabel, TextLayoutFactory.centerX(firstBox, 2.0f, firstBox.left), firstBox.bottom + labelGap, paint);
    bufferCanvas.drawText(
        secondLabel, TextLayoutFactory.centerX(secondBox, 2.0f, secondBox.left), secondBox.bottom + labelGap, paint);
    bufferCanvas.drawText(
        thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0f, thirdBox.left), thirdBox.bottom + labelGap, paint);
    paint.setStyle(Paint.Style.FILL);
    Bitmap trimmed = WidgetUtils.trimTransparentBorders(bufferBitmap);
    // Only the trimmed bitmap is drawn from here on, so the paint keeps bitmap filtering alone.
    paint.setFlags(2);
    // At size 240 the target width is 195, spanning x 22.5 to 217.5, starting at top 160. A 300×60
    // trimmed bitmap becomes 195×39, which keeps its aspect ratio.
    float targetWidth = size * 195 / 240.0f;
    float top = size * 160 / 240.0f;
    // Scaled to the target width, horizontally centered
    canvas.drawBitmap(
        trimmed,
        (Rect) null,
        new RectF(
            (fullSize - targetWidth) / 2.0f,
            top,
            (fullSize + targetWidth) / 2.0f,
            trimmed.getHeight() * targetWidth / trimmed.getWidth() + top),
        paint);
    // Both bitmaps are recycled only after the draw that reads trimmed.
    bufferBitmap.recycle();
    trimmed.recycle();
    WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);
    return bitmap;
  }

  /**
   * Takes the height from u(width, style) and hands off to g.
   */
  public static void h(Context context, int width, Canvas canvas, ItemRemiWidget widget) {
    g(context, width, u(width, widget.getStyle()), canvas, widget);
  }

  /**
   * Same layout as f0, except the text block is placed unscaled in the bottom-right corner.
   */
  public static Bitmap h0(Context context, ItemRemiWidget widget) {
    int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
    int height = v(width, widget.getStyle());
    Bitmap.Config config = Bitmap.Config.ARGB_8888;
    Bitmap bitmap = Bitmap.createBitmap(width, height, config);
    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, widget);
    Paint paint = new Paint(1);
    paint.setTextAlign(Paint.Align.CENTER);
    TextPaintHelper.applyWidgetTextStyle(widget, 0, context, paint, 1);
    float fullHeight = height;
    float margin = 40.0f * fullHeight / 240.0f;
    float digitTextSize = height * 36 / 240.0f;
    float gap = height * 10 / 240.0f;
    int[] parts = B(widget.getTime());
    String firstText = WidgetUtils.formatTwoDigits(parts[0]);
    String secondText = WidgetUtils.formatTwoDigits(parts[1]);
    String thirdText = WidgetUtils.formatTwoDigits(parts[2]);
    Bitmap bufferBitmap = Bitmap.createBitmap(height * 2, height, config);
    Canvas bufferCanvas = new Canvas(bufferBitmap);
    Rect firstBounds = TextPaintHelper.scaledTextBounds(fullHeight, digitTextSize, paint, "20");
    Rect secondBounds =
        TextLayoutFactory.measureTextBounds(firstText, paint, firstText, 0, firstBounds);
    Rect thirdBounds =
        TextLayoutFactory.measureTextBounds(secondText, paint, secondText, 0, secondBounds);
    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
    float boxPadding = height * 11 / 240.0f * 2.0f;
    float boxBottom = height * 66 / 240.0f + margin;
    RectF firstBox = new RectF(margin, margin, margin + boxPadding + firstBounds.width(), boxBottom);
    RectF secondBox =
        new RectF(
            firstBox.right + gap,
            margin,
            firstBox.right + gap + boxPadding + secondBounds.width(),
            boxBottom);
    RectF thirdBox =
        new RectF(
            secondBox.right + gap,
            margin,
            secondBox.right + gap + boxPadding + thirdBounds.width(),
            boxBottom);
    float textOffset = TextPaintHelper.baselineOffset(widget, 0, paint, digitTextSize, 2.0f);
    bufferCanvas.drawText(
        firstText,
        TextLayoutFactory.centerX(firstBox, 2.0f, firstBox.left),
        TextLayoutFactory.centerYWithOffset(firstBox, 2.0f, firstBox.top, textOffset),
        paint);
    bufferCanvas.drawText(
        secondText,
        TextLayoutFactory.centerX(secondBox, 2.0f, secondBox.left),
        TextLayoutFactory.centerYWithOffset(secondBox, 2.0f, secondBox.top, textOffset),
        paint);
    bufferCanvas.drawText(
        thirdText,
        TextLayoutFactory.centerX(thirdBox, 2.0f, thirdBox.left),
        TextLayoutFactory.centerYWithOffset(thirdBox, 2.0f, thirdBox.top, textOffset),
        paint);
    Rect colonBounds = new Rect();
    paint.getTextBounds(":", 0, 1, colonBounds);
    float firstCenterY = TextLayoutFactory.centerY(firstBox, 2.0f, firstBox.top);
    float colonY = colonBounds.height() / 2.0f + firstCenterY;
    float firstRight = firstBox.right;
    bufferCanvas.drawText(
        ":", TextPaintHelper.spanCenter(secondBox.left, firstRight, 2.0f, firstRight), colonY, paint);
    float secondRight = secondBox.right;
    bufferCanvas.drawText(
        ":", TextPaintHelper.spanCenter(thirdBox.left, secondRight, 2.0f, secondRight), colonY, paint);
    float labelGap = height * 4 / 240.0f;
    String firstLabel = WidgetUtils.getTemperatureLabel(parts[0], context);
    String secondLabel = context.getString(2131951854);
    String thirdLabel = context.getString(2131951942);
    paint.setTextSize(A(fullHeight, height * 15 / 240.0f, paint, firstLabel));
    bufferCanvas.drawText(
        firstLabel, TextLayoutFactory.centerX(firstBox, 2.0f, firstBox.left), firstBox.bottom + labelGap, paint);
    bufferCanvas.drawText(
        secondLabel, TextLayoutFactory.centerX(secondBox, 2.0f, secondBox.left), secondBox.bottom + labelGap, paint);
    bufferCanvas.drawText(
        thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0f, thirdBox.left), thirdBox.bottom + labelGap, paint);
    paint.setStyle(Paint.Style.FILL);
    Bitmap trimmed = WidgetUtils.trimTransparentBorders(bufferBitmap);
    // Only the trimmed bitmap is drawn from here on, so the paint keeps bitmap filtering alone.
    paint.setFlags(2);
    // The right inset is 24/240 of the height, not of the width.
    float right = width - height * 24 / 240.0f;
    float bottom = fullHeight - height * 8 / 240.0f;
    // Anchored to the bottom-right corner
    canvas.drawBitmap(
        trimmed,
        (Rect) null,
        new RectF(right - trimmed.getWidth(), bottom - trimmed.getHeight(), right, bottom),
        paint);
    // Both bitmaps are recycled only after the draw that reads trimmed.
    bufferBitmap.recycle();
    trimmed.recycle();
    WidgetRenderer.clipWidgetBorder(context, width, height, canvas, widget);
    return bitmap;
  }

  /**
   * Fills the clipped area with the widget background, preferring a decoded image and otherwise
   * using the color list.
   */
  public static void i(
      Context context, Path path, int width, int height, Canvas canvas, ItemRemiWidget widget) {
    // The clip comes first so the white base, the image and any gradient all stay inside the path.
    canvas.clipPath(path);
    // -1 is opaque white (0xFFFFFFFF). It stays visible when there is no background, no image
    // decodes and no colors are set.
    canvas.drawColor(-1);
    ItemBorder itemBackground = widget.getItemBackground();
    if (itemBackground != null) {
      String imagePath = itemBackground.path;
      Bitmap backgroundBitmap;
      if (imagePath == null || imagePath.isEmpty()) {
        backgroundBitmap = null;
      } else {
        // Paths containing "online" load from the online background directory, and all others from
        // the local one. decodeFile returns null for a missing or undecodable file, which falls
        // through to the color list.
        if (itemBackground.path.contains("online")) {
          backgroundBitmap =
              BitmapFactory.decodeFile(
                  WidgetUtils.getOnlineBackgroundDir(context) + "/" + itemBackground.path);
        } else {
          backgroundBitmap =
              BitmapFactory.decodeFile(
                  WidgetUtils.getBackgroundDir(context) + "/" + itemBackground.path);
        }
      }
      if (backgroundBitmap != null) {
        canvas.drawBitmap(
            backgroundBitmap, (Rect) null, new RectF(0.0f, 0.0f, width, height), new Paint(2));
      } else {
        ArrayList<Integer> colorList = itemBackground.arrColor;
        if (colorList != null && colorList.size() > 0) {
          // One color fills flatly, while two or more build a gradient.
          if (itemBackground.arrColor.size() == 1) {
            canvas.drawColor(itemBackground.arrColor.get(0).intValue());
          } else {
            int size = itemBackground.arrColor.size();
            int[] colors = new int[size];
            for (int index = 0; index < itemBackground.arrColor.size(); index++) {
              colors[index] = itemBackground.arrColor.get(index).intValue();
            }
            Paint paint = new Paint(1);
            if (itemBackground.radian) {
              // The sweep runs back to the first color so the circle closes smoothly
              int[] sweepColors = new int[size * 2];
              if (size == 2) {
                sweepColors[0] = colors[0];
                sweepColors[1] = colors[1];
                sweepColors[2] = colors[1];
                sweepColors[3] = colors[0];
              } else if (size == 3) {
                sweepColors[0] = colors[0];
                sweepColors[1] = colors[1];
                sweepColors[2] = colors[1];
                int lastColor = colors[2];
                sweepColors[4] = lastColor;
                sweepColors[3] = lastColor;
                sweepColors[5] = colors[0];
              }
              // Null positions space the colors evenly around the center. For three colors the
              // order is c0, c1, c1, c2, c2, c0.
              paint.setShader(
                  new SweepGradient(width / 2.0f, height / 2.0f, sweepColors, (float[]) null));
            } else {
              // angle selects the direction of the linear gradient
              switch (itemBackground.angle) {
                // The direction runs 0 top to bottom, 1 top-right to bottom-left, 2 right to left,
                // 3 bottom-right to top-left, 4 bottom to top, 5 bottom-left to top-right, 6 left
                // to right and 7 top-left to bottom-right. Each step turns it 45 degrees
                // clockwise. Vertical coordinates use width as well.
                case 0:
                  paint.setShader(
                      new LinearGradient(
                          0.0f,
                          0.0f,
                          0.0f,
                          width,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 1:
                  paint.setShader(
                      new LinearGradient(
                          width,
                          0.0f,
                          0.0f,
                          width,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 2:
                  paint.setShader(
                      new LinearGradient(
                          width,
                          0.0f,
                          0.0f,
                          0.0f,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 3:
                  paint.setShader(
                      new LinearGradient(
                          width,
                          width,
                          0.0f,
                          0.0f,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 4:
                  paint.setShader(
                      new LinearGradient(
                          0.0f,
                          width,
                          0.0f,
                          0.0f,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 5:
                  paint.setShader(
                      new LinearGradient(
                          0.0f,
                          width,
                          width,
                          0.0f,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 6:
                  paint.setShader(
                      new LinearGradient(
                          0.0f,
                          0.0f,
                          width,
                          0.0f,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 7:
                  paint.setShader(
                      new LinearGradient(
                          0.0f,
                          0.0f,
                          width,
                          width,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                // Any other angle leaves the paint without a shader, so drawPaint fills with the
                // paint's default color.
                default:
                  break;
              }
            }
            canvas.drawPaint(paint);
          }
        }
      }
    }
  }

  /**
   * Renders a contact widget: the first contact's glowing photo on the left and its name, if any,
   * to the right.
   */
  public static Bitmap i0(Context context, ItemRemiWidget widget) {
    int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
    int height = u(width, widget.getStyle());
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    h(context, width, canvas, widget);
    if (widget.getArrContact() != null && widget.getArrContact().size() > 0) {
      // At width 1000 the margin is 60, and the photo is a square of height minus 120 placed at
      // (60, 60).
      int margin = (width * 6) / 100;
      int photoSize = height - (margin * 2);
      // Only the first contact is drawn.
      j(context, canvas, margin, margin, photoSize, widget.getArrContact().get(0), widget);
      String name = widget.getArrContact().get(0).name;
      if (name != null && !name.isEmpty()) {
        Paint paint = new Paint(1);
        String fontName = com.applovin.exoplayer2.common.base.e_2.q(widget, 0, paint, 0);
        // The asset font is applied only when the returned name is non-empty; otherwise the paint
        // keeps its default typeface.
        if (fontName != null && !fontName.isEmpty()) {
          com.applovin.exoplayer2.common.base.e_2.z("fonts/", fontName, context.getAssets(), paint);
        }
        int centerY = height / 2;
        // The name box is 6% of the width tall and centered vertically. It starts one margin right
        // of the photo and ends at 94% of the width.
        int halfTextHeight = (width * 3) / 100;
        l(
            canvas,
            paint,
            Paint.Align.LEFT,
            name,
            new Rect(
                photoSize + (margin * 2),
                centerY - halfTextHeight,
                (width * 94) / 100,
                centerY + halfTextHeight));
      }
    }
    WidgetRenderer.clipWidgetBorder(context, width, height, canvas, widget);
    return bitmap;
  }

  /**
   * Draws a contact photo with a glow whose mode depends on the widget style.
   */
  public static void j(
      Context context,
      Canvas canvas,
      int left,
      int top,
      int size,
      ItemContact contact,
      ItemRemiWidget widget) {
    int glowMode;
    Bitmap photo = E(context, size, contact, widget);
    int alphaShadow = widget.getAlphaShadow();
    // The glow radius is a tenth of the photo size, for example 30 for a 300-pixel photo.
    int glowRadius = size / 10;
    int color = widget.getColor(1);
    int style = widget.getStyle();
    // Styles up to 5 use glow mode -1, style 6 uses 0, and every higher style uses 7.
    if (style <= 5) {
      glowMode = -1;
    } else {
      glowMode = style == 6 ? 0 : 7;
    }
    Bitmap glowBitmap = WidgetUtils.createGlowBitmap(photo, alphaShadow, glowRadius, color, glowMode);
    // The source photo is recycled once the glow bitmap has been built from it, and glowBitmap is
    // recycled after it is drawn.
    photo.recycle();
    Paint paint = new Paint(2);
    // The glow bitmap is scaled into a size-by-size square at (left, top) using bitmap filtering.
    canvas.drawBitmap(
        glowBitmap,
        (Rect) null,
        new RectF(left, top, left + size, top + size),
        paint);
    glowBitmap.recycle();
  }
}
