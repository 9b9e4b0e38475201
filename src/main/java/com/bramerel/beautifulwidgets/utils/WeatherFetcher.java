/*
 * A Runnable that downloads a weather forecast for a latitude and longitude, parses it with Gson
 * into an ItemWeather, and reports to the given Handler. On success it sends message what 2 with
 * the item. On an empty or unparsable response it sends an empty message 5. A non-empty cityName
 * replaces the parsed name, and a null handler means the result is dropped.
 */
package com.bramerel.beautifulwidgets.utils;

import com.google.gson.Gson;
import android.os.Handler;
import android.os.Message;

import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;


public final class WeatherFetcher implements Runnable {
    public final String cityName;
    public final Handler handler;
    public final double latitude;
    public final double longitude;

    public WeatherFetcher(double latitude, double longitude, String cityName, Handler handler) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityName = cityName;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The query asks for metric units and leaves out minute-level data. The key is appended
        // from WidgetUtils.defaultText.
        String downloadText = WidgetUtils.downloadText("https://api.openweathermap.org/data/2.5/onecall?lat=" + this.latitude + "&lon=" + this.longitude + "&exclude=minutely&units=metric&appid=" + WidgetUtils.defaultText);
        ItemWeather itemWeather = null;
        // An empty download skips parsing. It, a parse exception and a null result from Gson all
        // end in message 5.
        if (!downloadText.isEmpty()) {
            try {
                itemWeather = (ItemWeather) new Gson().fromJson(downloadText, new WeatherTypeToken().getType());
            } catch (Exception unused) {
                // an unparsable response is reported as a failure below
            }
        }
        Handler handler = this.handler;
        if (itemWeather != null) {
            String str = this.cityName;
            if (str != null && !str.isEmpty()) {
                itemWeather.setName(this.cityName);
            }
            if (handler != null) {
                Message message = new Message();
                message.what = 2;
                message.obj = itemWeather;
                handler.sendMessage(message);
                return;
            }
            return;
        }
        if (handler != null) {
            handler.sendEmptyMessage(5);
        }
    }
}
