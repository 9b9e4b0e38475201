/*
 * One entry of the remove list, pairing a pkg string with an app list of strings from JSON.
 */
package com.bramerel.customads.nativenew;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;

import java.util.ArrayList;


@Keep
public class ItemRemove {
    @SerializedName("pkg")
    public String pkg;

    @SerializedName("app")
    public ArrayList<String> app;
}
