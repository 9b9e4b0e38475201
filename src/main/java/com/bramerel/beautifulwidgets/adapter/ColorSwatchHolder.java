/*
 * ColorItemHolder subtype that MultiTypeAdapter creates for the header circle, view type 0, in
 * color mode.
 */
package com.bramerel.beautifulwidgets.adapter;

import app.ui.widget.ColorCircleLayout;

public final class ColorSwatchHolder extends ColorItemHolder {
    public ColorSwatchHolder(MultiTypeAdapter adapter, ColorCircleLayout view) {
        super(adapter, view);
    }
}
