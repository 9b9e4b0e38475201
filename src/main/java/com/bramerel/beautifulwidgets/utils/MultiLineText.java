/*
 * Wraps a string into lines that fit a pixel width and height, and draws them. layout must run
 * before draw. It resets all state, records start and end indexes for each line in fixed arrays,
 * and sums the height. draw reads those arrays and draws nothing while totalHeight is zero. When
 * the text runs past the height or the line limit, truncated is set, and draw replaces the last
 * three characters of the last stored line with an ellipsis.
 */
package com.bramerel.beautifulwidgets.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class MultiLineText {
    private static final int MAX_LINES = 256;
    public final int[] lineEnds;
    public int lineCount = 0;
    public final int[] lineStarts;
    public final Paint.FontMetricsInt metrics;
    public final Paint paint;
    public final Rect textBounds = new Rect();
    public String text = null;
    public int totalHeight = 0;
    public boolean truncated = false;

    public MultiLineText(Paint paint) {
        this.lineStarts = new int[256];
        this.lineEnds = new int[256];
        this.metrics = paint.getFontMetricsInt();
        this.paint = paint;
    }

    public final void draw(Canvas canvas, int x, int y) {
        if (this.totalHeight != 0) {
            Paint.FontMetricsInt fontMetricsInt = this.metrics;
            // Font metrics give ascent as a negative number, so it is negated to get the distance
            // from a line's top to its baseline. Each line then advances by ascent plus descent
            // plus leading.
            int ascent = -fontMetricsInt.ascent;
            int spacing = fontMetricsInt.descent + fontMetricsInt.leading;
            int lastLine = this.lineCount - 1;
            for (int line = 0; line < this.lineCount; line++) {
                // the last line of a truncated text ends in an ellipsis
                if (this.truncated && line == lastLine) {
                    int[] ends = this.lineEnds;
                    int end = ends[line];
                    int[] starts = this.lineStarts;
                    // A line of three characters or fewer is drawn whole, without an ellipsis.
                    if (end - starts[line] > 3) {
                        canvas.drawText(this.text.substring(starts[line], ends[line] - 3).concat("..."), x, y + ascent, this.paint);
                        y += ascent + spacing;
                        continue;
                    }
                }
                canvas.drawText(this.text.substring(this.lineStarts[line], this.lineEnds[line]), x, y + ascent, this.paint);
                y += ascent + spacing;
            }
        }
    }

    public final void layout(int maxWidth, int maxHeight, String str) {
        this.lineCount = 0;
        this.totalHeight = 0;
        this.text = str;
        this.truncated = false;
        // The first line end is estimated from the width of "i". For example, a maxWidth of 200
        // with a 4 px "i" gives 50 characters, which the loop below shortens to what fits.
        // Math.max prevents division by zero.
        this.paint.getTextBounds("i", 0, 1, this.textBounds);
        int maxChars = maxWidth / Math.max(1, this.textBounds.width());
        int length = str.length();
        // An empty string leaves lineCount and totalHeight at zero, so draw shows nothing.
        if (length < 1) {
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = this.metrics;
        int lineHeight = -fontMetricsInt.ascent + fontMetricsInt.descent;
        int end = Math.min(maxChars, length);
        int start = 0;
        while (true) {
            // skip whitespace at the start of each line
            if (start < length) {
                char charAt = str.charAt(start);
                if (charAt == '\n' || charAt == '\r' || charAt == '\t' || charAt == ' ') {
                    start++;
                    continue;
                }
            }
            // pull the line end back until the line fits and holds no line break
            int breakIndex;
            // Each pass measures start to end. It stops once the range fits and holds no newline,
            // once end stops shrinking, or once end reaches start.
            for (int previousEnd = end + 1; end < previousEnd && end > start; previousEnd = end, end = breakIndex) {
                breakIndex = str.indexOf("\n", start);
                this.paint.getTextBounds(str, start, end, this.textBounds);
                if ((breakIndex < start || breakIndex >= end) && this.textBounds.width() <= maxWidth) {
                    break;
                }
                int lastIndex = end - 1;
                // With no newline in range, the break goes at the last space or dash after start,
                // whichever comes later.
                if (breakIndex < start || breakIndex > lastIndex) {
                    int spaceIndex = str.lastIndexOf(" ", lastIndex);
                    int dashIndex = str.lastIndexOf("-", lastIndex);
                    if (spaceIndex > start && (dashIndex < start || spaceIndex > dashIndex)) {
                        breakIndex = spaceIndex;
                    } else if (dashIndex > start) {
                        breakIndex = dashIndex;
                    }
                }
                // When a break lies in range, the new end is that index, plus one unless the
                // range's last character is a newline or space. Otherwise the line is cut one
                // character shorter.
                if (breakIndex >= start && breakIndex <= lastIndex) {
                    char charAt = str.charAt(lastIndex);
                    if (charAt != '\n' && charAt != ' ') {
                        breakIndex++;
                    }
                } else {
                    breakIndex = lastIndex;
                }
            }
            // If not even one character fits, layout stops and keeps the lines found so far.
            if (start >= end) {
                return;
            }
            // A trailing newline or space is dropped from the stored line end, except on the
            // text's final line.
            boolean endsWithBreak = end < length && (str.charAt(end - 1) == '\n' || str.charAt(end - 1) == ' ');
            int height = this.totalHeight;
            // The check leaves out the leading this line would add. For example, with lineHeight
            // 20, leading 2 and maxHeight 41, the second line passes because 20 + 20 = 40, and
            // totalHeight becomes 42.
            if (height + lineHeight > maxHeight) {
                this.truncated = true;
                return;
            }
            int count = this.lineCount;
            this.lineStarts[count] = start;
            this.lineEnds[count] = end - (endsWithBreak ? 1 : 0);
            this.lineCount = count + 1;
            if (count + 1 > MAX_LINES) {
                this.truncated = true;
                return;
            }
            // Leading is added only between lines, never above the first.
            if (height > 0) {
                height += fontMetricsInt.leading;
            }
            this.totalHeight = height;
            this.totalHeight = height + lineHeight;
            if (end >= length) {
                return;
            }
            // The next line starts where the previous one ended. Its end begins at the text
            // length, and the loop pulls it back.
            start = end;
            end = length;
        }
    }
}
