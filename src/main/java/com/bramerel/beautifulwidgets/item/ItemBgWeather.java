/*
 * Holds a weather condition code and a night flag, both fixed at construction, together with a
 * name that is set later and stays null until setName is called. Gson reads and writes the name
 * under the JSON key path.
 */
package com.bramerel.beautifulwidgets.item;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


@Keep
public class ItemBgWeather {
    @SerializedName("code")
    private final int code;
    @SerializedName("isNight")
    private final boolean isNight;
    @SerializedName("path")
    private String name;

    public ItemBgWeather(int code, boolean isNight) {
        this.code = code;
        this.isNight = isNight;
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
