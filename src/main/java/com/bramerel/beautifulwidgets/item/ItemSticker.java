/*
 * A sticker entry whose id, name, number, preview, price and url are all strings, read by Gson
 * under keys of the same names.
 */
package com.bramerel.beautifulwidgets.item;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


@Keep
public class ItemSticker {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("number")
    public String number;
    @SerializedName("preview")
    public String preview;
    @SerializedName("price")
    public String price;
    @SerializedName("url")
    public String url;

}
