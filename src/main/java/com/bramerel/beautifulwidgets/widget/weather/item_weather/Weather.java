/*
 * Describes one weather condition with a description, icon, numeric id and main text.
 */
package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


@Keep
public class Weather {
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private String icon;
    /**
     * 800 applies to objects made by the two-argument constructor. There is no no-argument
     * constructor, so Gson's default creation path skips this initializer and a parsed entry
     * without an id reads 0.
     */
    @SerializedName("id")
    private int conditionId = 800;
    @SerializedName("main")
    private String main;

    public Weather(String icon, String main) {
        this.icon = icon;
        this.main = main;
    }

    public String getDescription() {
        return this.description;
    }

    public String getIcon() {
        return this.icon;
    }

    public int  getId() {
        return this.conditionId;
    }

    public String getMain() {
        return this.main;
    }
}
