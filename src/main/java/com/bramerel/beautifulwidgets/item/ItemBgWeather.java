package com.bramerel.beautifulwidgets.item;

import androidx.annotation.Keep;

import json.JsonKey;

/**
 * The name is stored under the JSON key "path". It stays null until setName is called.
 */
@Keep
public class ItemBgWeather {
    @JsonKey("code")
    private final int code;
    @JsonKey("isNight")
    private final boolean isNight;
    @JsonKey("path")
    private String name;

    public ItemBgWeather(int i, boolean z) {
        this.code = i;
        this.isNight = z;
    }

    public int getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public boolean isNight() {
        return this.isNight;
    }

    public void setName(String str) {
        this.name = str;
    }
}
