/*
 * Checks the countdown widget two ways. First it is built through the menu and editor, with the
 * date and time pickers, a colour and a font. Then an item is placed whose date has passed, and
 * the minute timer must raise its notification exactly once. The first test compares the saved
 * item and the rendered bitmap. The second saves an item straight into the widget list and fires
 * the scheduled alarm twice.
 */
package com.bramerel.beautifulwidgets.widget.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.WidgetFlow;
import com.wdullaer.materialdatetimepicker.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountdownWidgetTest {

    @Test
    public void countdownMadeFromTheMenuCountsToThePickedDate() throws Exception {
        WidgetFlow flow = WidgetFlow.open("Countdown");
        ActivityCustomCountdown editor = (ActivityCustomCountdown) flow.pick(0);
        assertTrue(editor.widget.getTime() > System.currentTimeMillis()); // the preset's date is ahead
        editor.findViewById(989765).performClick(); // the calendar icon
        AppFlow.idle();
        DatePickerDialog datePicker = (DatePickerDialog) editor.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -1);
        // Yesterday is out of range: the picker refuses past dates.
        assertTrue(datePicker.isOutOfRange(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)));
        // From yesterday, +4 lands three days ahead.
        day.add(Calendar.DAY_OF_YEAR, 4);
        datePicker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        datePicker.getView().findViewById(R.id.mdtp_ok).performClick();
        AppFlow.idle();
        // Confirming the date opens the time picker, whose default time is accepted.
        TimePickerDialog timePicker = (TimePickerDialog) editor.getSupportFragmentManager().findFragmentByTag("Timepickerdialog");
        timePicker.getView().findViewById(R.id.mdtp_ok).performClick();
        AppFlow.idle();
        int red = Color.parseColor("#F44336");
        flow.pickColor("Text color", red);
        flow.pickFont("Font", "f42.ttf");
        Bitmap placed = flow.save();

        ItemRemiWidget saved = flow.saved();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(saved.getTime());
        // Only the day of year is compared, since the hour comes from the time picker's default.
        assertEquals(day.get(Calendar.DAY_OF_YEAR), target.get(Calendar.DAY_OF_YEAR));
        assertTrue(saved.isEnbSound()); // the notification is armed for that date
        assertEquals(red, saved.getColor(0));
        assertEquals("f42.ttf", saved.getFont(0));
        assertTrue(WidgetFlow.count(placed, red) > 50);
        // Rendering the same item with its time one day later (86400000 ms) changes the bitmap, so
        // the drawing depends on the time left.
        Bitmap now = BaseProvider.renderWidgetBitmap(flow.main, saved);
        saved.setTime(saved.getTime() + 86400000L);
        assertFalse(now.sameAs(BaseProvider.renderWidgetBitmap(flow.main, saved)));
    }

    @Test
    public void aReachedCountdownNotifiesOnce() {
        Application app = RuntimeEnvironment.getApplication();
        ItemRemiWidget countdown = new ItemRemiWidget();
        countdown.setType(8);
        countdown.setIdWidget(5);
        countdown.setNote("Holidays");
        // One second in the past, so the countdown is already reached when the timer first runs.
        countdown.setTime(System.currentTimeMillis() - 1000);
        countdown.setEnbSound(true);
        ArrayList<ItemRemiWidget> placed = new ArrayList<>();
        placed.add(countdown);
        // Stored in the widget list, where the timer looks for placed countdowns.
        WidgetUtils.saveWidgetList(app, placed);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        WidgetUtils.restartTimerService(app); // the minute timer, as the app arms it
        // Two ticks: the first raises the notification, the second must not add another, so the
        // count is 1 after each.
        for (int tick = 0; tick < 2; tick++) {
            shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
            AppFlow.idle();
            assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        }
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        // The note becomes the notification's text.
        assertEquals("Holidays", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
