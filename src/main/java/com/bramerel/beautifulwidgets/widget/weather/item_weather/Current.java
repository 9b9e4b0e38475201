/*
 * Holds the present-moment block of a weather reply, which Gson maps from snake_case JSON keys
 * onto camelCase fields. Readings are primitives, so a key missing from the JSON reads as 0, while
 * weather stays null. The dt key lands in timestamp and is read back through getDt. setDt and
 * setTemp are the only mutators, letting code overwrite the time and temperature after parsing.
 */
package com.bramerel.beautifulwidgets.widget.weather.item_weather;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;

import java.util.List;


@Keep
public class Current {
    @SerializedName("clouds")
    private int clouds;
    @SerializedName("dew_point")
    private float dewPoint;
    /**
     * Stored as a long, so dt values beyond the int range still parse.
     */
    @SerializedName("dt")
    private long timestamp;
    @SerializedName("feels_like")
    private float feelsLike;
    @SerializedName("humidity")
    private int humidity;
    /**
     * The explicit null matches the default; getWeather returns null when the key is absent, so
     * callers check before indexing.
     */
    @SerializedName("weather")
    private List<Weather> weather = null;
    @SerializedName("pressure")
    private int pressure;
    @SerializedName("sunrise")
    private long sunrise;
    @SerializedName("sunset")
    private long sunset;
    @SerializedName("temp")
    private float temp;
    @SerializedName("uvi")
    private float uvi;
    @SerializedName("visibility")
    private int visibility;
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

    public float getFeelsLike() {
        return this.feelsLike;
    }

    public int getHumidity() {
        return this.humidity;
    }

    public int getPressure() {
        return this.pressure;
    }

    public long getSunrise() {
        return this.sunrise;
    }

    public long getSunset() {
        return this.sunset;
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

    public float getWindSpeed() {
        return this.windSpeed;
    }

    public void setDt(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }
}
