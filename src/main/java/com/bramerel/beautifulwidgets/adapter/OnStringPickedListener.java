/*
 * Callback with one chosen string; ContentAdapter's quotes constructor (type 1) keeps one as its
 * listener.
 */
package com.bramerel.beautifulwidgets.adapter;

public interface OnStringPickedListener {

    void onStringPicked(String value);
}
