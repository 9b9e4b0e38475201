/*
 * SelectItemHolder subtype with the same adapter, circle view and click wiring.
 */
package com.bramerel.beautifulwidgets.adapter;

import widget.picker.PickerAdapter;
import app.ui.widget.ColorCircleLayout;

public final class SelectHeaderHolder extends SelectItemHolder {
    public SelectHeaderHolder(PickerAdapter pickerAdapter, ColorCircleLayout view) {
        super(pickerAdapter, view);
    }
}
