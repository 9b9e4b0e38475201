/*
 * ImageHolder subtype with identical setup, including the write to the adapter's style field.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.view.View;

public final class ImageThumbHolder extends ImageHolder {
    public ImageThumbHolder(ContactIconAdapter adapter, View v) {
        super(adapter, v);
    }    
}
