package com.bramerel.customads.nativenew;

import androidx.annotation.Keep;

import java.util.ArrayList;

import json.JsonName;

/**
 * Pairs one pkg with a list of app strings. app is null when not set.
 */
@Keep
public class ItemRemove {
    @JsonName("pkg")
    public String pkg;

    @JsonName("app")
    public ArrayList<String> app;
}
