/*
 * Gson model of one country in the country.json asset; CountryLoader turns each of its timezones
 * into one location row that carries alpha3 and name.
 */
package com.bramerel.beautifulwidgets.widget.clock.item;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;

import java.util.ArrayList;


@Keep
public class ItemCountry {
    @SerializedName("alpha3")
    public String alpha3;
    @SerializedName("alpha2")
    public String alpha2;
    @SerializedName("name")
    public String name;
    @SerializedName("timezones")
    public ArrayList<ItemTimeZone> timezones;
}
