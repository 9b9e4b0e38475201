/*
 * Renders a month calendar widget against a device calendar provider and compares bitmaps to see
 * which day gets an event mark. For each test the default time zone is set to New York, a zone
 * behind UTC, and the provider is emptied; the zone is put back afterwards.
 */
package com.bramerel.beautifulwidgets.widget.calendar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.CalendarContract;

import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;

import device.CalendarProvider;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Which days of the month the calendar widget marks with the device calendar's events. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarEventsTest {
    /**
     * Captured when the test instance is built, before setUp changes the default, so tearDown can
     * restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    private CalendarProvider calendar;

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        calendar = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        calendar.clear();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private Bitmap month() {
        ItemRemiWidget widget = new ItemRemiWidget();
        widget.setType(4);
        widget.addColor(0, Color.BLACK);
        return BaseProvider.renderWidgetBitmap(app, widget);
    }

    @Test
    public void anAllDayEventMarksItsOwnDateWestOfUtc() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.DAY_OF_MONTH, 10);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        // Noon on the 10th in New York, lasting one hour (3600000 ms). Its rendering is the
        // reference for a mark on the 10th.
        calendar.add("Lunch", noon.getTimeInMillis(), noon.getTimeInMillis() + 3600000L, false, Color.RED);
        Bitmap timed = month();
        calendar.clear();
        // All-day events are stored from UTC midnight to UTC midnight, the evening before in New York.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(noon.get(Calendar.YEAR), noon.get(Calendar.MONTH), 10);
        // Midnight UTC on the 10th is 19:00 or 20:00 on the 9th in New York, depending on daylight
        // time, and 86400000 ms is one day. Equal bitmaps show the mark stays on the 10th.
        calendar.add("Holiday", utc.getTimeInMillis(), utc.getTimeInMillis() + 86400000L, true, Color.RED);
        assertTrue(timed.sameAs(month()));
    }

    @Test
    public void withoutCalendarAccessTheMonthShowsNoEvents() {
        // No permission is granted in this test, so the event added after the plain render must
        // leave the picture unchanged.
        Bitmap plain = month();
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.DAY_OF_MONTH, 10);
        calendar.add("Lunch", noon.getTimeInMillis(), noon.getTimeInMillis() + 3600000L, false, Color.RED);
        assertTrue(plain.sameAs(month()));
    }
}
