/*
 * Gson model for one icon category: a name and its icons. @Keep stops shrinking from stripping its
 * fields.
 */
package com.bramerel.beautifulwidgets.utils.icon.item;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;

import java.util.ArrayList;


@Keep
public class ItemData {
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "icons")
    public ArrayList<ItemIcon> icons;
}
