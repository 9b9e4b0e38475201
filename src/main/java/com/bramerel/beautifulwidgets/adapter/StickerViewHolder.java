/*
 * Holds a ListItemView for ContentAdapter's type 3 sticker rows and hands clicks to a
 * ClickDispatcher with code 19; it is not final, so DefaultStickerViewHolder can extend it.
 */
package com.bramerel.beautifulwidgets.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ClickDispatcher;
import app.ui.widget.ListItemView;

public class StickerViewHolder extends RecyclerView.ViewHolder {

    public final ContentAdapter adapter;
    public final ListItemView stickerView;

    public StickerViewHolder(ContentAdapter adapter, ListItemView stickerView) {
        super(stickerView);
        this.adapter = adapter;
        this.stickerView = stickerView;
        stickerView.setOnClickListener(new ClickDispatcher(this, 19));
    }
}
