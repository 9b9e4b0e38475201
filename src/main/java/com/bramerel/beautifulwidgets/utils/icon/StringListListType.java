/*
 * Gson type token for a list of string lists, used for masks.
 */
package com.bramerel.beautifulwidgets.utils.icon;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListListType extends TypeToken<ArrayList<ArrayList<String>>> {
}
