/*
 * Callback that hands one selected ItemPreviewWidget to whoever implements it.
 */
package com.bramerel.beautifulwidgets.adapter;

import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;

public interface OnPreviewSelectedListener {

    void onPreviewSelected(ItemPreviewWidget previewWidget);
}
