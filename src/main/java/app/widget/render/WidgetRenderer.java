/*
 * Draws the bitmaps of three widget kinds: photo, note and battery. Each renderer picks a pixel
 * size and makes an ARGB_8888 bitmap. It gets a canvas for it, draws its content, and ends with
 * clipWidgetBorder. That last step paints the border ring and clears the pixels outside the
 * rounded outline, so it has to run after everything else. Note and battery layouts are designed
 * on a 240-unit grid and scaled by u, one 240th of the shorter side. The private helpers handle
 * sampled decoding, centre-crop drawing, gradient shaders, text layout and the battery level.
 */
package app.widget.render;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.BatteryManager;

import androidx.core.graphics.PathParser;

import com.applovin.exoplayer2.common.base.e_2;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.MultiLineText;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bumptech.glide.d_2;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import textlayout.TextLayoutFactory;

/**
 * Renderers of the photo (type 3), note (type 5) and battery (type 6) widgets, and the border and
 * outer clip that every renderer applies last.
 */
public final class WidgetRenderer {
    /**
     * Static helpers only; no instances.
     */
    private WidgetRenderer() {
    }

    /**
     * Last step of every renderer: paints the widget border (ItemBorder, getBorder() percent of a
     * sixth of the shorter side thick) along the rounded outline and clears what lies outside it.
     */
    public static void clipWidgetBorder(Context context, int width, int height, Canvas canvas, ItemRemiWidget widget) {
        // The corner radius is a percentage of the width, so Round 10 on a 600 px widget gives a
        // 60 px radius.
        float radius = widget.getRound() * width / 100.0f;
        RectF outer = new RectF(0, 0, width, height);
        ItemBorder border = widget.getItemBorder();
        if (border != null && widget.getBorder() > 0) {
            // At 600 x 300 with border 50, the ring is 300 / 6 * 0.5 = 25 px thick.
            float thickness = Math.min(width, height) / 6.0f * widget.getBorder() / 100.0f;
            // The inner radius is shrunk by the thickness so inner and outer corners stay
            // concentric; it is clamped at 0 for sharp or thin-cornered shapes.
            float inner = Math.max(0, radius - thickness);
            Path ring = new Path();
            // EVEN_ODD turns the two nested round rects into a ring, so the border fill lands only
            // between them.
            ring.setFillType(Path.FillType.EVEN_ODD);
            ring.addRoundRect(outer, radius, radius, Path.Direction.CW);
            ring.addRoundRect(new RectF(thickness, thickness, width - thickness, height - thickness), inner, inner, Path.Direction.CW);
            // The clip is saved and restored so the clear step below is not limited to the ring.
            canvas.save();
            canvas.clipPath(ring);
            drawBorder(context, canvas, width, height, border);
            canvas.restore();
        }
        Path outside = new Path();
        outside.addRoundRect(outer, radius, radius, Path.Direction.CW);
        // INVERSE_WINDING selects everything outside the rounded outline. CLEAR then makes those
        // corner pixels transparent, which works because the bitmaps are ARGB_8888.
        outside.setFillType(Path.FillType.INVERSE_WINDING);
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(outside, clear);
    }

