/*
 * Wraps the JSON value under the key "1h", stored in _1h because a Java name can't begin with a
 * digit.
 */
package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


@Keep
public class Rain {
    @SerializedName("1h")
    private double _1h;

    public double get1h() {
        return this._1h;
    }

    public void set1h(double d) {
        this._1h = d;
    }
}
