/*
 * Row holder for a PickerAdapter color circle that keeps its adapter and view for click handling.
 */
package com.bramerel.beautifulwidgets.adapter;

import androidx.recyclerview.widget.RecyclerView;

import widget.picker.PickerAdapter;
import app.ui.widget.ClickHandler;
import app.ui.widget.ColorCircleLayout;

public class BorderItemHolder extends RecyclerView.ViewHolder {
    public final PickerAdapter owner;
    public final ColorCircleLayout view;

    public BorderItemHolder(PickerAdapter pickerAdapter, ColorCircleLayout view) {
        super(view);
        owner = pickerAdapter;
        this.view = view;
        // Wires the click at construction with the code 3 and this holder, so rows work without
        // rebinding.
        view.setOnClickListener(new ClickHandler(3, this, view));
    }
}
