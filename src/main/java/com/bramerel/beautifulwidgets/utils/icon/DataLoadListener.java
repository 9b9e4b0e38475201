/*
 * Callback that receives a loaded list whose element type is left unchecked.
 */
package com.bramerel.beautifulwidgets.utils.icon;

import java.util.ArrayList;

public interface DataLoadListener {
    void onDataLoaded(ArrayList res);
}
