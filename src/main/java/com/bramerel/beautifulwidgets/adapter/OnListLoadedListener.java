/*
 * Callback that receives a loaded list; ContentAdapter's type 0 constructor keeps one as its
 * listener.
 */
package com.bramerel.beautifulwidgets.adapter;

import java.util.ArrayList;

public interface OnListLoadedListener {

    void onListLoaded(ArrayList maskList);
}
