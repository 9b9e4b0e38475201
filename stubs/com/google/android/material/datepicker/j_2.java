// Stand-in for com.google.android.material.datepicker.MaterialCalendar, whose calendar selector
// (day or year view) and its setter are package-private in the Material library.
package com.google.android.material.datepicker;

public class j_2 {
    /** Visible selector: 1 day grid, 2 year list. */
    public int f = 1;

    public void h(int selector) {
        f = selector;
    }
}
