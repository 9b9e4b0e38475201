/*
 * Holds one day of forecast data mapped by Gson. Unlike Current, feels_like and temp are nested
 * objects of type FeelsLike and Temp rather than single numbers. The day also carries moon times,
 * a pop value and rain and snow amounts. With no setters, values come only from parsing; missing
 * primitives read as 0 and missing object or list fields as null.
 */
package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;

import java.util.List;


@Keep
public class Daily {
    @SerializedName("clouds")
    private int clouds;
    @SerializedName("dew_point")
    private float dewPoint;
    @SerializedName("dt")
    private long timestamp;
    /**
     * Null when the day's JSON has no feels_like object, so callers of getFeelsLike need a null
     * check.
     */
    @SerializedName("feels_like")
    private FeelsLike feelsLike;
    @SerializedName("humidity")
    private int humidity;
    @SerializedName("weather")
    private List<Weather> weather = null;
    @SerializedName("moon_phase")
    private float moon_phase;
    @SerializedName("moonrise")
    private long moonrise;
    @SerializedName("moonset")
    private long moonset;
    @SerializedName("pop")
    private float pop;
    @SerializedName("pressure")
    private int pressure;
    /**
     * rain and snow are plain floats here and read as 0 when the day has none, whereas Hourly
     * wraps rain in a Rain object.
     */
    @SerializedName("rain")
    private float rain;
    @SerializedName("snow")
    private float snow;
    @SerializedName("sunrise")
    private long sunrise;
    @SerializedName("sunset")
    private long sunset;
    /**
     * Null when absent; otherwise getTemp returns the nested Temp holding the min, max and
     * part-of-day values.
     */
    @SerializedName("temp")
    private Temp temp;
    @SerializedName("uvi")
    private float uvi;
    @SerializedName("wind_deg")
    private int windDeg;
    @SerializedName("wind_speed")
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

    public float getMoonPhase() {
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
