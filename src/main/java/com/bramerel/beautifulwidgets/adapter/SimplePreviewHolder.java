/*
 * BorderPreviewHolder subtype that only forwards its adapter and preview layout.
 */
package com.bramerel.beautifulwidgets.adapter;

import widget.picker.PickerAdapter;

public final class SimplePreviewHolder extends BorderPreviewHolder {
    public SimplePreviewHolder(PickerAdapter adapter, BorderPreviewLayout layout) {
        super(adapter, layout);
    }
}
