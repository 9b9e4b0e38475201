package com.bramerel.beautifulwidgets.item;

import androidx.annotation.Keep;

/**
 * Immutable preview entry. image, style and small are stored exactly as passed.
 */
@Keep
public class ItemPreviewWidget {
    private final int image;
    private final int style;
    private final boolean small;

    public ItemPreviewWidget(int i, int i1, boolean z) {
        this.image = i;
        this.style = i1;
        this.small = z;
    }

    public int getImage() {
        return this.image;
    }

    public int getStyle() {
        return this.style;
    }

    public boolean isSmall() {
        return this.small;
    }
}
