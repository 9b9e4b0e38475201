/*
 * Holds a day's temperature readings from a nested JSON object: min and max plus morning, day,
 * evening and night values. It has only getters, so values come from Gson parsing, and any key
 * missing from the JSON reads as 0.
 */
package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


@Keep
public class Temp {
    @SerializedName("day")
    private float day;
    @SerializedName("eve")
    private float eve;
    @SerializedName("max")
    private float max;
    @SerializedName("min")
    private float min;
    @SerializedName("morn")
    private float morn;
    @SerializedName("night")
    private float night;

    public float getDay() {
        return this.day;
    }

    public float getEve() {
        return this.eve;
    }

    public float getMax() {
        return this.max;
    }

    public float getMin() {
        return this.min;
    }

    public float getMorn() {
        return this.morn;
    }

    public float getNight() {
        return this.night;
    }
}
