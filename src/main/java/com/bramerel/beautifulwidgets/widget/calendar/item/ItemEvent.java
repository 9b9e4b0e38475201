package com.bramerel.beautifulwidgets.widget.calendar.item;

import androidx.annotation.Keep;

import s2.b_2;

@Keep
public class ItemEvent {
    @b_2("title")
    private String title;
    @b_2("allDay")
    private int allDay;
    @b_2("color")
    private int color;
    @b_2("Description")
    private String Description;
    @b_2("startDate")
    private long startDate;
    @b_2("endDate")
    private long endDate;


    /**
     * Title-and-colour form: allDay is set to -1 instead of a 0/1-style value, Description stays
     * null and both dates stay 0.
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
