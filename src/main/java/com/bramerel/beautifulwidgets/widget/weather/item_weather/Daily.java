package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import androidx.annotation.Keep;

import java.util.List;

import json.JsonName;

/**
 * One day's forecast. It has no setters, so it keeps exactly what was read into it.
 */
@Keep
public class Daily {
    @JsonName("clouds")
    private int clouds;
    @JsonName("dew_point")
    private float dewPoint;
    @JsonName("dt")
    private long timestamp;
    /**
     * This is an object here, not a float as in Current and Hourly, and it is null when not set.
     */
    @JsonName("feels_like")
    private FeelsLike feelsLike;
    @JsonName("humidity")
    private int humidity;
    @JsonName("weather")
    private List<Weather> weather = null;
    @JsonName("moon_phase")
    private float moon_phase;
    @JsonName("moonrise")
    private long moonrise;
    @JsonName("moonset")
    private long moonset;
    @JsonName("pop")
    private float pop;
    @JsonName("pressure")
    private int pressure;
    /**
     * rain and snow are plain floats here, while Hourly keeps rain as a Rain object.
     */
    @JsonName("rain")
    private float rain;
    @JsonName("snow")
    private float snow;
    @JsonName("sunrise")
    private long sunrise;
    @JsonName("sunset")
    private long sunset;
    /**
     * Also an object holding the day's temperatures, and null when not set.
     */
    @JsonName("temp")
    private Temp temp;
    @JsonName("uvi")
    private float uvi;
    @JsonName("wind_deg")
    private int windDeg;
    @JsonName("wind_speed")
    private float windSpeed;

    public int getClouds() {
        return this.clouds;
    }

    public float getDewPoint() {
        return this.dewPoint;
    }

    public long getDt() {
        return this.timestamp;
    }

    public FeelsLike getFeelsLike() {
        return this.feelsLike;
    }

    public int getHumidity() {
        return this.humidity;
    }

    public float getMoon_phase() {
        return this.moon_phase;
    }

    public long getMoonrise() {
        return this.moonrise;
    }

    public long getMoonset() {
        return this.moonset;
    }

    public float getPop() {
        return this.pop;
    }

    public int getPressure() {
        return this.pressure;
    }

    public float getRain() {
        return this.rain;
    }

    public float getSnow() {
        return this.snow;
    }

    public long getSunrise() {
        return this.sunrise;
    }

    public long getSunset() {
        return this.sunset;
    }

    public Temp getTemp() {
        return this.temp;
    }

    public float getUvi() {
        return this.uvi;
    }

    public List<Weather> getWeather() {
        return this.weather;
    }

    public int getWindDeg() {
        return this.windDeg;
    }

    public float getWindSpeed() {
        return this.windSpeed;
    }
}
