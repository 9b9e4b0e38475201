/*
 * Row holder for MultiTypeAdapter color circles. It keeps the adapter and circle view and, at
 * construction, attaches a ClickDispatcher given this holder and the code 13.
 */
package com.bramerel.beautifulwidgets.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ClickDispatcher;
import app.ui.widget.ColorCircleLayout;

public class ColorItemHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ColorCircleLayout view;    

    public ColorItemHolder(MultiTypeAdapter adapter, ColorCircleLayout view) {
        super(view);
        this.adapter = adapter;
        this.view = view;
        view.setOnClickListener(new ClickDispatcher(this, 13));
    }
}
