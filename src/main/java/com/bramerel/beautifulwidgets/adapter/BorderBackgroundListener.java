/*
 * Reacts to border and color picks for an item background. Each callback finds the previously
 * selected row of the holder's PickerAdapter, records a new selection, pushes the background to
 * the widget through the MultiCallback kept in the adapter's current field, refreshes the preview,
 * and repaints the old row. Both callbacks read and write the adapter's shared selected field, so
 * the old row has to be located before that field is overwritten.
 */
package com.bramerel.beautifulwidgets.adapter;

import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.MultiCallback;
import com.bramerel.beautifulwidgets.item.ItemBorder;

import app.dialogs.BorderListener;
import app.state.ChangeListener;
import widget.picker.PickerAdapter;

import java.util.Iterator;

public final class BorderBackgroundListener implements ChangeListener, BorderListener {
    public final BorderItemHolder holder;

    public BorderBackgroundListener(BorderItemHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onBorderChanged(ItemBorder border) {
        PickerAdapter adapter = holder.owner;        
        Iterator iterator = adapter.items.iterator();
        int position = -1;
        while (iterator.hasNext()) {
            // The match is by reference, so an equal but distinct ItemBorder is not found,
            // position stays -1, and no old row is repainted.
            if ((ItemBorder) adapter.selected == ((ItemBorder) iterator.next())) {
                position = adapter.items.indexOf((ItemBorder) adapter.selected);
                break;
            }
        }
        if (position != -1) {
            adapter.notifyItemChanged(position);
        }
        // Whatever border arrives, the selection becomes the list entry at row 2, and that row is
        // repainted.
        adapter.selected = (ItemBorder) adapter.items.get(2);
        adapter.notifyItemChanged(2);
        BaseCustomActivity activity = ((MultiCallback)adapter.current).activity;
        activity.widget.setItemBackground(border);     
        activity.refreshPreview();
    }
    
    @Override
    public void onColorChanged(int color) {
        PickerAdapter adapter = holder.owner;
        Iterator iterator = adapter.items.iterator();
        int position = -1;
        while(iterator.hasNext()) {
            if ((ItemBorder) iterator.next() == (ItemBorder) adapter.selected) {
                position = adapter.items.indexOf((ItemBorder) adapter.selected);
                break;
            }
        }
        // The new ItemBorder is not one of the list entries, so later reference searches for the
        // selection find no row.
        adapter.selected = new ItemBorder(color);
        BaseCustomActivity activity = ((MultiCallback)adapter.current).activity;
        activity.widget.setItemBackground((ItemBorder) adapter.selected);  
        activity.refreshPreview();
        if (position != -1) {
            adapter.notifyItemChanged(position);
        }
    }
}
