/*
 * Holder for PickerAdapter font preview rows. It keeps the adapter and layout and attaches a
 * ClickDispatcher given this holder and the code 14.
 */
package com.bramerel.beautifulwidgets.adapter;

import androidx.recyclerview.widget.RecyclerView;

import widget.picker.PickerAdapter;
import app.ui.widget.ClickDispatcher;
import app.ui.widget.FontPreviewLayout;

public class ThumbnailHolder extends RecyclerView.ViewHolder {
    public final PickerAdapter adapter;
    public final FontPreviewLayout view;
    public ThumbnailHolder(PickerAdapter pickerAdapter, FontPreviewLayout layout) {
        super(layout);
        adapter = pickerAdapter;
        view = layout;
        layout.setOnClickListener(new ClickDispatcher(this, 14));
    }
}
