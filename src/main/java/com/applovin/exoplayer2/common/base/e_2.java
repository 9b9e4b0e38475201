package com.applovin.exoplayer2.common.base;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's own static drawing helpers used by every widget renderer (the package name is only
 * borrowed).
 */
public abstract class e_2 {
    private static final ConcurrentHashMap<String, Typeface> typefaces = new ConcurrentHashMap<>();

    /** Bitmap side: num/den of the shorter screen side, at most cap pixels. */
    public static int j(Context context, int num, int den, int cap) {
        return Math.max(1, Math.min(WidgetUtils.getMinScreenSize(context) * num / den, cap));
    }

    /** Wraps the bitmap in a canvas clipped to the widget's rounded shape and paints its background. */
    public static Canvas l(Bitmap bitmap, Context context, int width, int height, ItemRemiWidget widget) {
        Canvas canvas = new Canvas(bitmap);
        com.bumptech.glide.e_2.g(context, width, height, canvas, widget);
        return canvas;
    }

    /** Sets the paint to the widget colour colorIndex and returns its font fontIndex. */
    public static String q(ItemRemiWidget widget, int colorIndex, Paint paint, int fontIndex) {
        paint.setColor(widget.getColor(colorIndex));
        return widget.getFont(fontIndex);
    }

    /** Applies the asset font dir + name to the paint; no font name (or an unreadable file) means the default typeface. */
    public static void z(String dir, String font, AssetManager assets, Paint paint) {
        Typeface typeface = null;
        if (font != null && !font.isEmpty()) {
            String path = dir + font;
            typeface = typefaces.get(path);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(assets, path);
                    typefaces.put(path, typeface);
                } catch (RuntimeException ignored) {
                }
            }
        }
        paint.setTypeface(typeface);
    }

    /** d - a*b/c, e.g. h(w, 80, 240, w) is w less 80/240 of w. */
    public static float h(float a, float b, float c, float d) {
        return d - (a * b) / c;
    }

    /** Sizes the paint so the text fits width by a/b; callers fill the returned rect with getTextBounds. */
    public static Rect m(float a, float b, float width, Paint paint, String text) {
        paint.setTextSize(com.bumptech.glide.e_2.fitTextSize(width, a / b, paint, text));
        return new Rect();
    }

    public static String o(int number, String suffix) {
        return number + suffix;
    }
}
