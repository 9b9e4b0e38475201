/*
 * Row holder that adds nothing to BorderItemHolder, so it gets the same adapter, view and click
 * wiring.
 */
package com.bramerel.beautifulwidgets.adapter;

import widget.picker.PickerAdapter;
import app.ui.widget.ColorCircleLayout;

public final class BorderViewHolder extends BorderItemHolder {
    public BorderViewHolder(PickerAdapter pickerAdapter, ColorCircleLayout view) {
        super(pickerAdapter, view);
    }
}
