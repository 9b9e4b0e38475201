package com.bramerel.beautifulwidgets.widget.clock.item;

import androidx.annotation.Keep;

import s2.b_2;

/**
 * One timezone of a country. All three fields are copied into an ItemTimeShow, with offset kept as
 * text.
 */
@Keep
public class ItemTimeZone {
    @b_2("name")
    public String name;
    @b_2("offset")
    public String offset;
    @b_2("shortname")
    public String shortname;
    public ItemTimeZone() {}
    public ItemTimeZone(String name, String offset, String shortname) {
        this.name = name;
        this.offset = offset;
        this.shortname = shortname;
    }
}
