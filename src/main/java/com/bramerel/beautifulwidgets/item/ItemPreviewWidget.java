/*
 * Immutable preview entry holding an image value, a style number and a small flag, all set in the
 * constructor.
 */
package com.bramerel.beautifulwidgets.item;

import androidx.annotation.Keep;

@Keep
public class ItemPreviewWidget {
    private final int image;
    private final int style;
    private final boolean small;

    public ItemPreviewWidget(int image, int style, boolean small) {
        this.image = image;
        this.style = style;
        this.small = small;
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
