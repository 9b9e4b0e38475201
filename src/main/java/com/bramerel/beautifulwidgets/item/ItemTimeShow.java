/*
 * Gson model for one time entry: each field maps to its JSON key through SerializedName, and @Keep
 * stops code shrinking from removing the class or its fields.
 */
package com.bramerel.beautifulwidgets.item;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


/**
 * One world-clock city: its country and the time zone it shows.
 */
@Keep
public class ItemTimeShow {
    @SerializedName("alpha3")
    public String alpha3;
    @SerializedName("nameCountry")
    public String nameCountry;
    @SerializedName("name")
    public String name;
    /**
     * Kept as text, exactly as read from the JSON, not as a number.
     */
    @SerializedName("offset")
    public String offset;
    @SerializedName("shortname")
    public String shortname;

    public ItemTimeShow(String alpha3, String nameCountry, String name, String offset, String shortname) {
        this.alpha3 = alpha3;
        this.nameCountry = nameCountry;
        this.name = name;
        this.offset = offset;
        this.shortname = shortname;
    }
}
