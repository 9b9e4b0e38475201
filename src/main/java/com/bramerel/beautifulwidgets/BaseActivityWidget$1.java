package com.bramerel.beautifulwidgets;

import com.google.gson.reflect.TypeToken;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;

/**
 * Captures ItemRemiWidget as a Gson type for reading widget JSON.
 */
class BaseActivityWidget$1 extends TypeToken<ItemRemiWidget> {
    public BaseActivityWidget$1() {
    }
}
