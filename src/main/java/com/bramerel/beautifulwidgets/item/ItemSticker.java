package com.bramerel.beautifulwidgets.item;

import androidx.annotation.Keep;

import json.JsonKey;

/**
 * Sticker entry read from JSON; every field, price and number included, is a string.
 */
@Keep
public class ItemSticker {
    @JsonKey("id")
    public String id;
    @JsonKey("name")
    public String name;
    @JsonKey("number")
    public String number;
    @JsonKey("preview")
    public String preview;
    @JsonKey("price")
    public String price;
    @JsonKey("url")
    public String url;

}
