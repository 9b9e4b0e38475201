/*
 * Wraps a SelectableItemView for ContentAdapter's type 2 image rows and hands clicks to a
 * ClickDispatcher built with this holder and code 18; ContentAdapter reads imageView when binding.
 */
package com.bramerel.beautifulwidgets.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ClickDispatcher;
import app.ui.widget.SelectableItemView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ContentAdapter adapter;
    public final SelectableItemView imageView;

    public ImageViewHolder(ContentAdapter adapter, SelectableItemView imageView) {
        super(imageView);
        this.adapter = adapter;
        this.imageView = imageView;
        imageView.setOnClickListener(new ClickDispatcher(this, 18));
    }
}
