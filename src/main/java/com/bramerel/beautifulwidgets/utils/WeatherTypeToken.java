/*
 * A Gson TypeToken subclass that names ItemWeather, used by WeatherFetcher when it parses a
 * response.
 */
package com.bramerel.beautifulwidgets.utils;

import com.google.gson.reflect.TypeToken;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;

final class WeatherTypeToken extends TypeToken<ItemWeather> {
}
