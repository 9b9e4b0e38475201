/*
 * Applies a picked border or color to the widget's item border and refreshes the preview, using
 * the MultiCallback in the holder's PickerAdapter current field. A border pick also moves the
 * adapter's String selection to "border_gradient" and repaints both the old row and this holder's
 * row.
 */
package com.bramerel.beautifulwidgets.adapter;

import com.bramerel.beautifulwidgets.MultiCallback;
import com.bramerel.beautifulwidgets.item.ItemBorder;

import app.dialogs.BorderListener;
import app.state.ChangeListener;
import widget.picker.PickerAdapter;

import java.util.Iterator;

public final class BorderSelectionListener implements ChangeListener, BorderListener {
    public final BorderPreviewHolder holder;

    public BorderSelectionListener(BorderPreviewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onBorderChanged(ItemBorder border) {
        MultiCallback callback = ((MultiCallback)holder.owner.current);  
        callback.activity.widget.setItemBorder(border);       
        callback.activity.refreshPreview(); 
        PickerAdapter adapter = holder.owner;
        int position = -1;
        Iterator iterator = adapter.items.iterator();
        // Finds the row whose ItemBorder path equals the current selection name, skipping null
        // entries. If nothing matches, position stays -1.
        while (true) { 
            if (iterator.hasNext()) {
               ItemBorder itemBorder = ((ItemBorder)iterator.next());
               if (itemBorder != null && itemBorder.path.equals((String)adapter.selected)) {
                   position = adapter.items.indexOf(itemBorder);
                   break;
               }
            } else {
                break;
            }
        }
        adapter.selected = "border_gradient";
        if (position != -1) {
            adapter.notifyItemChanged(position);
        }
        // Repaints the row this holder is laid out at, so it reflects the new selection.
        adapter.notifyItemChanged(holder.getLayoutPosition());
    }

    @Override
    public void onColorChanged(int color) {
        MultiCallback callback = ((MultiCallback)holder.owner.current);      
        ItemBorder border = new ItemBorder(color);
        // A color pick changes only the widget; the adapter's selection and rows are left as they
        // were.
        callback.activity.widget.setItemBorder(border);   
        callback.activity.refreshPreview(); 
    }   
}
