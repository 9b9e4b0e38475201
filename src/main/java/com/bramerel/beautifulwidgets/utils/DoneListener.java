/*
 * A callback with a single notification, onDone, that takes no arguments.
 */
package com.bramerel.beautifulwidgets.utils;

public interface DoneListener {
    void onDone();
}
