/*
 * Adds nothing to AdapterHolder; it passes the adapter and view straight up, so clicks report the
 * same way.
 */
package app.weather.holder;

import com.bramerel.beautifulwidgets.adapter.MultiTypeAdapter;
import itemview.ClickableItemView;

public final class SimpleAdapterHolder extends AdapterHolder {
    public SimpleAdapterHolder(MultiTypeAdapter adapter, ClickableItemView itemView) {
        super(adapter, itemView);
    }
}
