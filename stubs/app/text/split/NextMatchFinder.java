// Stand-in for the Kotlin lambda class that split() passes to DelimitedRangesSequence as its matcher.
package app.text.split;

import app.functions.MatchFunction;

public abstract class NextMatchFinder implements MatchFunction {
}
