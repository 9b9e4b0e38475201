// Stand-in for com.google.android.material.datepicker.MaterialDatePicker, whose date selector is
// private in the Material library.
package com.google.android.material.datepicker;

public class l_2 {
    public DateSelector<?> dateSelector;

    public DateSelector<?> l() {
        return dateSelector;
    }
}
