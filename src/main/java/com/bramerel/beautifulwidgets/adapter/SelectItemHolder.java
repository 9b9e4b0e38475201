/*
 * Row holder for PickerAdapter circles. It keeps its adapter and view and attaches a ClickHandler
 * built with the code 5, this holder and the view.
 */
package com.bramerel.beautifulwidgets.adapter;

import androidx.recyclerview.widget.RecyclerView;

import widget.picker.PickerAdapter;
import app.ui.widget.ClickHandler;
import app.ui.widget.ColorCircleLayout;

public class SelectItemHolder extends RecyclerView.ViewHolder {
    public final PickerAdapter adapter;
    public final ColorCircleLayout view;
    public SelectItemHolder(PickerAdapter pickerAdapter, ColorCircleLayout view) {
        super(view);
        adapter = pickerAdapter;
        this.view = view;
        view.setOnClickListener(new ClickHandler(5, this, view));
    }
}
