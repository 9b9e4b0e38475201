package com.bramerel.beautifulwidgets.widget.clock.item;

import androidx.annotation.Keep;

import java.util.ArrayList;

import s2.b_2;

/**
 * Shape of each record in country.json. CountryLoader does not read alpha2.
 */
@Keep
public class ItemCountry {
    @b_2("alpha3")
    public String alpha3;
    @b_2("alpha2")
    public String alpha2;
    @b_2("name")
    public String name;
    @b_2("timezones")
    public ArrayList<ItemTimeZone> timezones;
}
