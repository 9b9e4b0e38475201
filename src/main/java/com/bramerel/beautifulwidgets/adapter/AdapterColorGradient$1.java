package com.bramerel.beautifulwidgets.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The TypeToken subclass keeps ArrayList<String> available to Gson at runtime. ColorLoader mode 1
 * uses it.
 */
class AdapterColorGradient$1 extends TypeToken<ArrayList<String>> {
    public AdapterColorGradient$1() {}
}
