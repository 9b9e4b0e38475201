/*
 * Static helpers that set up a Paint or compute a position for the time and counter renderers.
 * Each group has one real implementation and several aliases that only forward to it, so a change
 * to the core method changes every alias too. None of the helpers keeps state; apart from the font
 * and colour they set on the paint passed in, each returns its result.
 */
package format;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bumptech.glide.d_2;

/**
 * Paint set-up and spacing steps shared by the time and counter renderers, each written once; the
 * other names are the ones its callers use for the same step.
 */
public final class TimeTextFormatter {
    /**
     * The private constructor prevents instances; everything in the class is static.
     */
    private TimeTextFormatter() {
    }

    /**
     * Sizes the paint so the sample fits width by height and returns a fresh rect, which callers fill
     * with the real text's bounds.
     */
    public static Rect fitTextBounds(float width, float height, Paint paint, String sample) {
        // The lasting effect is the paint's new text size; the returned Rect is new and empty,
        // (0,0,0,0), until a caller fills it.
        paint.setTextSize(com.bumptech.glide.e_2.fitTextSize(width, height, paint, sample));
        return new Rect();
    }

    /**
     * Forwards to fitTextBounds, as do the three aliases below, with the same arguments and
     * result.
     */
    public static Rect fitSampleBounds(float width, float height, Paint paint, String sample) {
        return fitTextBounds(width, height, paint, sample);
    }

    public static Rect sizedTextBounds(float width, float height, Paint paint, String sample) {
        return fitTextBounds(width, height, paint, sample);
    }

    public static Rect measureSampleText(float width, float height, Paint paint, String sample) {
        return fitTextBounds(width, height, paint, sample);
    }

    public static Rect scaledTextBounds(float width, float height, Paint paint, String sample) {
        return fitTextBounds(width, height, paint, sample);
    }

    /** Sets the paint to widget colour i and returns a/b. */
    public static float baselineOffset(ItemRemiWidget widget, int i, Paint paint, float a, float b) {
        // The raw widget colour is used here, with no contrast adjustment through d_2.readable.
        paint.setColor(widget.getColor(i));
        // Float division: a = 300 and b = 2 give 150; b = 0 gives infinity, or NaN when a is also
        // 0.
        return a / b;
    }

    public static float applyColorAndCenterX(ItemRemiWidget widget, int i, Paint paint, float a, float b) {
        // Every alias down to applyTextStyle forwards to baselineOffset unchanged.
        return baselineOffset(widget, i, paint, a, b);
    }

    public static float applyColorAndOffset(ItemRemiWidget widget, int i, Paint paint, float a, float b) {
        return baselineOffset(widget, i, paint, a, b);
    }

    public static float colonOffset(ItemRemiWidget widget, int i, Paint paint, float a, float b) {
        return baselineOffset(widget, i, paint, a, b);
    }

    public static float textVerticalOffset(ItemRemiWidget widget, int i, Paint paint, float a, float b) {
        return baselineOffset(widget, i, paint, a, b);
    }

    public static float applyTextStyle(ItemRemiWidget widget, int i, Paint paint, float a, float b) {
        return baselineOffset(widget, i, paint, a, b);
    }

    /** Sets the paint to widget colour i and returns size*units (callers divide by their grid). */
    public static float scaledTextHeight(ItemRemiWidget widget, int i, Paint paint, float size, int units) {
        paint.setColor(widget.getColor(i));
        // For example size 12.5 and 8 units give 100, which the caller then divides by its own
        // grid.
        return size * units;
    }

    public static float applyColorAndScale(ItemRemiWidget widget, int i, Paint paint, float size, int units) {
        return scaledTextHeight(widget, i, paint, size, units);
    }

    public static float measureWidgetValue(ItemRemiWidget widget, int i, Paint paint, float size, int units) {
        return scaledTextHeight(widget, i, paint, size, units);
    }

    /**
     * Gives the paint widget font i and colour j: the countdown boxes of styles 24 and 25 are drawn
     * in colour 1 before their digits get colour 0.
     */
    public static void applyTextStyle(ItemRemiWidget widget, int i, Context context, Paint paint, int j) {
        // The font name passed to c0 comes from e_2.q called with j before i, the reverse of this
        // method's parameter order.
        d_2.c0(context, paint, com.applovin.exoplayer2.common.base.e_2.q(widget, j, paint, i));
    }

    public static void applyWidgetTextStyle(ItemRemiWidget widget, int i, Context context, Paint paint, int constant) {
        // Forwards to applyTextStyle; constant is passed through as j.
        applyTextStyle(widget, i, context, paint, constant);
    }

    /** (a - b)/d + c, e.g. the middle of the gap between two boxes or a centred start. */
    public static float midpoint(float a, float b, float d, float c) {
        // For example a = 500, b = 300, d = 2, c = 100 give 200; d = 0 gives infinity or NaN.
        return (a - b) / d + c;
    }

    public static float centerBetween(float a, float b, float d, float c) {
        // This alias and the three below return midpoint's result unchanged.
        return midpoint(a, b, d, c);
    }

    public static float centeredTop(float a, float b, float d, float c) {
        return midpoint(a, b, d, c);
    }

    public static float spanCenter(float a, float b, float d, float c) {
        return midpoint(a, b, d, c);
    }

    public static float horizontalOffset(float a, float b, float d, float c) {
        return midpoint(a, b, d, c);
    }

    public static float centeredStart(float a, float b, float d, float c) {
        return midpoint(a, b, d, c);
    }

    /** (a + b)/d + c, the far edge of a centred span. */
    public static float centeredBottom(float a, float b, float d, float c) {
        // For example a = 300, b = 100, d = 2, c = 50 give 250.
        return (a + b) / d + c;
    }

    public static float centeredBaseline(float a, float b, float d, float c) {
        // This alias and verticalOffset return centeredBottom's result unchanged.
        return centeredBottom(a, b, d, c);
    }

    public static float verticalOffset(float a, float b, float d, float c) {
        return centeredBottom(a, b, d, c);
    }

    /** new StringBuilder(a).append(b).append(c). */
    public static StringBuilder startBuilder(String a, String b, String c) {
        // a must not be null, because new StringBuilder(null) throws; a null b or c is appended as
        // the text "null".
        return new StringBuilder(a).append(b).append(c);
    }
}
