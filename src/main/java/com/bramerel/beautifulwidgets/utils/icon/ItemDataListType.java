/*
 * Gson type token for a list of ItemData, keeping the element type.
 */
package com.bramerel.beautifulwidgets.utils.icon;

import com.google.gson.reflect.TypeToken;
import com.bramerel.beautifulwidgets.utils.icon.item.ItemData;

import java.util.ArrayList;

class ItemDataListType extends TypeToken<ArrayList<ItemData>> {
}
