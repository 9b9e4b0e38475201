/*
 * Pairs a bitmap with the id of the widget it belongs to; both fields are final and Gson maps them
 * to the keys bm and idWidget.
 */
package com.bramerel.beautifulwidgets.item;

import com.google.gson.annotations.SerializedName;
import android.graphics.Bitmap;

import androidx.annotation.Keep;


@Keep
public class ItemGetBitmapBg {
    @SerializedName("bm")
    private final Bitmap bitmap;
    @SerializedName("idWidget")
    private final int idWidget;

    public ItemGetBitmapBg(Bitmap bitmap, int i) {
        this.bitmap = bitmap;
        this.idWidget = i;
    }

    public Bitmap getBm() {
        return this.bitmap;
    }

    public int getIdWidget() {
        return this.idWidget;
    }
}
