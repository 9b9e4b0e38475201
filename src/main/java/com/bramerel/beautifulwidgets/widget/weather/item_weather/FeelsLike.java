/*
 * Gson fills the four private floats by reflection from the matching JSON keys. The class has no
 * accessors, and a missing key leaves its field at 0.
 */
package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


/**
 * Felt temperatures for one day (One Call "daily[].feels_like").
 */
@Keep
public class FeelsLike {
    @SerializedName("day")
    private float day;
    @SerializedName("eve")
    private float eve;
    @SerializedName("morn")
    private float morn;
    @SerializedName("night")
    private float night;
}
