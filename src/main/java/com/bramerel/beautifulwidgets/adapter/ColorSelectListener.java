/*
 * Single-method callback that receives a selected ItemColorDefault.
 */
package com.bramerel.beautifulwidgets.adapter;

import com.bramerel.beautifulwidgets.item.ItemColorDefault;

public interface ColorSelectListener {
    void onColorSelected(ItemColorDefault colorDefault);
}
