/*
 * Wraps a StickerItemView for each StickerListAdapter row and hands clicks to a ClickDispatcher
 * built with this holder and code 20; binding reads stickerView.
 */
package com.bramerel.beautifulwidgets.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ClickDispatcher;
import views.StickerItemView;

public final class StickerItemViewHolder extends RecyclerView.ViewHolder {

    public final StickerListAdapter adapter;
    public final StickerItemView stickerView;

    public StickerItemViewHolder(StickerListAdapter adapter, StickerItemView stickerView) {
        super(stickerView);
        this.adapter = adapter;
        this.stickerView = stickerView;
        stickerView.setOnClickListener(new ClickDispatcher(this, 20));
    }
}
