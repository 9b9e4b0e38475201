/*
 * Adds no behavior to StickerViewHolder; ContentAdapter creates it for sticker positions 0 and 1,
 * after widening the card's margins.
 */
package com.bramerel.beautifulwidgets.adapter;

import app.ui.widget.ListItemView;

public final class DefaultStickerViewHolder extends StickerViewHolder {

    public DefaultStickerViewHolder(ContentAdapter adapter, ListItemView stickerView) {
        super(adapter, stickerView);
    }
}
