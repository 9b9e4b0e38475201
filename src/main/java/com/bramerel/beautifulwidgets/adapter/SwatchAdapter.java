/*
 * Shows eight fixed items. Each row's DirectionArrowView gets its position as rotation and is
 * active only at selectedPosition. The BorderCallback is kept as the ResultCodeListener.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.utils.ResultCodeListener;

import app.dialogs.BorderCallback;
import app.ui.widget.DirectionArrowView;
import app.ui.widget.SelectableItemView;

public final class SwatchAdapter extends RecyclerView.Adapter {
    /**
     * Read at bind time, so a change shows only on rows rebound after it.
     */
    public int selectedPosition;
    public final ResultCodeListener listener;

    public SwatchAdapter(final int selectedPosition, BorderCallback callback) {
        this.listener = callback;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int n) {
        final SwatchHolder swatchHolder = (SwatchHolder)viewHolder;
        final SelectableItemView view = swatchHolder.view;
        final int selectedPosition = this.selectedPosition;
        boolean active;
        if (selectedPosition == n) {
            active = true;
        } else {
            active = false;
        }
        final DirectionArrowView directionArrowView = (DirectionArrowView) view.contentView;
        // Rotation receives the raw index 0 to 7.
        directionArrowView.rotation = n;
        directionArrowView.active = active;
        directionArrowView.invalidate();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Every row uses the same view kind, since getItemViewType is not overridden.
        return new SwatchHolder(this, new SelectableItemView(0, viewGroup.getContext()));
    }
    
    @Override
    public final int getItemCount() { 
        return 8;
    }
}
