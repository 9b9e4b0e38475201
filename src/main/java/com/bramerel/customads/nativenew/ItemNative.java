/*
 * One entry of the apps list: the pkg, title, content, icon and cover strings and the integer num,
 * each set directly by Gson from the same-named key. A missing num reads 0.
 */
package com.bramerel.customads.nativenew;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


@Keep
public class ItemNative {
    @SerializedName("pkg")
    public String pkg;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("icon")
    public String icon;

    @SerializedName("cover")
    public String cover;

    @SerializedName("num")
    public int num;
}
