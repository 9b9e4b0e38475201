/*
 * Shows one StickerItemView row per entry of the list it is given, creating a
 * StickerItemViewHolder for each. The list is kept by reference, not copied, and each position is
 * passed straight to setData.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import views.StickerItemView;
import stickers.StickerResultHandler;

import com.bramerel.beautifulwidgets.item.ItemSticker;
import com.bramerel.beautifulwidgets.utils.ResultCodeListener;

import java.util.ArrayList;

public final class StickerListAdapter extends RecyclerView.Adapter {
    public final ArrayList stickers;
    public boolean showDefault;
    /**
     * Typed as ResultCodeListener but assigned from a StickerResultHandler, which therefore has to
     * be a ResultCodeListener for this to compile.
     */
    public final ResultCodeListener listener;

    public StickerListAdapter(boolean showDefault, ArrayList stickers, StickerResultHandler listener) {
        this.stickers = stickers;
        this.listener = listener;
        this.showDefault = showDefault;
    }

    @Override
    public final int getItemCount() {
        // The row count is the list's current size, so an empty list shows no rows.
        return this.stickers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerItemViewHolder holder2 = (StickerItemViewHolder) holder;
        StickerItemView itemView = holder2.stickerView;
        // Every element must be an ItemSticker or the cast throws ClassCastException; a null
        // element reaches setData as null.
        ItemSticker sticker = (ItemSticker) this.stickers.get(position);
        itemView.setData(sticker);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is not consulted.
        return new StickerItemViewHolder(this, new StickerItemView(parent.getContext()));
    }
}