    /**
     * Fills the (already clipped) canvas with the border look: an image from assets/border/, one
     * colour, or a linear (angle 0-7, turning 45 degrees clockwise from top-to-bottom) or sweep
     * gradient. A border without colours ("border_default") is white.
     */
    public static void drawBorder(Context context, Canvas canvas, int width, int height, ItemBorder border) {
        String path = border.path;
        // Paths starting with "border_" are the built-in entries and go straight to colour
        // filling; an asset that fails to load also falls through to it.
        if (path != null && !path.isEmpty() && !path.startsWith("border_")) {
            Bitmap image = null;
            try (InputStream in = context.getAssets().open("border/" + path)) {
                image = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            if (image != null) {
                drawCover(canvas, image, new RectF(0, 0, width, height));
                // The decoded asset is freed at once, since it is only needed for this one draw.
                image.recycle();
                return;
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ArrayList<Integer> list = border.arrColor;
        // No colours gives white, one colour a flat fill, and two or more a gradient shader.
        if (list == null || list.isEmpty()) {
            paint.setColor(Color.WHITE);
        } else if (list.size() == 1) {
            paint.setColor(list.get(0));
        } else {
            int[] colors = new int[list.size()];
            for (int i = 0; i < colors.length; i++) colors[i] = list.get(i);
            paint.setShader(gradient(colors, border.radian, border.angle, width, height));
        }
        // drawPaint covers the whole canvas; only the caller's clip limits it to the ring.
        canvas.drawPaint(paint);
    }

    /** Height of a photo widget of this width, from the picked ratio (ratioX:ratioY). */
    public static int photoHeightForWidth(int width, ItemRemiWidget widget) {
        // The ratio is stored in the widget's colour list, X first, then Y; a missing or
        // non-positive part falls back to a square.
        ArrayList<Integer> ratio = widget.getArrColors();
        if (ratio == null || ratio.size() < 2 || ratio.get(0) <= 0 || ratio.get(1) <= 0) return width;
        // For ratio 3:4 and width 600 the height is 600 * 4 / 3 = 800; integer division truncates,
        // and the result is at least 1.
        return Math.max(1, width * ratio.get(1) / ratio.get(0));
    }

    /** Height of a note widget: the wide styles 3, 5, 11 and 12 are 15/32 of the width, the rest square. */
    public static int noteHeightForStyle(int width, int style) {
        // At width 480, style 3 gives 480 * 15 / 32 = 225; every other style gives 480.
        return style == 3 || style == 5 || style == 11 || style == 12 ? width * 15 / 32 : width;
    }

    /**
     * Photo widget: the current photo (stepPhoto of arrPhoto, advanced by the refresher) cropped to
     * the widget ratio, inside the mask when one is set, otherwise in the rounded, bordered shape.
     */
    public static Bitmap renderPhotoWidget(Context context, ItemRemiWidget widget) {
        int size = e_2.j(context, 7, 10, 1000);
        int width = size;
        // size bounds both sides: width starts at size, and a taller ratio is scaled down below.
        int height = photoHeightForWidth(size, widget);
        if (height > size) {
            // With size 600 and height 800, width becomes 600 * 600 / 800 = 450 and height 600,
            // which keeps 3:4 inside the bound.
            width = Math.max(1, size * size / height);
            height = size;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ArrayList<String> photos = widget.getArrPhoto();
        Bitmap photo = null;
        if (!photos.isEmpty()) {
            // The step wraps around the list: step 5 with 3 photos shows index 2.
            String name = photos.get(Math.abs(widget.getStepPhoto()) % photos.size());
            // The photo is decoded at about the widget's longer side, so large files are
            // subsampled rather than loaded whole.
            photo = decodeSampled(WidgetUtils.getPhotoDir(context) + "/" + name, Math.max(width, height));
        }
        ArrayList<String> mask = widget.getArrMask();
        Canvas canvas;
        if (mask != null && !mask.isEmpty()) {
            canvas = new Canvas(bitmap);
            Path maskPath = new Path();
            // All mask path strings are merged into one path and fitted together.
            for (String data : mask) maskPath.addPath(PathParser.createPathFromPathData(data));
            RectF bounds = new RectF();
            maskPath.computeBounds(bounds, true);
            float side = Math.min(width, height);
            Matrix fit = new Matrix();
            // The margin left of and above the path is counted twice, for both sides, so the shape
            // keeps its surrounding space. Bounds left 2 and width 20 fit a 24-unit box, and side
            // 480 gives scale 20.
            float scale = side / Math.max(bounds.width() + bounds.left * 2, bounds.height() + bounds.top * 2);
            fit.setScale(scale, scale);
            // The scaled square is centred in a non-square bitmap; at 450 x 600 it moves down by
            // 75 px.
            fit.postTranslate((width - side) / 2f, (height - side) / 2f);
            maskPath.transform(fit);
            canvas.clipPath(maskPath);
            canvas.drawColor(Color.parseColor("#E0E0E0"));
        } else {
            // Without a mask the canvas comes from e_2.l, and the rounded border is applied at the
            // end.
            canvas = e_2.l(bitmap, context, width, height, widget);
        }
        if (photo != null) {
            drawCover(canvas, photo, new RectF(0, 0, width, height));
            photo.recycle();
        } else {
            // No photo yet: a grey picture sign (sun and hills) in the middle.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#D6D6D6"));
            canvas.drawRect(0, 0, width, height, paint);
            float unit = Math.min(width, height) / 240f;
            float cx = width / 2f;
            float cy = height / 2f;
            paint.setColor(Color.parseColor("#A5A5A5"));
            canvas.drawCircle(cx + 24 * unit, cy - 26 * unit, 12 * unit, paint);
            Path hills = new Path();
            hills.moveTo(cx - 56 * unit, cy + 36 * unit);
            hills.lineTo(cx - 16 * unit, cy - 14 * unit);
            hills.lineTo(cx + 10 * unit, cy + 14 * unit);
            hills.lineTo(cx + 26 * unit, cy);
            hills.lineTo(cx + 56 * unit, cy + 36 * unit);
            hills.close();
            canvas.drawPath(hills, paint);
        }
        // A masked photo skips the border and outer clip; its shape comes from the mask clip
        // alone.
        if (mask == null || mask.isEmpty()) clipWidgetBorder(context, width, height, canvas, widget);
        return bitmap;
    }

    /**
     * Note widget, 16 styles. Colour 0 is the style's accent (the text colour in styles 2, 8 and
     * 10), colour 1 the text, font 0 the note, font 1 the date line of styles 1, 3, 4, 6, 9, 11-14;
     * the sticker shows in the styles that offer it.
     */
    public static Bitmap renderNoteWidget(Context context, ItemRemiWidget widget) {
        int style = widget.getStyle();
        int width = e_2.j(context, 7, 10, 1000);
        int height = noteHeightForStyle(width, style);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = e_2.l(bitmap, context, width, height, widget);
        // All decoration sizes are in units of a 240th of the shorter side, so at 480 x 225 a unit
        // is 0.9375 px.
        float u = Math.min(width, height) / 240f;
        // In the plain styles, colour 0 is used for the text as well.
        boolean plain = style == 2 || style == 8 || style == 10;
        int accent = widget.getColor(0);
        int textColor = plain ? accent : widget.getColor(1);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(accent);
        // box is the text area; each style below moves its edges away from its decoration.
        RectF box = new RectF(20 * u, 20 * u, width - 20 * u, height - 20 * u);
        // Text size scales with width: size 20 on a 480 px widget draws at 40 px.
        float textSize = widget.getTextSize() * width / 240f;
        switch (style) {
            case 0:
                // Header band with a pin.
                canvas.drawRect(0, 0, width, 44 * u, paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(width / 2f, 22 * u, 8 * u, paint);
                box.top = 58 * u;
                break;
            case 1:
                // Ruled paper with a margin line; the rules follow the note lines (below).
                paint.setStrokeWidth(Math.max(1, 1.5f * u));
                canvas.drawLine(34 * u, 0, 34 * u, height, paint);
                box.left = 44 * u;
                break;
            case 3:
            case 9:
            case 11:
            case 14:
            case 15:
                // The note sits on an accent card.
                canvas.drawRoundRect(new RectF(12 * u, 12 * u, width - 12 * u, height - 12 * u), 12 * u, 12 * u, paint);
                box.inset(12 * u, 10 * u);
                break;
            case 4:
                box.top = 24 * u;
                break;
            case 6:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3 * u);
                canvas.drawRect(10 * u, 10 * u, width - 10 * u, height - 10 * u, paint);
                paint.setStyle(Paint.Style.FILL);
                break;
            case 7:
                canvas.drawRoundRect(new RectF(14 * u, 20 * u, 22 * u, height - 20 * u), 4 * u, 4 * u, paint);
                box.left = 34 * u;
                break;
            case 12:
                canvas.drawRect(0, 0, width * 0.3f, height, paint);
                box.left = width * 0.3f + 16 * u;
                break;
            case 13:
                box.top = 24 * u;
                break;
            default:
                break;
        }
        boolean withSticker = style <= 7 || style == 10 || style == 12 || style == 13 || style == 15;
        String sticker = widget.getSticker();
        if (withSticker && sticker != null && !sticker.isEmpty()) {
            // The sticker is decoded at about 56 units and drawn into a 48-unit square at the
            // box's top-right corner.
            Bitmap image = decodeSampled(sticker, (int) (56 * u));
            if (image != null) {
                float side = 48 * u;
                RectF dst = new RectF(box.right - side, box.top, box.right, box.top + side);
                canvas.drawBitmap(image, null, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
                image.recycle();
                // The box's right edge moves past the sticker, so the date and note wrap beside
                // it; an unreadable sticker leaves the box unchanged.
                box.right -= side + 6 * u;
            }
        }
        if (style == 1 || style == 3 || style == 4 || style == 6 || (style >= 9 && style <= 14 && style != 10)) {
            String date = new SimpleDateFormat("EEEE, d MMM", Locale.getDefault()).format(new Date());
            // On the card styles, the date takes the text colour; elsewhere it takes the accent.
            boolean onCard = style == 3 || style == 9 || style == 11 || style == 12 || style == 14;
            paint.setColor(onCard ? textColor : accent);
            MultiLineText dateLine = textLines(context, paint, widget.getFont(1), textSize * 0.8f, Paint.Align.LEFT, box, date);
            dateLine.draw(canvas, (int) box.left, (int) box.top);
            // The date's height plus 8 units is taken off the top of the box, so the note starts
            // below it.
            box.top += dateLine.totalHeight + 8 * u;
            if (style == 4 || style == 13) {
                // Rule under the date: full width in style 4, short in style 13.
                paint.setColor(accent);
                canvas.drawRect(box.left, box.top - 5 * u, style == 4 ? box.right : box.left + 60 * u, box.top - 2 * u, paint);
            }
        }
        if (style == 1 || style == 5) {
            // textLines is run on empty text only for its effect on paint, setting alignment and
            // font 0. The metrics read next then come from that paint.
            textLines(context, paint, widget.getFont(0), textSize, Paint.Align.LEFT, box, "");
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            float line = metrics.descent - metrics.ascent + metrics.leading;
            paint.setColor(accent);
            paint.setStrokeWidth(Math.max(1, 1.5f * u));
            // The first rule sits one line height (without leading) below the box top, then one
            // every full line; rules stop 8 units above the bottom edge.
            for (float y = box.top + metrics.descent - metrics.ascent; y < height - 8 * u; y += line) {
                canvas.drawLine(0, y, width, y, paint);
            }
        }
        String note = widget.getNote();
        // An empty note, or a box squeezed to nothing by stickers and the date, draws no text.
        if (note != null && !note.isEmpty() && box.width() > 0 && box.height() > 0) {
            // Style 10 uses the accent for its text like the other plain styles, but keeps left
            // alignment.
            boolean centred = plain && style != 10;
            paint.setColor(textColor);
            Paint.Align align = centred ? Paint.Align.CENTER : Paint.Align.LEFT;
            MultiLineText lines = textLines(context, paint, widget.getFont(0), textSize, align, box, note);
            // Centred text is also centred vertically: a 200 px box with 80 px of text starts 60
            // px down.
            float top = centred ? box.top + (box.height() - lines.totalHeight) / 2f : box.top;
            lines.draw(canvas, (int) (centred ? box.centerX() : box.left), (int) top);
        }
        clipWidgetBorder(context, width, height, canvas, widget);
        return bitmap;
    }

    /**
     * Battery widget, 12 square styles showing the device's charge level: a ring (0, 9, 11), a
     * battery icon (1, 5, 8, 10), a bar under the number (2, 7), a filling heart (3) or LED
     * segments (4, 6). Colour 0 and font 0 are the text, the gradient is the charge fill.
     */
    public static Bitmap renderBatteryWidget(Context context, ItemRemiWidget widget) {
        int style = widget.getStyle();
        int size = e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = e_2.l(bitmap, context, size, size, widget);
        // Battery layouts are square, so u is size / 240 in both directions.
        float u = size / 240f;
        int level = batteryLevel(context);
        int textColor = widget.getColor(0);
        // The fill colours always have at least two stops, which the LinearGradient shaders below
        // need.
        int[] fill = gradientColors(widget);
        String percent = level + "%";
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        d_2.c0(context, paint, widget.getFont(0));
        switch (style) {
            case 0:
            case 9:
            case 11: {
                // Ring stroke widths in units: 22 for style 0, 14 for style 9 and 30 for style 11.
                float stroke = (style == 0 ? 22 : style == 9 ? 14 : 30) * u;
                // The arc rect is inset by half the stroke so the stroke's outer edge stays on the
                // 30-unit margin.
                RectF arc = new RectF(30 * u + stroke / 2, 30 * u + stroke / 2, size - 30 * u - stroke / 2, size - 30 * u - stroke / 2);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                paint.setStrokeCap(Paint.Cap.ROUND);
                if (style == 0) {
                    paint.setColor(widget.getColor(1));
                    // The style 0 track uses colour 1 with the widget's shadow alpha; the other
                    // ring styles use the text colour at alpha 60.
                    paint.setAlpha(widget.getAlphaShadow());
                } else {
                    paint.setColor(textColor);
                    paint.setAlpha(60);
                }
                canvas.drawArc(arc, 0, 360, false, paint);
                // Alpha is reset before the shader is set, so the charge arc is drawn opaque.
                paint.setAlpha(255);
                paint.setShader(new LinearGradient(arc.left, arc.top, arc.right, arc.bottom, fill, null, Shader.TileMode.CLAMP));
                // The sweep starts at the top (-90 degrees) and grows by 3.6 degrees per percent:
                // 50% spans 180 degrees. Nothing is drawn at 0%.
                if (level > 0) canvas.drawArc(arc, -90, level * 3.6f, false, paint);
                paint.setShader(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(textColor);
                com.bumptech.glide.e_2.m(canvas, paint, percent, 70 * u, 95 * u, size - 70 * u, size - 95 * u);
                break;
            }
            case 1:
            case 5:
            case 8:
            case 10: {
                RectF body = new RectF(40 * u, 56 * u, size - 52 * u, 136 * u);
                paint.setColor(textColor);
                // The battery tip is drawn filled before the paint switches to stroke for the
                // outline.
                canvas.drawRoundRect(new RectF(body.right + 2 * u, 82 * u, body.right + 14 * u, 110 * u), 4 * u, 4 * u, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(6 * u);
                canvas.drawRoundRect(body, 14 * u, 14 * u, paint);
                paint.setStyle(Paint.Style.FILL);
                RectF inside = new RectF(body.left + 10 * u, body.top + 10 * u, body.right - 10 * u, body.bottom - 10 * u);
                // The fill width is proportional to the level: at 40% the inner bar is 40% of the
                // inner width.
                inside.right = inside.left + inside.width() * level / 100f;
                paint.setShader(new LinearGradient(body.left, 0, body.right, 0, fill, null, Shader.TileMode.CLAMP));
                if (level > 0) canvas.drawRoundRect(inside, 6 * u, 6 * u, paint);
                paint.setShader(null);
                com.bumptech.glide.e_2.m(canvas, paint, percent, 50 * u, 152 * u, size - 50 * u, size - 30 * u);
                break;
            }
            case 3: {
                Path heart = new Path();
                heart.moveTo(120 * u, 206 * u);
                heart.cubicTo(20 * u, 140 * u, 20 * u, 60 * u, 72 * u, 50 * u);
                heart.cubicTo(100 * u, 45 * u, 116 * u, 62 * u, 120 * u, 78 * u);
                heart.cubicTo(124 * u, 62 * u, 140 * u, 45 * u, 168 * u, 50 * u);
                heart.cubicTo(220 * u, 60 * u, 220 * u, 140 * u, 120 * u, 206 * u);
                heart.close();
                paint.setColor(Color.WHITE);
                paint.setAlpha(110);
                canvas.drawPath(heart, paint);
                paint.setAlpha(255);
                canvas.save();
                // The heart spans 46 to 206 units, so the clip's top edge rises 1.6 units per
                // percent; at 50% it sits at 126 units and only the lower half gets the gradient.
                canvas.clipRect(0, 206 * u - 160 * u * level / 100f, size, size);
                paint.setShader(new LinearGradient(0, 46 * u, 0, 206 * u, fill, null, Shader.TileMode.CLAMP));
                canvas.drawPath(heart, paint);
                canvas.restore();
                break;
            }
            case 4:
            case 6: {
                paint.setColor(textColor);
                com.bumptech.glide.e_2.m(canvas, paint, percent, 36 * u, 46 * u, size - 36 * u, 140 * u);
                float gap = 4 * u;
                float cell = (size - 60 * u - gap * 9) / 10f;
                // Lit cells round up: level 1 lights 1 cell, 0 lights none and 100 lights all 10.
                int lit = (level + 9) / 10;
                for (int i = 0; i < 10; i++) {
                    float left = 30 * u + i * (cell + gap);
                    // Gradient stops are spread over the ten cells; with 3 stops, cells 0-3 take
                    // stop 0, cells 4-6 stop 1 and cells 7-9 stop 2.
                    paint.setColor(fill[Math.min(fill.length - 1, i * fill.length / 10)]);
                    paint.setAlpha(i < lit ? 255 : 50);
                    canvas.drawRoundRect(new RectF(left, 160 * u, left + cell, 196 * u), 3 * u, 3 * u, paint);
                }
                break;
            }
            // Styles 2 and 7, and any other unlisted style, draw the number above a rounded track.
            default: {
                paint.setColor(textColor);
                com.bumptech.glide.e_2.m(canvas, paint, percent, 30 * u, 40 * u, size - 30 * u, 150 * u);
                RectF track = new RectF(30 * u, 172 * u, size - 30 * u, 200 * u);
                paint.setAlpha(60);
                canvas.drawRoundRect(track, 14 * u, 14 * u, paint);
                paint.setAlpha(255);
                // The track is cut to the level after its faint full-width background is drawn.
                // The shader still spans the full width, so the colours do not stretch.
                track.right = track.left + track.width() * level / 100f;
                paint.setShader(new LinearGradient(track.left, 0, size - 30 * u, 0, fill, null, Shader.TileMode.CLAMP));
                if (level > 0) canvas.drawRoundRect(track, 14 * u, 14 * u, paint);
                break;
            }
        }
        clipWidgetBorder(context, size, size, canvas, widget);
        return bitmap;
    }

    /** Charge level 0-100 from the sticky battery broadcast, else BatteryManager. */
    private static int batteryLevel(Context context) {
        // Registering a null receiver for this sticky broadcast only returns the last battery
        // intent; no receiver stays registered.
        Intent status = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status != null) {
            int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // The level is scaled to percent: level 45 on scale 50 gives 90, capped at 100.
            if (level >= 0 && scale > 0) return Math.min(100, level * 100 / scale);
        }
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int capacity = manager == null ? -1 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // When neither source gives a usable value, the level reads 0.
        return capacity >= 0 && capacity <= 100 ? capacity : 0;
    }

    /** The widget gradient's stops; one colour (or none: colour 0) gives a flat fill. */
    private static int[] gradientColors(ItemRemiWidget widget) {
        ItemColorDefault gradient = widget.getGradient();
        // No gradient gives the same colour twice, because a linear gradient needs at least two
        // stops.
        if (gradient == null) return new int[]{widget.getColor(0), widget.getColor(0)};
        int[] colors = gradient.getColors();
        // A two-stop gradient whose second stop is 0 counts as one colour and is doubled.
        if (colors.length == 2 && colors[1] == 0) return new int[]{colors[0], colors[0]};
        return colors;
    }

    private static Shader gradient(int[] colors, boolean sweep, int angle, int w, int h) {
        // A sweep gradient turns around the centre using the colour list from
        // WidgetUtils.mirrorColors.
        if (sweep) return new SweepGradient(w / 2f, h / 2f, WidgetUtils.mirrorColors(colors), null);
        // Any int maps into 0-7: angle 9 gives 1, and -1 gives 7.
        int a = ((angle % 8) + 8) % 8;
        // Each index picks a start point (sx, sy) and an end point (ex, ey): index 1 runs from (w,
        // 0) to (0, h), and index 7 from (0, 0) to (w, h).
        float[] sx = {0, w, w, w, 0, 0, 0, 0};
        float[] sy = {0, 0, 0, h, h, h, 0, 0};
        float[] ex = {0, 0, 0, 0, 0, w, w, w};
        float[] ey = {h, h, 0, 0, 0, 0, 0, h};
        return new LinearGradient(sx[a], sy[a], ex[a], ey[a], colors, null, Shader.TileMode.CLAMP);
    }

    /** Lays text out in the box at the given size and font (font set first: the metrics depend on it). */
    private static MultiLineText textLines(Context context, Paint paint, String font, float size, Paint.Align align, RectF box, String text) {
        paint.setTextAlign(align);
        d_2.c0(context, paint, font);
        MultiLineText lines = TextLayoutFactory.create(size, 1, paint, paint);
        // Layout wraps inside the box, with its size truncated to whole pixels.
        lines.layout((int) box.width(), (int) box.height(), text);
        return lines;
    }

    /** Draws the image centre-cropped to fill dst. */
    private static void drawCover(Canvas canvas, Bitmap image, RectF dst) {
        // The larger scale makes the image cover dst. A 1000 x 500 image into 300 x 300 gives
        // scale 0.6 and source rect (250, 0, 750, 500).
        float scale = Math.max(dst.width() / image.getWidth(), dst.height() / image.getHeight());
        float w = dst.width() / scale;
        float h = dst.height() / scale;
        int left = (int) ((image.getWidth() - w) / 2);
        int top = (int) ((image.getHeight() - h) / 2);
        Rect src = new Rect(left, top, left + (int) w, top + (int) h);
        canvas.drawBitmap(image, src, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    /** Decodes a file at no less than about target px on its shorter side; null if unreadable. */
    private static Bitmap decodeSampled(String path, int target) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image bounds, without decoding pixels; a missing or
        // unreadable file leaves them at 0 and returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        int sample = 1;
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= target) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
