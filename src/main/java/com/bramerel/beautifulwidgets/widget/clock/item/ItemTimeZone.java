/*
 * Gson model of one timezone inside a country entry; CountryLoader copies name, offset and
 * shortname into each location row, with offset kept as a string.
 */
package com.bramerel.beautifulwidgets.widget.clock.item;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


@Keep
public class ItemTimeZone {
    @SerializedName("name")
    public String name;
    @SerializedName("offset")
    public String offset;
    @SerializedName("shortname")
    public String shortname;
    public ItemTimeZone() {}
    public ItemTimeZone(String name, String offset, String shortname) {
        this.name = name;
        this.offset = offset;
        this.shortname = shortname;
    }
}
