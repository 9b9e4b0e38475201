/*
 * Subclassing TypeToken lets Gson read ItemRemiWidget from the superclass at runtime, and the
 * empty constructor is all it needs.
 */
package com.bramerel.beautifulwidgets;

import com.google.gson.reflect.TypeToken;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;

/**
 * Captures ItemRemiWidget as a Gson type for reading widget JSON.
 */
class ItemRemiWidgetType extends TypeToken<ItemRemiWidget> {
    public ItemRemiWidgetType() {
    }
}
