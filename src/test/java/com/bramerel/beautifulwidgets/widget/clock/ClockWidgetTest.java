/*
 * Creates a world-clock widget through the configure flow, adds a city found by search to the
 * preset's cities, then picks a colour and saves. It checks the stored city order and colour. It
 * also checks that the left half of the placed picture, where the names are, matches a fresh
 * render and changes when the first city is removed.
 */
package com.bramerel.beautifulwidgets.widget.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.ui.widget.SearchBar;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.item.ItemTimeShow;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.widget.WidgetFlow;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockWidgetTest {

    @Test
    public void worldClockWithACitySearchedForShowsItsCitiesInThePickedColour() throws Exception {
        WidgetFlow flow = WidgetFlow.open("Clock");
        ActivityClockCustom editor = (ActivityClockCustom) flow.pick(1);
        // The editor's last button starts the city picker, which is then started by hand from the
        // intent it asked for.
        editor.contentLayout.lastButton.performClick();
        Intent toCities = AppFlow.nextStarted();
        ActivityPickLocation cities = (ActivityPickLocation) AppFlow.start(toCities);
        AppFlow.idle();
        // The preset brings three cities of four: done is not taken yet.
        cities.doneButton.performClick();
        assertFalse(cities.isFinishing());
        ((SearchBar) cities.findViewById(333333)).editText.setText("TOKYO");
        AppFlow.idle();
        assertTrue(AppFlow.tap(cities.getWindow().getDecorView(), "Tokyo, Japan"));
        cities.doneButton.performClick();
        // The picker's result code and intent are delivered back to the editor against the intent
        // that started the picker.
        shadowOf(editor).receiveResult(toCities, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        AppFlow.idle();
        int purple = Color.parseColor("#9C27B0");
        flow.pickColor("Color", purple);
        Bitmap placed = flow.save();

        ItemRemiWidget saved = flow.saved();
        ArrayList<String> names = new ArrayList<>();
        for (ItemTimeShow city : saved.getArrClock()) names.add(city.name);
        // Tokyo comes first, ahead of the three preset cities.
        assertEquals("[Asia/Tokyo, Europe/Paris, America/New_York, Europe/London]", names.toString());
        assertEquals(purple, saved.getColor(0));
        assertTrue(WidgetFlow.count(placed, purple) > 200);
        // The left half holds the city names (the times are on the right): Tokyo's row is drawn.
        assertTrue(leftHalf(placed).sameAs(leftHalf(BaseProvider.renderWidgetBitmap(editor, saved))));
        saved.getArrClock().set(0, null);
        assertFalse(leftHalf(placed).sameAs(leftHalf(BaseProvider.renderWidgetBitmap(editor, saved))));
    }

    /**
     * Integer division drops an odd last column, so a 301-pixel-wide bitmap gives 150 columns.
     */
    private static Bitmap leftHalf(Bitmap bitmap) {
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() / 2, bitmap.getHeight());
    }
}
