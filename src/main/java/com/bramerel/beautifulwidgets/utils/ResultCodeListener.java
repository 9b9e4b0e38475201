/*
 * A callback that receives a single int result code through onResultCode.
 */
package com.bramerel.beautifulwidgets.utils;

public interface ResultCodeListener {
    void onResultCode(int n);
}
