/*
 * Row holder for ContactIconAdapter images. It sizes, pads and wires the image view from the
 * screen size, and writes the computed side length into the adapter's shared style field.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import app.ui.widget.ClickDispatcher;

public class ImageHolder extends RecyclerView.ViewHolder {
    public final ContactIconAdapter adapter;
    public final ImageView image;
    public ImageHolder(ContactIconAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        int margin = (int) v.getResources().getDimension(R.dimen.contact_item_icon_bound);
        // Six icons span the smaller screen side less their margins: 1080px with an 8px margin
        // gives 180 - 16 = 164px. Every new holder overwrites this adapter-wide value.
        adapter.style = (WidgetUtils.getMinScreenSize(v.getContext()) / 6) - 2 * margin;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(adapter.style, adapter.style);
        layoutParams.setMargins(margin, margin, margin, margin);
        image = (ImageView) v.findViewById(R.id.image);
        image.setLayoutParams(layoutParams);
        // Left padding is zero while the other three sides get twice the margin.
        image.setPadding(0, 2 * margin, 2 * margin, 2 * margin);
        image.setOnClickListener(new ClickDispatcher(this, 16));
    }    
}
