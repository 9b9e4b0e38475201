/*
 * Holds an input text, a start index, a limit and a match finder; every iterator() call passes
 * this whole object to a new SequenceIterator.
 */
package app.text.split;

import app.collections.Items;
import app.functions.MatchFunction;

import java.util.Iterator;

public final class CharSequenceSequence implements Items {
    public final MatchFunction nextMatch;
    public final int startIndex;
    public final CharSequence text;
    public final int limit;

    public CharSequenceSequence(CharSequence input, int startIndex, int limit, NextMatchFinder nextMatch) {
        this.text = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.nextMatch = nextMatch;
    }

    @Override // app.collections.Items
    public final Iterator iterator() {
        // A new iterator is made on each call, so iterators never share position.
        return new SequenceIterator(this);
    }
}
