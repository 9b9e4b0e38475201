/*
 * Holds one widget's saved settings, which Gson writes and reads under the key on each field.
 * Several fields serve two uses. arrColors holds both the two colour slots of addColor and
 * getColor and the photo ratio of setRatioPhoto; stepPhoto is both the photo step and the text
 * size; sticker also stores the weather theme. Lists are created in different places: arrColors in
 * the constructor, arrFonts and arrPhoto on first use, and arrContact in its setter.
 */
package com.bramerel.beautifulwidgets.item;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;

import com.bramerel.beautifulwidgets.utils.icon.item.ItemPaths;

import java.util.ArrayList;


@Keep
public class ItemRemiWidget {
    @SerializedName("itemBackground")
    private ItemBorder itemBackground;
    @SerializedName("itemBorder")
    private ItemBorder itemBorder;
    @SerializedName("link")
    private String link;
    @SerializedName("style")
    private int style;
    @SerializedName("idWidget")
    private int idWidget;
    @SerializedName("arrContact")
    private ArrayList<ItemContact> arrContact;
    @SerializedName("arrClock")
    private ArrayList<ItemTimeShow> arrClock;
    @SerializedName("type")
    private int type;
    @SerializedName("time")
    private long time;
    @SerializedName("shadow")
    private boolean shadow;
    @SerializedName("shadowValue")
    private int shadowValue;
    @SerializedName("alphaShadow")
    private int alphaShadow;
    @SerializedName("str")
    private String sticker;
    @SerializedName("gradient")
    private ItemColorDefault gradient;
    @SerializedName("stepPhoto")
    private int stepPhoto;
    @SerializedName("arrFonts")
    private ArrayList<String> arrFonts = null;
    @SerializedName("arrPhoto")
    private ArrayList<String> arrPhoto = null;
    @SerializedName("arrBgWeather")
    private ArrayList<ItemBgWeather> arrBgWeather = null;
    /**
     * The defaults of round and border apply to new items and, because Gson builds objects through
     * the no-argument constructor, to saved data that lacks those keys.
     */
    @SerializedName("round")
    private float round = 7.25f;
    @SerializedName("enbSound")
    private boolean enbSound;

    @SerializedName("arrColors")
    private ArrayList<Integer> arrColors;

    @SerializedName("note")
    private String note;
    @SerializedName("arrMask")
    private ArrayList<String> arrMask;

    public ItemRemiWidget() {
        // arrColors is always null at this point, so each new item starts with two slots set to -1
        // until Gson or a setter replaces them.
        if (this.arrColors == null) {
            this.arrColors = new ArrayList<>();
        }
        this.arrColors.add(-1);
        this.arrColors.add(-1);
    }

    public void addColor(int i, int i2) {
        // Replaces one slot; i must be 0 or 1 for a fresh item, or ArrayList.set throws
        // IndexOutOfBoundsException.
        this.arrColors.set(i, i2);
    }

    public void addFont(int i, String str) {
        // The first call creates two empty slots, so i must be 0 or 1.
        if (this.arrFonts == null) {
            this.arrFonts = new ArrayList<>();
            this.arrFonts.add("");
            this.arrFonts.add("");
        }
        this.arrFonts.set(i, str);
    }

    public boolean checkPhotoIsSquare() {
        // Compares the two entries set by setRatioPhoto, e.g. (4, 4) is square and (4, 3) is not;
        // the default (-1, -1) also counts as square.
        return this.arrColors != null && this.arrColors.size() >= 2 && this.arrColors.get(0).intValue() == this.arrColors.get(1).intValue();
    }

    public int getAlphaShadow() {
        return this.alphaShadow;
    }

    public ArrayList<ItemBgWeather> getArrBgWeather() {
        return this.arrBgWeather;
    }

    public ArrayList<ItemTimeShow> getArrClock() {
        // The empty list is new on each call and is not stored, so adding to it leaves this item
        // unchanged.
        if (this.arrClock == null) {
            return new ArrayList<>();
        }
        return this.arrClock;
    }

    public ArrayList<Integer> getArrColors() {
        return this.arrColors;
    }

    public ArrayList<ItemContact> getArrContact() {
        return this.arrContact;
    }

    public ArrayList<ItemPaths> getArrIcon() {
        return this.arrIcon;
    }

    @SerializedName("arrIcon")
    private ArrayList<ItemPaths> arrIcon;

    public ArrayList<String> getArrMask() {
        return this.arrMask;
    }

