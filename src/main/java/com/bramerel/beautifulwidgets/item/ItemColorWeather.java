/*
 * Pairs a colour string with a temperature; both are fixed at construction and only read
 * afterwards.
 */
package com.bramerel.beautifulwidgets.item;

import androidx.annotation.Keep;

@Keep
public class ItemColorWeather {
    private String color;
    private int temp;

    public ItemColorWeather(String str, int i) {
        this.color = str;
        this.temp = i;
    }

    public String getColor() {
        return this.color;
    }

    public int getTemp() {
        return this.temp;
    }
}
