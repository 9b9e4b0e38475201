/*
 * Listens to both the date and the time dialog of the material date-time picker and edits widget's
 * stored time in place. onDateSet changes only year, month and day and reports done at once. For
 * kind 15 it then opens a time dialog with this same object as listener, so onTimeSet finishes the
 * edit and reports done a second time. Any other kind stops after the date.
 */
package app.picker;

import android.graphics.Color;
import android.text.format.DateFormat;

import androidx.fragment.app.FragmentActivity;

import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.DoneListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

/**
 * Writes the picked date into widget's time, keeping its time of day, then tells callback. Kind 15
 * (countdown target) asks for the time of day next, since the countdown shows hours and minutes;
 * kind 26 (day counter start) takes the date alone.
 */
public final class DateSetHandler implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    public final ItemRemiWidget widget;
    public final DoneListener callback;
    public final FragmentActivity activity;
    public final int kind;

    public DateSetHandler(ItemRemiWidget widget, DoneListener callback, FragmentActivity activity, int kind) {
        this.widget = widget;
        this.callback = callback;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(widget.getTime());
        // month is zero-based as the picker passes it, which matches Calendar.
        calendar.set(year, month, day);
        widget.setTime(calendar.getTimeInMillis());
        // Called before the time dialog opens, so the new date is kept even if that dialog is
        // cancelled.
        callback.onDone();
        // No time dialog is shown on an activity that is finishing.
        if (kind == 15 && !activity.isFinishing()) {
            // Opens on the widget's current hour and minute, in the device's 12- or 24-hour style.
            TimePickerDialog timePicker = TimePickerDialog.newInstance(this, calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(activity));
            timePicker.setAccentColor(Color.parseColor("#0C9059"));
            timePicker.setCancelColor(Color.parseColor("#999999"));
            timePicker.setOkColor(Color.parseColor("#0C9059"));
            timePicker.show(activity.getSupportFragmentManager(), "Timepickerdialog");
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(widget.getTime());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds are zeroed, while milliseconds are kept from the old time.
        calendar.set(Calendar.SECOND, 0);
        widget.setTime(calendar.getTimeInMillis());
        callback.onDone();
    }
}
