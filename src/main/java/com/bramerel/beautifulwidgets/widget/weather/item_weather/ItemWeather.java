/*
 * Top-level weather reply that Gson fills, joining the current block, the hourly and daily lists,
 * the alerts and location fields. Lists are null rather than empty when their keys are absent.
 * Setters let code set location, timezone, name, alerts and the loading flag after parsing or on
 * an instance built without JSON. current, daily and hourly have no setters, so they come only
 * from parsing.
 */
package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;

import java.util.List;


@Keep
public class ItemWeather {
    /**
     * The reply sends alerts as a list (absent when there are none).
     */
    @SerializedName("alerts")
    private List<Alerts> alerts;
    /**
     * Null when the reply has no current key.
     */
    @SerializedName("current")
    private Current current;
    @SerializedName("daily")
    private List<Daily> daily = null;
    @SerializedName("hourly")
    private List<Hourly> hourly = null;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @SerializedName("name")
    private String name;
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("timezone_offset")
    private int timezoneOffset;
    /**
     * loading is mapped from JSON too, so a reply carrying a loading key sets it; otherwise it
     * stays false until setLoading is called.
     */
    @SerializedName("loading")
    private boolean loading;

    public List<Alerts> getAlerts() {
        return this.alerts;
    }

    public Current getCurrent() {
        return this.current;
    }

    public List<Daily> getDaily() {
        return this.daily;
    }

    public List<Hourly> getHourly() {
        return this.hourly;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLon() {
        return this.lon;
    }

    public String getName() {
        return this.name;
    }

    public String getTimezone() {
        return this.timezone;
    }

    public int getTimezoneOffset() {
        return this.timezoneOffset;
    }


    public boolean isLoading() {
        return this.loading;
    }

    public void setAlerts(List<Alerts> alerts) {
        this.alerts = alerts;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

}
