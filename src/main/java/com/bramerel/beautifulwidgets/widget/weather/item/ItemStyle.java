/*
 * Holds one style entry, either filled by Gson from the JSON keys link, name, price and thumb, or
 * built in code from a base path and a name, in which case link stays null and price stays 0.
 */
package com.bramerel.beautifulwidgets.widget.weather.item;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


@Keep
public class ItemStyle {
    @SerializedName("link")
    private String link;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private int price;
    @SerializedName("thumb")
    private String thumb;

    public ItemStyle() {
    }

    public ItemStyle(String basePath, String name) {
        this.name = name;
        // The thumbnail path is derived from the arguments: basePath "styles" with name "blue"
        // gives "styles/blue/thumb.png", and a null basePath turns into the text "null".
        this.thumb = basePath + "/" + name + "/" + "thumb.png";
    }

    public String getLink() {
        return this.link;
    }

    public String getName() {
        return this.name;
    }

    public int getPrice() {
        return this.price;
    }

    public String getThumb() {
        return this.thumb;
    }
}
