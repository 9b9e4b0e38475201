/*
 * Gson type token for a list of ItemSticker, keeping the element type.
 */
package com.bramerel.beautifulwidgets.utils.icon;

import com.google.gson.reflect.TypeToken;
import com.bramerel.beautifulwidgets.item.ItemSticker;

import java.util.ArrayList;

class ItemStickerListType extends TypeToken<ArrayList<ItemSticker>> {
}
