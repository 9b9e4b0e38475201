/*
 * Describes a border or background: a list of colours, an image path, a radian flag and an angle,
 * all read by Gson under matching keys. addColor replaces the colour list rather than appending to
 * it. The path is either cleared or rebuilt from a widget type and a style.
 */
package com.bramerel.beautifulwidgets.item;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;

import java.util.ArrayList;


@Keep
public class ItemBorder {
    @SerializedName("arrColor")
    public ArrayList<Integer> arrColor;
    @SerializedName("path")
    public String path;
    @SerializedName("radian")
    public boolean radian;
    @SerializedName("angle")
    public int angle;

    public ItemBorder(String str) {
        this.path = str;
    }

    /**
     * Each call replaces earlier colours, e.g. addColor(a, b) after addColor(c) leaves [a, b]; a
     * call with no arguments leaves an empty list.
     */
    public void addColor(int... iArr) {
        if (this.arrColor == null) {
            this.arrColor = new ArrayList<>();
        } else {
            this.arrColor.clear();
        }
        for (int color : iArr) {
            this.arrColor.add(color);
        }
    }

    public void resetBgOnline() {
        this.path = null;
    }

    public void setAngle(int i) {
        this.angle = i;
    }

    public void setNameBgOnline(int widgetType, int style) {
        // Packs two ints into a file name, e.g. (3, 12) gives "online3012.jpg". Names stay
        // distinct only while style is 0 to 999.
        this.path = "online" + ((widgetType * 1000) + style) + ".jpg";
    }

    public void setRadian(boolean z) {
        this.radian = z;
    }

    /**
     * Starts the colour list with the single colour i; path stays null.
     */
    public ItemBorder(int i) {
        ArrayList<Integer> arrayList;
        if (this.arrColor == null) {
            arrayList = new ArrayList<>();
            this.arrColor = arrayList;
        } else {
            arrayList = this.arrColor;
            arrayList.clear();
        }
        this.arrColor.add(Integer.valueOf(i));
    }

    public ItemBorder() {
    }
}
