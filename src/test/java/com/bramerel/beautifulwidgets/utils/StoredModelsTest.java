/*
 * Checks that Gson, given the project's type tokens, maps stored JSON onto the model classes. The
 * first test maps a weather payload with current, hourly and daily sections onto ItemWeather. The
 * second round-trips a widget list to keep its clock cities.
 */
package com.bramerel.beautifulwidgets.utils;

import static org.junit.Assert.assertEquals;

import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.item.ItemTimeShow;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;

public class StoredModelsTest {

    @Test
    public void oneCallJsonFillsTheWeatherModel() {
        String json = "{\"lat\":48.85,\"lon\":2.35,\"timezone\":\"Europe/Paris\",\"timezone_offset\":3600,"
                + "\"current\":{\"dt\":1700000000,\"temp\":12.5,\"feels_like\":11.0,\"wind_speed\":3.5,"
                + "\"weather\":[{\"id\":500,\"main\":\"Rain\",\"description\":\"light rain\",\"icon\":\"10d\"}]},"
                + "\"hourly\":[{\"dt\":1700003600,\"temp\":13.0}],"
                + "\"daily\":[{\"dt\":1700000000,\"temp\":{\"min\":8.0,\"max\":15.0},"
                + "\"feels_like\":{\"day\":11.0,\"night\":6.0,\"eve\":9.0,\"morn\":7.0}}]}";
        // The JSON keys are snake_case (timezone_offset, wind_speed), so these assertions also
        // show that they reach the camel-case getters.
        ItemWeather weather = new Gson().fromJson(json, new WeatherTypeToken().getType());
        assertEquals("Europe/Paris", weather.getTimezone());
        assertEquals(3600, weather.getTimezoneOffset());
        // 12.5 and 3.5 are exact in binary floating point, so a delta of zero can be used safely.
        assertEquals(12.5f, weather.getCurrent().getTemp(), 0f);
        assertEquals(3.5f, weather.getCurrent().getWindSpeed(), 0f);
        assertEquals("light rain", weather.getCurrent().getWeather().get(0).getDescription());
        assertEquals(13.0f, weather.getHourly().get(0).getTemp(), 0f);
        // The daily temp is a nested object with min and max, and the assertion reads max from it.
        assertEquals(15.0f, weather.getDaily().get(0).getTemp().getMax(), 0f);
    }

    @Test
    public void storedWidgetListKeepsItsClockCities() {
        ItemRemiWidget widget = new ItemRemiWidget();
        ArrayList<ItemTimeShow> cities = new ArrayList<>();
        // The assertions below read the third constructor argument back as name and the fifth as
        // shortname.
        cities.add(new ItemTimeShow("FRA", "France", "Europe/Paris", "+0100", "Paris"));
        widget.setArrClock(cities);
        ArrayList<ItemRemiWidget> list = new ArrayList<>();
        list.add(widget);

        // The list type token makes Gson rebuild the elements as ItemRemiWidget rather than
        // generic maps; the nested clock cities must survive the toJson and fromJson pass.
        ArrayList<ItemRemiWidget> back = new Gson().fromJson(new Gson().toJson(list),
                new RemiWidgetListTypeToken().getType());
        assertEquals("Europe/Paris", back.get(0).getArrClock().get(0).name);
        assertEquals("Paris", back.get(0).getArrClock().get(0).shortname);
    }
}
