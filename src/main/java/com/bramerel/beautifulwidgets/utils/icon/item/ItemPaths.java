/*
 * Gson model for one icon path, with its id, path data and opacity all held as strings.
 */
package com.bramerel.beautifulwidgets.utils.icon.item;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


@Keep
public class ItemPaths {
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "data")
    public String data;
    @SerializedName(value = "opacity")
    public String opacity;

    public ItemPaths() {
    }

    /**
     * The parameter order is id, opacity, data, which differs from the order the fields are
     * declared in.
     */
    public ItemPaths(String id, String opacity, String data) {
        this.id = id;
        this.data = data;
        this.opacity = opacity;
    }
}
