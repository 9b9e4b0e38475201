/*
 * Holds one calendar event in a form Gson can read and write. Each field's JSON key is fixed by
 * @SerializedName, and @Keep stops minification from removing the class. Values are set only
 * through the constructors.
 */
package com.bramerel.beautifulwidgets.widget.calendar.item;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;


@Keep
public class ItemEvent {
    @SerializedName("title")
    private String title;
    @SerializedName("allDay")
    private int allDay;
    @SerializedName("color")
    private int color;
    /**
     * Unlike the other keys, this JSON key starts with a capital letter, so incoming data must use
     * "Description" exactly.
     */
    @SerializedName("Description")
    private String Description;
    @SerializedName("startDate")
    private long startDate;
    @SerializedName("endDate")
    private long endDate;


    /**
     * Short form that takes only a title and a color: allDay is set to -1, Description stays null
     * and both dates stay 0.
     */
    public ItemEvent(String title, int color) {
        this.title = title;
        allDay = -1;
        this.color = color;
    }

    public ItemEvent(String title, String description, long startDate, long endDate, int allDay, int color) {
        this.title = title;
        Description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.allDay = allDay;
        this.color = color;
    }

    public int getAllDay() {
        return allDay;
    }

    public int getColor() {
        return color;
    }


    public String getDescription() {
        return Description;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }
}
