/*
 * Maps positions of a NoteStyleAdapter to GridLayoutManager span sizes by reading adapter.items,
 * so it belongs on the same grid as that adapter.
 */
package app.layout;

import androidx.recyclerview.widget.GridLayoutManager;

import app.lists.NoteStyleAdapter;

import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;

/**
 * Span sizes for a NoteStyleAdapter grid: the null header and banner rows span the whole row, a
 * small preview one column and a wide preview two. kind only names the picker (0 battery, 1
 * calendar, 2 clock, 3 contact, 4 countdown, 5 day counter, 6 note, 7 quotes).
 */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final NoteStyleAdapter adapter;
    public final int kind;

    public GridSpanLookup(NoteStyleAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        ItemPreviewWidget item = adapter.items.get(position);
        // A null entry takes spanCount columns, the full width; with spanCount 2 a wide preview
        // fills a row too.
        if (item == null) return adapter.spanCount;
        return item.isSmall() ? 1 : 2;
    }
}
