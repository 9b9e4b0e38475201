/*
 * Row holder for a PickerAdapter border preview tile that keeps its adapter and layout for click
 * handling.
 */
package com.bramerel.beautifulwidgets.adapter;

import androidx.recyclerview.widget.RecyclerView;

import widget.picker.PickerAdapter;
import app.ui.widget.ClickHandler;

public class BorderPreviewHolder extends RecyclerView.ViewHolder {
    public final PickerAdapter owner;
    public final BorderPreviewLayout layout;
    
    public BorderPreviewHolder(PickerAdapter adapter, BorderPreviewLayout layout) {
        super(layout);
        owner = adapter;
        this.layout = layout;
        // Wires the click once at construction, passing the code 4 and this holder.
        layout.setOnClickListener(new ClickHandler(4, this, layout));
    }
}
