/*
 * Exercises the world-clock city picker directly. It is started with a slot count and a JSON list
 * of preselected cities, and its result intent carries the chosen cities as JSON. The tests cover
 * a full strip, clearing a slot, Done with an empty slot, a preselection longer than the slots,
 * and the loader handing its cities to the main thread.
 */
package com.bramerel.beautifulwidgets.widget.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemTimeShow;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The world-clock city picker's slot rules. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {
    private static final ItemTimeShow PARIS = new ItemTimeShow("FRA", "France", "Europe/Paris", "+0100", "Paris");
    private static final ItemTimeShow LONDON = new ItemTimeShow("GBR", "United Kingdom", "Europe/London", "+0000", "London");

    private static ActivityPickLocation open(int slots, ItemTimeShow... chosen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPickLocation.class)
                .putExtra("data_num", slots).putExtra("data_contact", new Gson().toJson(Arrays.asList(chosen)));
        ActivityPickLocation picker = AppFlow.start(ActivityPickLocation.class, intent);
        AppFlow.idle();
        return picker;
    }

    private static String result(ActivityPickLocation picker) {
        StringBuilder names = new StringBuilder();
        // Reads the result back into an array and appends each short name followed by a semicolon,
        // for example "Tokyo;London;".
        for (ItemTimeShow city : new Gson().fromJson(shadowOf(picker).getResultIntent().getStringExtra("data_num"), ItemTimeShow[].class)) {
            names.append(city.shortname).append(';');
        }
        return names.toString();
    }

    @Test
    public void aFullStripRefusesMoreCitiesAndAChosenCityCanBeCleared() {
        ActivityPickLocation picker = open(2, PARIS);
        AppFlow.tap(picker.getWindow().getDecorView(), "London, United Kingdom");
        AppFlow.tap(picker.getWindow().getDecorView(), "Tokyo, Japan");
        assertEquals(picker.getString(R.string.full_cities), ShadowToast.getTextOfLatestToast());
        // Clicking a filled slot empties it, and Done with an empty slot leaves the picker open.
        picker.slotView.slots[0].performClick();
        assertNull(picker.timeSlots[0]);
        picker.doneButton.performClick();
        assertFalse(picker.isFinishing());
        AppFlow.tap(picker.getWindow().getDecorView(), "Tokyo, Japan");
        picker.doneButton.performClick();
        // Tokyo takes the cleared first slot, ahead of London.
        assertEquals("Tokyo;London;", result(picker));
    }

    /** The search filters the shown list while cities load, so the loader's thread leaves that list alone. */
    @Test
    public void loadedCitiesReachTheListOnTheScreensOwnThread() throws Exception {
        ActivityPickLocation picker = open(1);
        int cities = picker.allLocations.size();
        Thread loader = new Thread(new CountryLoader(picker, new Handler(Looper.getMainLooper())));
        loader.start();
        // After join the loader has finished, yet the list is unchanged. Its additions were posted
        // to the main looper, and only idling runs them and doubles the count.
        loader.join();
        assertEquals(cities, picker.allLocations.size());
        AppFlow.idle();
        assertEquals(2 * cities, picker.allLocations.size());
    }

    @Test
    public void aPreselectionLongerThanTheSlotsFillsOnlyTheSlots() {
        ActivityPickLocation picker = open(1, PARIS, LONDON);
        picker.doneButton.performClick();
        // Only the first preselected city fits the one slot.
        assertEquals("Paris;", result(picker));
    }
}
