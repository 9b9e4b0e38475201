/*
 * Computes draw positions inside a RectF, measures text bounds, sizes a paint for a MultiLineText,
 * and joins short strings. Positions take one of three forms: a share of the width or height plus
 * an origin, that sum plus a baseline offset, or a point below the rect. Each step is computed in
 * one method: centerX, centerY, baselineY, belowRectY, measureTextBounds, createMultiLineText,
 * appendAll or prefixNumber. Every other method forwards to one of these unchanged, so editing one
 * formula changes all of its aliases at once. The class holds no state, and every call is
 * independent.
 */
package textlayout;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bramerel.beautifulwidgets.utils.MultiLineText;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.Weather;

/**
 * Small shared layout and string steps of the renderers, each written once; the other names are
 * the ones its callers use for the same step.
 */
public final class TextLayoutFactory {
    /**
     * The constructor is private because the class only holds static methods and is never
     * instantiated.
     */
    private TextLayoutFactory() {
    }

    /** Horizontal position: r.width()/d + c, e.g. the centre x with (r, 2, r.left). */
    public static float centerX(RectF r, float d, float c) {
        // d is a divisor: 2 gives the midpoint and 4 a quarter. For a rect from x 100 to 300, (r,
        // 2, r.left) gives 200 / 2 + 100 = 200. A d of 0 yields float infinity or NaN, not an
        // exception.
        return r.width() / d + c;
    }

    /**
     * Alias of centerX, with the same arguments and result.
     */
    public static float divideWidthAndAdd(RectF r, float d, float c) {
        return centerX(r, d, c);
    }

    public static float horizontalCenter(RectF r, float d, float c) {
        return centerX(r, d, c);
    }

    /** Vertical position: r.height()/d + c, e.g. the centre y with (r, 2, r.top). */
    public static float centerY(RectF r, float d, float c) {
        // For a rect with top 50 and height 80, (r, 2, r.top) gives 80 / 2 + 50 = 90.
        return r.height() / d + c;
    }

    public static float divideHeightAndAdd(RectF r, float d, float c) {
        return centerY(r, d, c);
    }

    public static float baselineOffset(RectF r, float d, float c) {
        return centerY(r, d, c);
    }

    /** Text baseline: r.height()/d + c + offset, the centre y moved down by the offset. */
    public static float baselineY(RectF r, float d, float c, float offset) {
        // This is the same sum as centerY plus offset. For example, height 80, d 2, c 50 and
        // offset 12 give 40 + 50 + 12 = 102.
        return r.height() / d + c + offset;
    }

    /**
     * This method and the five below it are plain aliases of baselineY.
     */
    public static float centerYOffset(RectF r, float d, float c, float offset) {
        return baselineY(r, d, c, offset);
    }

    public static float centerBaselineY(RectF r, float d, float c, float offset) {
        return baselineY(r, d, c, offset);
    }

    public static float centeredTextY(RectF r, float d, float c, float offset) {
        return baselineY(r, d, c, offset);
    }

    public static float centerYWithOffset(RectF r, float d, float c, float offset) {
        return baselineY(r, d, c, offset);
    }

    public static float centeredBaseline(RectF r, float d, float c, float offset) {
        return baselineY(r, d, c, offset);
    }

    public static float verticalCenter(RectF r, float d, float c, float offset) {
        return baselineY(r, d, c, offset);
    }

    /** Below the rect: r.height() + top + gap, with top the rect's own top. */
    public static float belowRectY(RectF r, float top, float gap) {
        // With top 50, height 80 and gap 10, the result is 140, which is 10 below the rect's
        // bottom edge. It means that only when top is r.top.
        return r.height() + top + gap;
    }

    /**
     * This method and the three below it are plain aliases of belowRectY.
     */
    public static float bottomInset(RectF r, float top, float gap) {
        return belowRectY(r, top, gap);
    }

    public static float bottomBaselineY(RectF r, float top, float gap) {
        return belowRectY(r, top, gap);
    }

    public static float labelY(RectF r, float top, float gap) {
        return belowRectY(r, top, gap);
    }

