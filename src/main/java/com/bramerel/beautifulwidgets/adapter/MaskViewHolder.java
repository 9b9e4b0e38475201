/*
 * Wraps a MaskLayout for ContentAdapter's type 0 rows and hands clicks to a ClickDispatcher built
 * with this holder and code 17; binding reads maskView.
 */
package com.bramerel.beautifulwidgets.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ClickDispatcher;
import app.ui.widget.MaskLayout;

public final class MaskViewHolder extends RecyclerView.ViewHolder {

    public final ContentAdapter adapter;
    public final MaskLayout maskView;

    public MaskViewHolder(ContentAdapter adapter, MaskLayout maskLayout) {
        super(maskLayout);
        this.adapter = adapter;
        this.maskView = maskLayout;
        maskLayout.setOnClickListener(new ClickDispatcher(this, 17));
    }
}
