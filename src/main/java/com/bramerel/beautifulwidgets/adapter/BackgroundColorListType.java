/*
 * Kept as a separate class from the gradient and text list types, though all three capture the
 * same ArrayList<String> type.
 */
package com.bramerel.beautifulwidgets.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The TypeToken subclass keeps ArrayList<String> available to Gson at runtime. ColorLoader mode 0
 * uses it.
 */
class BackgroundColorListType extends TypeToken<ArrayList<String>> {
    public BackgroundColorListType() {}
}
