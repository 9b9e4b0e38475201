/*
 * A Gson TypeToken subclass that captures the generic type ArrayList of ItemRemiWidget, so a JSON
 * array can be deserialized into that list type.
 */
package com.bramerel.beautifulwidgets.utils;

import com.google.gson.reflect.TypeToken;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;

import java.util.ArrayList;

final class RemiWidgetListTypeToken extends TypeToken<ArrayList<ItemRemiWidget>> {
}
