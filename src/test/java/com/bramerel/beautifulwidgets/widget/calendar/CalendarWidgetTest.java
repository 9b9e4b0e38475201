/*
 * Robolectric tests drive the calendar widget picker through its permission prompt, pick a preset,
 * change its colour and font, and save it; then they check the saved ItemRemiWidget and the placed
 * bitmap. A fake calendar provider supplies the events. answer must be called right after the
 * picker asks for calendar access, because it treats the next started activity as the prompt.
 */
package com.bramerel.beautifulwidgets.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.CalendarContract;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.WidgetFlow;

import device.CalendarProvider;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarWidgetTest {

    /** Answers the calendar permission prompt that the picker asked for. */
    private static void answer(boolean grant) throws Exception {
        Activity prompt = AppFlow.start(AppFlow.nextStarted());
        // The permission is granted before the result is delivered, so any check the result
        // handler makes finds it granted.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        ShadowActivity.PermissionsRequest request = shadowOf(prompt).getLastRequestedPermission();
        // The result is sent directly, reusing the request code and permissions of the request the
        // prompt actually made.
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        AppFlow.idle();
    }

    @Test
    public void calendarOnADownloadedBackgroundShowsTheMonthsEventsInThePickedColour() throws Exception {
        Calendar day = Calendar.getInstance();
        // The event goes on the 1st of the current month, or on the 2nd when today is the 1st, so
        // it is always in this month but never today. At 12:00 its one-hour span (3600000 ms)
        // stays inside that day.
        day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        day.set(Calendar.HOUR_OF_DAY, 12);
        int green = Color.parseColor("#00C853");
        // The provider is registered under the calendar authority, so the widget's queries reach
        // it. It holds one event, drawn in green.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY)
                .add("Dentist", day.getTimeInMillis(), day.getTimeInMillis() + 3600000L, false, green);
        WidgetFlow first = WidgetFlow.open("Calendar");
        // Calendar access refused at first: the picker closes with a word, and the card is tapped again.
        answer(false);
        assertEquals(first.picker.getString(R.string.request_permission_all), ShadowToast.getTextOfLatestToast());
        assertTrue(first.picker.isFinishing());
        WidgetFlow flow = first.reopen("Calendar");
        answer(true);
        flow.pick(17);
        AppFlow.idle();
        int blue = Color.parseColor("#2196F3");
        flow.pickColor("Background color", blue);
        flow.pickFont("Date font", "Sen_2.ttf");
        Bitmap placed = flow.save();

        ItemRemiWidget saved = flow.saved();
        assertTrue(saved.getLinkBg().endsWith("/calendar/style17.jpg"));
        assertEquals("Sen_2.ttf", saved.getFont(1));
        Bitmap background = BitmapFactory.decodeFile(WidgetUtils.getOnlineBackgroundDir(flow.main) + "/" + saved.getItemBackground().path);
        // A point near the left edge of the placed widget must match the downloaded background
        // image's top-left pixel.
        assertEquals(background.getPixel(0, 0), placed.getPixel(placed.getWidth() / 50, placed.getHeight() / 2));
        assertTrue(WidgetFlow.count(placed, blue) > 200);
        // Blue is the picked background colour; green can only come from the event.
        assertTrue(WidgetFlow.count(placed, green) > 0);
    }

    /** Back from the note preset's editor, another preset is saved without the note preset's note and text size. */
    @Test
    public void presetPickedAfterGoingBackKeepsNothingOfTheFirst() throws Exception {
        WidgetFlow flow = WidgetFlow.open("Calendar");
        answer(true);
        // Preset 19 is opened and left with Back before preset 0 is picked.
        flow.pick(19).onBackPressed();
        flow.pick(0);
        flow.save();

        ItemRemiWidget saved = flow.saved();
        assertEquals(0, saved.getStyle());
        assertNull(saved.getNote());
        // A new ItemRemiWidget gives the default text size, so any size carried over from preset
        // 19 would fail this check.
        assertEquals(new ItemRemiWidget().getTextSize(), saved.getTextSize());
    }
}
