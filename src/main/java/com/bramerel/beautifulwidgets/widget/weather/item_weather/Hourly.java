/*
 * Holds one hour of forecast data. It is either parsed by Gson through the no-argument constructor
 * or built in code from a time, a single condition and a temperature. The built form sets only
 * those three, leaving every other reading at 0 and rain null. rain is a nested Rain object, so
 * reaching the hourly amount takes getRain().get1h() after a null check.
 */
package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;


@Keep
public class Hourly {
    @SerializedName("clouds")
    private int clouds;
    @SerializedName("dew_point")
    private float dewPoint;
    @SerializedName("dt")
    private long timestamp;
    @SerializedName("feels_like")
    private float feelsLike;
    @SerializedName("humidity")
    private int humidity;
    @SerializedName("weather")
    private List<Weather> weather = null;
    @SerializedName("pop")
    private float pop;
    @SerializedName("pressure")
    private int pressure;
    @SerializedName("rain")
    private Rain rain;
    @SerializedName("temp")
    private float temp;
    @SerializedName("uvi")
    private float uvi;
    @SerializedName("visibility")
    private int visibility;
    @SerializedName("wind_deg")
    private int windDeg;
    @SerializedName("wind_gust")
    private float windGust;
    @SerializedName("wind_speed")
    private float windSpeed;

    /**
     * Gson can use this no-argument constructor to create the instance before it fills the fields
     * from JSON.
     */
    public Hourly() {
    }

    public int getClouds() {
        return this.clouds;
    }

    public float getDewPoint() {
        return this.dewPoint;
    }

    public long getDt() {
        return this.timestamp;
    }

    public float getFeelsLike() {
        return this.feelsLike;
    }

    public int getHumidity() {
        return this.humidity;
    }

    public float getPop() {
        return this.pop;
    }

    public int getPressure() {
        return this.pressure;
    }

    public Rain getRain() {
        return this.rain;
    }

    public float getTemp() {
        return this.temp;
    }

    public float getUvi() {
        return this.uvi;
    }

    public int getVisibility() {
        return this.visibility;
    }

    public List<Weather> getWeather() {
        return this.weather;
    }

    public int getWindDeg() {
        return this.windDeg;
    }

    public float getWindGust() {
        return this.windGust;
    }

    public float getWindSpeed() {
        return this.windSpeed;
    }

    /**
     * Wraps the single Weather in a fresh mutable list so getWeather().get(0) works as it does on
     * parsed data. A null weather argument still gives a one-element list holding null.
     */
    public Hourly(long timestamp, Weather weather, float temp) {
        this.timestamp = timestamp;
        ArrayList<Weather> arrayList = new ArrayList<>();
        this.weather = arrayList;
        arrayList.add(weather);
        this.temp = temp;
    }
}
