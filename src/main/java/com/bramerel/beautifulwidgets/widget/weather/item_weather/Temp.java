package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import androidx.annotation.Keep;

import json.JsonName;

/**
 * Six temperatures for one day, with no setters. Nothing here orders min and max or ties day to
 * them.
 */
@Keep
public class Temp {
    @JsonName("day")
    private float day;
    @JsonName("eve")
    private float eve;
    @JsonName("max")
    private float max;
    @JsonName("min")
    private float min;
    @JsonName("morn")
    private float morn;
    @JsonName("night")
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
