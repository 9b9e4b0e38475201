/*
 * Holds two public integer ratio fields that the constructor fills; @Keep stops code shrinkers
 * from removing or renaming the class.
 */
package com.bramerel.beautifulwidgets.widget.photo.item;

import androidx.annotation.Keep;

@Keep
public class ItemSize {
    public int ratioX;
    public int ratioY;

    public ItemSize(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }
}
