package com.bramerel.beautifulwidgets.utils.icon.item;

import androidx.annotation.Keep;

import java.util.ArrayList;

import s2.b_2;

/**
 * Kept from code shrinking so reflective parsing can still set these fields.
 */
@Keep
public class ItemIcon {
    @b_2(value = "name")
    public String name;
    @b_2(value = "size")
    public int size;
    @b_2(value = "paths")
    public ArrayList<ItemPaths> paths;
}
