package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import androidx.annotation.Keep;

import json.JsonName;

/**
 * Only description and event can be replaced after reading. The other fields have no setters.
 */
@Keep
public class Alerts {
    @JsonName("description")
    private String description;
    @JsonName("end")
    private int end;
    @JsonName("event")
    private String event;
    @JsonName("sender_name")
    private String sender_name;
    /**
     * start and end are int here, while Current, Daily and Hourly keep their times as long.
     */
    @JsonName("start")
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

    public String getSender_name() {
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
