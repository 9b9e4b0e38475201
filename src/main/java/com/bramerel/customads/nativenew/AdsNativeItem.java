package com.bramerel.customads.nativenew;

import androidx.annotation.Keep;

import java.util.ArrayList;

import json.JsonName;

/**
 * Each list is null until its key is set.
 */
@Keep
public class AdsNativeItem {
    @JsonName("apps")
    public ArrayList<ItemNative> apps;

    @JsonName("remove")
    public ArrayList<ItemRemove> remove;

    @JsonName("gone")
    public ArrayList<String> gone;
}