    public static float labelBaseline(RectF r, float top, float gap) {
        return belowRectY(r, top, gap);
    }

    /**
     * Measures measured (from start to the end of text) into bounds and returns a fresh rect for
     * the next measurement.
     */
    public static Rect measureTextBounds(String text, Paint paint, String measured, int start, Rect bounds) {
        // Paint.getTextBounds reads the characters of measured from start up to text.length(). So
        // text must not be longer than measured, and start must not pass that end, or the call
        // throws. The result overwrites the caller's bounds rect.
        paint.getTextBounds(measured, start, text.length(), bounds);
        // The returned rect is new and empty, and it carries no measurement.
        return new Rect();
    }

    /**
     * This method and the five below it are plain aliases of measureTextBounds.
     */
    public static Rect newBoundsRect(String text, Paint paint, String measured, int start, Rect bounds) {
        return measureTextBounds(text, paint, measured, start, bounds);
    }

    public static Rect measureAndNewRect(String text, Paint paint, String measured, int start, Rect bounds) {
        return measureTextBounds(text, paint, measured, start, bounds);
    }

    public static Rect measureInto(String text, Paint paint, String measured, int start, Rect bounds) {
        return measureTextBounds(text, paint, measured, start, bounds);
    }

    public static Rect measureBounds(String text, Paint paint, String measured, int start, Rect bounds) {
        return measureTextBounds(text, paint, measured, start, bounds);
    }

    public static Rect measureIntoNewRect(String text, Paint paint, String measured, int start, Rect bounds) {
        return measureTextBounds(text, paint, measured, start, bounds);
    }

    public static Rect boundsRect(String text, Paint paint, String measured, int start, Rect bounds) {
        return measureTextBounds(text, paint, measured, start, bounds);
    }

    /**
     * Sets sizePaint to size/base (sizes are given on a base grid, usually 240) and wraps textPaint
     * in a MultiLineText, which reads the font metrics at that size.
     */
    public static MultiLineText createMultiLineText(float size, float base, Paint sizePaint, Paint textPaint) {
        // For example, a size of 24 on a base of 240 sets a text size of 0.1. This call must stay
        // before the MultiLineText is built.
        sizePaint.setTextSize(size / base);
        return new MultiLineText(textPaint);
    }

    /**
     * Alias of createMultiLineText.
     */
    public static MultiLineText create(float size, float base, Paint sizePaint, Paint textPaint) {
        return createMultiLineText(size, base, sizePaint, textPaint);
    }

    /** Current condition i of the weather data. */
    public static Weather itemAt(ItemWeather weather, int i) {
        // The chain has no null checks, and an index outside the condition list throws
        // IndexOutOfBoundsException.
        return weather.getCurrent().getWeather().get(i);
    }

    public static String appendAll(StringBuilder builder, Object a, Object b) {
        // The builder is not cleared, so a reused builder carries its earlier content into the
        // result and keeps the joined text afterwards.
        return builder.append(a).append(b).toString();
    }

    public static String concatTo(StringBuilder builder, Object a, Object b) {
        return appendAll(builder, a, b);
    }

    /**
     * The int is appended in decimal. On an empty builder, 25 and "%" give "25%".
     */
    public static String buildString(StringBuilder builder, int number, String suffix) {
        return appendAll(builder, number, suffix);
    }

    /**
     * String concatenation turns a null part into the text "null" instead of throwing.
     */
    public static String join(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /**
     * Three-part version of concat, with the same null handling.
     */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix + number, e.g. ("0", 7) gives "07". */
    public static String prefixNumber(int number, String prefix) {
        // A negative number keeps its sign after the prefix: ("0", -7) gives "0-7".
        return prefix + number;
    }

    /**
     * Alias of prefixNumber.
     */
    public static String appendCode(int code, String prefix) {
        return prefixNumber(code, prefix);
    }

    /** Null check R8 left on an item of a type the app never creates; the code after it is unreachable. */
    public static void requireNonNull(Object item) {
        // Calling getClass() on a null item throws NullPointerException, which is the method's
        // only effect.
        item.getClass();
    }
}
