// Stand-in for androidx.core's TextDirectionHeuristicsCompat.TextDirectionAlgorithm (private there):
// 0 = RTL, 1 = LTR, 2 = unknown for the text from start.
package app.widget.refresh;

public interface TextMatcher {
    int check(CharSequence text, int start);
}
