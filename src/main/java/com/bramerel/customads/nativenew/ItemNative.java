package com.bramerel.customads.nativenew;

import androidx.annotation.Keep;

import json.JsonName;

@Keep
public class ItemNative {
    @JsonName("pkg")
    public String pkg;

    @JsonName("title")
    public String title;

    @JsonName("content")
    public String content;

    @JsonName("icon")
    public String icon;

    @JsonName("cover")
    public String cover;

    /**
     * num is an int and reads 0 when never set.
     */
    @JsonName("num")
    public int num;
}
