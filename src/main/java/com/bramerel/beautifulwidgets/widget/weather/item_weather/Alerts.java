/*
 * Carries one alert record read by Gson from its JSON keys. Only description and event have
 * setters, so they are the only fields code can change after parsing.
 */
package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


@Keep
public class Alerts {
    @SerializedName("description")
    private String description;
    @SerializedName("end")
    private int end;
    @SerializedName("event")
    private String event;
    @SerializedName("sender_name")
    private String sender_name;
    /**
     * start and end are ints, so a JSON number outside the int range makes parsing fail rather
     * than being cut down.
     */
    @SerializedName("start")
    private int start;

    public String getDescription() {
        return this.description;
    }

    public int getEnd() {
        return this.end;
    }

    public String getEvent() {
        return this.event;
    }

    public String getSenderName() {
        return this.sender_name;
    }

    public int getStart() {
        return this.start;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