    public ArrayList<String> getArrPhoto() {
        // Unlike getArrClock, this method stores the list it creates, so callers may add to it.
        if (this.arrPhoto == null) {
            this.arrPhoto = new ArrayList<>();
        }
        return this.arrPhoto;
    }

    public int getBorder() {
        return border;
    }

    @SerializedName("border")
    private int border = 10;

    public int getColor(int i) {
        return this.arrColors.get(i);
    }

    public String getFont(int i) {
        // Returns null before any font is set; after addFont, an unset slot gives an empty string.
        if (this.arrFonts == null || this.arrFonts.size() == 0) {
            return null;
        }
        return this.arrFonts.get(i);
    }

    public ItemColorDefault getGradient() {
        return this.gradient;
    }

    public int getIdWidget() {
        return this.idWidget;
    }

    public ItemBorder getItemBackground() {
        return this.itemBackground;
    }

    public ItemBorder getItemBorder() {
        return this.itemBorder;
    }

    public String getLinkBg() {
        return this.link;
    }

    public String getNote() {
        return this.note;
    }

    public float getRound() {
        return this.round;
    }

    public int getShadowValue() {
        return this.shadowValue;
    }

    public int getStepPhoto() {
        return this.stepPhoto;
    }

    public String getSticker() {
        return this.sticker;
    }

    public int getStyle() {
        return this.style;
    }

    public int getTextSize() {
        // Never returns less than 1, e.g. a stepPhoto of 0 gives 1.
        int max = Math.max(1, this.stepPhoto);

        return max;
    }

    public String getThemeWeather() {
        return this.sticker;
    }

    public long getTime() {
        return this.time;
    }

    public int getType() {
        return this.type;
    }

    public boolean isEnbSound() {
        return this.enbSound;
    }

    public boolean isShadow() {
        return this.shadow;
    }

    public void setAlphaShadow(int i) {
        this.alphaShadow = i;
    }

    public void setArrBgWeather(ArrayList<ItemBgWeather> arrayList) {
        this.arrBgWeather = arrayList;
    }

    public void setArrClock(ArrayList<ItemTimeShow> arrayList) {
        this.arrClock = arrayList;
    }

    public void setArrContact(ArrayList<ItemContact> arrayList) {
        if (this.arrContact == null) {
            this.arrContact = new ArrayList<>();
        } else {
            this.arrContact.clear();
        }
        // Copies the entries into a list this item owns, so later changes to the argument don't
        // reach it; a null argument throws from addAll.
        this.arrContact.addAll(arrayList);
    }

    public void setBorder(int i) {
        this.border = i;
    }

    public void setArrIcon(ArrayList<ItemPaths> arrayList) {
        this.arrIcon = arrayList;
    }

    public void setArrMask(ArrayList<String> arrayList) {
        this.arrMask = arrayList;
    }

    public void setEnbSound(boolean z) {
        this.enbSound = z;
    }

    public void setGradient(ItemColorDefault itemColorDefault) {
        this.gradient = itemColorDefault;
    }

    public void setIdWidget(int i) {
        this.idWidget = i;
    }

    public void setItemBackground(ItemBorder itemBackground) {
        this.itemBackground = itemBackground;
    }

    public void setItemBorder(ItemBorder itemBorder) {
        this.itemBorder = itemBorder;
    }

    public void setLinkBg(String str) {
        this.link = str;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public void setRatioPhoto(int width, int height) {
        // Overwrites the colour slots with [width, height], which checkPhotoIsSquare then
        // compares.
        if (this.arrColors == null) {
            this.arrColors = new ArrayList<>();
        } else {
            this.arrColors.clear();
        }
        this.arrColors.add(width);
        this.arrColors.add(height);
    }

    public void setRound(float f) {
        this.round = f;
    }

    public void setShadow(boolean z) {
        this.shadow = z;
    }

    public void setShadowValue(int i) {
        this.shadowValue = i;
    }

    public void setStepPhoto(int i) {
        this.stepPhoto = i;
    }

    public void setSticker(String str) {
        this.sticker = str;
    }

    public void setStyle(int i) {
        this.style = i;
    }

    public void setTextSize(int i) {
        // Values above 65 are ignored and the old value is kept, e.g. 70 leaves stepPhoto as it
        // was; negative values are accepted.
        if (((float) i) <= 65.0f) {
            this.stepPhoto = i;
        }
    }

    /**
     * Writes the same field as setSticker, so a theme and a sticker replace each other.
     */
    public void setThemeWeather(String str) {
        this.sticker = str;
    }

    public void setTime(long j) {
        this.time = j;
    }

    public void setType(int i) {
        this.type = i;
    }
}
