/*
 * ViewHolder that keeps its MultiTypeAdapter and clickable row view. A click on the row goes to
 * HolderClickListener with action 1, which reports the row's layout position to the adapter's
 * current listener.
 */
package app.weather.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.adapter.MultiTypeAdapter;
import itemview.ClickableItemView;

/**
 * Holds an adapter and its item view.
 */
public class AdapterHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ClickableItemView itemLayout;

    public AdapterHolder(MultiTypeAdapter adapter, ClickableItemView itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemLayout = itemView;
        itemView.setOnClickListener(new HolderClickListener(this, 1));
    }
}
