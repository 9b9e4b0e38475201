/*
 * Captures ArrayList<String> as a Gson TypeToken, so ColorLoader's default mode parses a JSON
 * string array.
 */
package com.bramerel.beautifulwidgets.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TextColorListType extends TypeToken<ArrayList<String>> {
    public TextColorListType() {}
}
