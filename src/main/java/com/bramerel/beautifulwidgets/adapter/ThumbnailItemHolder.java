/*
 * ThumbnailHolder subtype that only forwards its adapter and layout.
 */
package com.bramerel.beautifulwidgets.adapter;

import widget.picker.PickerAdapter;
import app.ui.widget.FontPreviewLayout;

public final class ThumbnailItemHolder extends ThumbnailHolder {
    public ThumbnailItemHolder(PickerAdapter adapter, FontPreviewLayout layout) {
        super(adapter, layout);
    }
}
