// Stand-in for kotlin.text.DelimitedRangesSequence's iterator: yields the ranges between delimiter
// matches as int[] {start, endExclusive}; after limit - 1 matches (limit > 0) the rest is one range.
package app.text.split;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator {
    private final CharSequenceSequence seq;
    private int currentStart;
    private int nextSearch;
    private int counter;
    private int[] nextItem;
    private int state = -1; // -1 unknown, 0 done, 1 an item is ready

    public SequenceIterator(CharSequenceSequence seq) {
        this.seq = seq;
        currentStart = Math.max(0, Math.min(seq.startIndex, seq.text.length()));
        nextSearch = currentStart;
    }

    private void calcNext() {
        if (nextSearch < 0) {
            state = 0;
            nextItem = null;
            return;
        }
        int[] match = null;
        if (!(seq.limit > 0 && ++counter >= seq.limit) && nextSearch <= seq.text.length()) {
            match = (int[]) seq.nextMatch.combine(seq.text, nextSearch);
        }
        if (match == null) {
            nextItem = new int[] {currentStart, seq.text.length()};
            nextSearch = -1;
        } else {
            nextItem = new int[] {currentStart, match[0]};
            currentStart = match[0] + match[1];
            nextSearch = currentStart + (match[1] == 0 ? 1 : 0);
        }
        state = 1;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) calcNext();
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        int[] result = nextItem;
        nextItem = null;
        state = -1;
        return result;
    }
}
