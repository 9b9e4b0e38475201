package com.bramerel.beautifulwidgets.widget.weather.item;

import androidx.annotation.Keep;

import json.JsonName;

@Keep
public class ItemStyle {
    @JsonName("link")
    private String link;
    @JsonName("name")
    private String name;
    @JsonName("price")
    private int price;
    @JsonName("thumb")
    private String thumb;

    public ItemStyle() {
    }

    /**
     * Leaves link null and price 0. Example: basePath "styles" and name "blue" give thumb
     * "styles/blue/thumb.png".
     */
    public ItemStyle(String basePath, String name) {
        this.name = name;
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
