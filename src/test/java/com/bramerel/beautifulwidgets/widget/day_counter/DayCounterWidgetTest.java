/*
 * Builds a day counter through the menu and editor: a start date ten days back, a note, a colour
 * and a font. It then checks the saved item and that the widget is drawn from it. The placed
 * bitmap must equal a fresh render of the saved item, and moving the start a day earlier must
 * change the drawing.
 */
package com.bramerel.beautifulwidgets.widget.day_counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.dialogs.TextInputDialog;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.widget.WidgetFlow;
import com.wdullaer.materialdatetimepicker.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DayCounterWidgetTest {

    @Test
    public void dayCounterMadeFromTheMenuCountsFromThePickedDate() throws Exception {
        WidgetFlow flow = WidgetFlow.open("Day counter");
        ActivityCustomDayCounter editor = (ActivityCustomDayCounter) flow.pick(0);
        editor.findViewById(989765).performClick(); // the calendar icon
        AppFlow.idle();
        DatePickerDialog picker = (DatePickerDialog) editor.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 1);
        // Tomorrow is out of range: a day counter counts from today or earlier.
        assertTrue(picker.isOutOfRange(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)));
        // From tomorrow, -11 lands ten days ago.
        day.add(Calendar.DAY_OF_YEAR, -11);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getView().findViewById(R.id.mdtp_ok).performClick();
        AppFlow.idle();
        editor.contentLayout.topBar.getChildAt(editor.contentLayout.topBar.getChildCount() - 1).performClick(); // the clock icon
        // The clock icon opens a text dialog, and its text becomes the note.
        TextInputDialog dialog = (TextInputDialog) ShadowDialog.getLatestDialog();
        dialog.inputField.setText("Our trip");
        AppFlow.tap(dialog.getWindow().getDecorView(), "OK");
        int red = Color.parseColor("#F44336");
        flow.pickColor("Color", red);
        flow.pickFont("Font", "f42.ttf");
        Bitmap placed = flow.save();

        ItemRemiWidget saved = flow.saved();
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(saved.getTime());
        assertEquals(day.get(Calendar.DAY_OF_YEAR), start.get(Calendar.DAY_OF_YEAR));
        assertEquals("Our trip", saved.getNote());
        assertEquals(red, saved.getColor(0));
        assertEquals("f42.ttf", saved.getFont(0));
        assertTrue(WidgetFlow.count(placed, red) > 50);
        // A fresh render of the saved item equals the placed bitmap, so nothing outside the saved
        // item shapes the drawing.
        assertTrue(placed.sameAs(BaseProvider.renderWidgetBitmap(flow.main, saved)));
        // Ten days back becomes eleven, so the count drawn must change.
        saved.setTime(saved.getTime() - 86400000L);
        assertFalse(placed.sameAs(BaseProvider.renderWidgetBitmap(flow.main, saved)));
    }
}
