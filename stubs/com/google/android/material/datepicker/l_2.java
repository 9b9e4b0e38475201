// Stand-in for com.google.android.material.datepicker.MaterialDatePicker, whose confirm button and
// date selector are private in the Material library.
package com.google.android.material.datepicker;

import android.widget.Button;

public class l_2 {
    public Button H;
    public DateSelector<?> dateSelector;

    public DateSelector<?> l() {
        return dateSelector;
    }
}
