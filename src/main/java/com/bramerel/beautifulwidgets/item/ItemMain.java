/*
 * Immutable pair of resource ids for one menu card; the getters return exactly what the
 * constructor received.
 */
package com.bramerel.beautifulwidgets.item;

/**
 * One main-menu card: its image and title resources.
 */
public class ItemMain {
    private final int image;
    private final int text;

    public ItemMain(int image, int text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public int getText() {
        return text;
    }
}
