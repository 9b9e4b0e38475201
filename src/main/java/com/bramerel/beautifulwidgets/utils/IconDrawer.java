/*
 * createIconDrawable turns ItemPaths into ColoredPath entries with one shared colour and a
 * per-path alpha, then hands them to createIcon. createIcon parses every path, fits their joint
 * bounds into the bitmap and paints the paths in order, so later paths cover earlier ones.
 * defaultColors is a public mutable static, so changing it affects every later icon.
 */
package com.bramerel.beautifulwidgets.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

import com.bramerel.beautifulwidgets.utils.icon.item.ItemPaths;

import java.util.ArrayList;

/** Draws icons given as SVG path data (assets/icon.json) into drawables. */
public final class IconDrawer {
    /** Fill colours, in turn, for paths that carry no colour of their own. */
    public static int[] defaultColors = {0xFF454545, 0xFF1CD6FF, 0xFF26E3AB, 0xFFFFBB37};

    private IconDrawer() {
    }

    /** An icon of width x height px, each path in its own colour, fitted with its margins kept. */
    public static Drawable createIcon(int width, int height, Context context, ArrayList<ColoredPath> paths) {
        // Sizes below 1 are raised to 1 for createBitmap, but the scaling below still uses the
        // sizes as given.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        ArrayList<Path> parsed = new ArrayList<>();
        Path all = new Path();
        for (ColoredPath p : paths) {
            Path path = PathParser.createPathFromPathData(p.data);
            parsed.add(path);
            all.addPath(path);
        }
        RectF bounds = new RectF();
        all.computeBounds(bounds, true);
        Canvas canvas = new Canvas(bitmap);
        // The left and top offsets are added again on the far side to keep margins even: bounds
        // from 2 to 22 give a unit of 24.
        float unit = Math.max(bounds.width() + 2 * bounds.left, bounds.height() + 2 * bounds.top);
        // When unit is 0, as for empty paths, they are drawn unscaled at the origin.
        if (unit > 0) {
            // The smaller side sets the scale and the rest is split evenly: 100 by 80 px with unit
            // 24 gives scale 3.33 and 10 px on each side horizontally.
            float scale = Math.min(width, height) / unit;
            canvas.translate((width - unit * scale) / 2f, (height - unit * scale) / 2f);
            canvas.scale(scale, scale);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < parsed.size(); i++) {
            int color = paths.get(i).color;
            // Colour 0 picks a default by path index and cycles, so the path at index 4 gets
            // defaultColors[0].
            paint.setColor(color != 0 ? color : defaultColors[i % defaultColors.length]);
            canvas.drawPath(parsed.get(i), paint);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** A size x size icon in one colour; each path's opacity (0..1) sets its alpha. */
    public static Drawable createIconDrawable(int color, int size, Context context, ArrayList<ItemPaths> paths) {
        ArrayList<ColoredPath> colored = new ArrayList<>();
        for (ItemPaths p : paths) {
            int alpha = 255;
            try {
                // A missing, empty or non-numeric opacity keeps full alpha; 0.5 gives 127.
                if (p.opacity != null && !p.opacity.isEmpty()) alpha = (int) (Float.parseFloat(p.opacity) * 255);
            } catch (NumberFormatException ignored) {
            }
            // Alpha is opacity times the colour's own alpha: an opacity alpha of 127 and a colour
            // alpha of 128 give 127*128/255 = 63. The result is clamped to 0..255 and the RGB is
            // kept.
            colored.add(new ColoredPath(p.data, (color & 0xFFFFFF) | (Math.max(0, Math.min(255, alpha * (color >>> 24) / 255)) << 24)));
        }
        return createIcon(size, size, context, colored);
    }
}
