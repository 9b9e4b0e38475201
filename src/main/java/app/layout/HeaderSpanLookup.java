/*
 * Gives fixed span sizes from position alone, without reading any adapter data.
 */
package app.layout;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes for grids whose first two rows are a title header and a banner: those span the whole
 * row, every later cell one column. Kind 1 is the two-column weather grid, kind 2 the
 * three-column photo size grid.
 */
public final class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;

    public HeaderSpanLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        if (position >= 2) return 1;
        // Kind 1 gives 2 and any other kind 3; the value must match the grid's span count for
        // these rows to fill it.
        return kind == 1 ? 2 : 3;
    }
}
