// Stand-in for the Kotlin function type (CharSequence, Int) -> Pair<Int, Int>? that finds the next
// delimiter: combine(text, fromIndex) gives int[] {index, length}, or null when there is none.
package app.functions;

import functional.Combiner;

public interface MatchFunction extends Combiner {
}
