package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import json.JsonName;

/**
 * One hourly forecast entry, either read from JSON or built by hand through the three-argument
 * constructor.
 */
@Keep
public class Hourly {
    @JsonName("clouds")
    private int clouds;
    @JsonName("dew_point")
    private float dewPoint;
    @JsonName("dt")
    private long timestamp;
    @JsonName("feels_like")
    private float feelsLike;
    @JsonName("humidity")
    private int humidity;
    @JsonName("weather")
    private List<Weather> weather = null;
    @JsonName("pop")
    private float pop;
    @JsonName("pressure")
    private int pressure;
    /**
     * An object with get1h, not a number, and null unless set.
     */
    @JsonName("rain")
    private Rain rain;
    @JsonName("temp")
    private float temp;
    @JsonName("uvi")
    private float uvi;
    @JsonName("visibility")
    private int visibility;
    @JsonName("wind_deg")
    private int windDeg;
    @JsonName("wind_gust")
    private float windGust;
    @JsonName("wind_speed")
    private float windSpeed;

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
     * Only the time, a single weather entry and temp are filled. Numeric fields stay 0 and rain
     * stays null.
     */
    public Hourly(long timestamp, Weather weather, float temp) {
        this.timestamp = timestamp;
        // Each call makes its own list, so entries built this way never share one.
        ArrayList<Weather> arrayList = new ArrayList<>();
        this.weather = arrayList;
        arrayList.add(weather);
        this.temp = temp;
    }
}
