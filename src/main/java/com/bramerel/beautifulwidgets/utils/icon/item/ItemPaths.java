package com.bramerel.beautifulwidgets.utils.icon.item;

import androidx.annotation.Keep;

import s2.b_2;

@Keep
public class ItemPaths {
    @b_2(value = "id")
    public String id;
    @b_2(value = "data")
    public String data;
    @b_2(value = "opacity")
    public String opacity;

    /**
     * No-arg constructor for reflective parsing.
     */
    public ItemPaths() {
    }

    /**
     * Argument order is opacity before data, unlike the field order.
     */
    public ItemPaths(String id, String opacity, String data) {
        this.id = id;
        this.data = data;
        this.opacity = opacity;
    }
}
