/*
 * Holder for SwatchAdapter rows. It keeps the adapter and item view and attaches a ClickDispatcher
 * given this holder and the code 15.
 */
package com.bramerel.beautifulwidgets.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ClickDispatcher;
import app.ui.widget.SelectableItemView;

public final class SwatchHolder extends RecyclerView.ViewHolder {
    public final SwatchAdapter adapter;
    public final SelectableItemView view;

    public SwatchHolder(SwatchAdapter swatchAdapter, SelectableItemView selectableItemView) {
        super(selectableItemView);
        adapter = swatchAdapter;
        view = selectableItemView;
        selectableItemView.setOnClickListener(new ClickDispatcher(this, 15));
    }
}
