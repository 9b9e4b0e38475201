/*
 * Gson model for one icon: a name, an integer size and the paths that make it up. Each field is
 * read from the JSON key of the same name.
 */
package com.bramerel.beautifulwidgets.utils.icon.item;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;

import java.util.ArrayList;


@Keep
public class ItemIcon {
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "size")
    public int size;
    @SerializedName(value = "paths")
    public ArrayList<ItemPaths> paths;
}
