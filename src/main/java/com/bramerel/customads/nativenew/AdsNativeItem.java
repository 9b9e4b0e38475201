/*
 * apps holds ItemNative entries, remove holds ItemRemove entries and gone holds plain strings.
 * Gson leaves each list null when its key is absent.
 */
package com.bramerel.customads.nativenew;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;

import java.util.ArrayList;


@Keep
public class AdsNativeItem {
    @SerializedName("apps")
    public ArrayList<ItemNative> apps;

    @SerializedName("remove")
    public ArrayList<ItemRemove> remove;

    @SerializedName("gone")
    public ArrayList<String> gone;
}
