/*
 * Checks, with Robolectric drawing real bitmaps in native graphics mode, what a placed weather
 * widget shows. Each test puts the device at a place with Places, opens the picker through
 * WidgetFlow, picks a style and saves; the saved widget and weather are read back with WidgetUtils
 * and redrawn with BaseProvider.renderWidgetBitmap to compare pixels. pickBackground and listOf
 * drive the editor's list of per-condition backgrounds through the gallery and crop screens.
 */
package com.bramerel.beautifulwidgets.widget.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.weather.holder.CustomWeatherHolder;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.item.ItemBgWeather;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.Weather;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.WidgetFlow;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Places.class)
public class WeatherWidgetTest {

    /**
     * The bitmap drawn at save must equal a fresh render of the saved state, then differ once the
     * saved name or temperature changes.
     */
    @Test
    public void aNewWeatherWidgetShowsTheWeatherOfTheDevicePlace() throws Exception {
        AppFlow.clearOfMinuteTurn();
        Places.grantLocation();
        Places.at(48.85, 2.35, "Paris");
        WidgetFlow flow = WidgetFlow.open("Weather");
        flow.pick(3);
        Bitmap placed = flow.save();

        ItemWeather weather = WidgetUtils.loadWeather(flow.main);
        assertEquals("Paris", weather.getName());
        assertEquals(48.85, weather.getLat(), 1e-6);
        assertEquals(2.35, weather.getLon(), 1e-6);
        assertEquals(1, flow.saved().getType());
        assertTrue(placed.sameAs(BaseProvider.renderWidgetBitmap(flow.main, flow.saved())));
        // The place name and the temperature are what the widget draws.
        weather.setName("Lyon");
        WidgetUtils.saveWeather(flow.main, weather, false);
        assertFalse(placed.sameAs(BaseProvider.renderWidgetBitmap(flow.main, flow.saved())));
        // The name is restored first, so the second difference comes from the temperature alone.
        weather.setName("Paris");
        weather.getCurrent().setTemp(weather.getCurrent().getTemp() + 10);
        WidgetUtils.saveWeather(flow.main, weather, false);
        assertFalse(placed.sameAs(BaseProvider.renderWidgetBitmap(flow.main, flow.saved())));
    }

    /** The graph style labels its current column with the hour now, whatever hour the forecast's days carry. */
    @Test
    public void theGraphStylesHourLabelIsTheHourNow() throws Exception {
        AppFlow.clearOfMinuteTurn();
        Places.grantLocation();
        Places.at(48.85, 2.35, "Paris");
        WidgetFlow flow = WidgetFlow.open("Weather");
        flow.pick(17);
        flow.save();
        ItemWeather weather = WidgetUtils.loadWeather(flow.main);
        Bitmap[] drawn = new Bitmap[2];
        // Two passes move every daily entry's time to 9:00, then 14:00 (9 + 5 * i), keeping its
        // date and minutes; identical drawings show that the hour label ignores these times.
        for (int i = 0; i < 2; i++) {
            // The weather is copied through its JSON, edited there and read back, so each pass
            // starts from the loaded weather rather than from the previous pass.
            JsonObject json = new Gson().toJsonTree(weather).getAsJsonObject();
            Calendar day = Calendar.getInstance();
            for (JsonElement daily : json.getAsJsonArray("daily")) {
                // dt is in seconds: multiplied by 1000 for Calendar's milliseconds and divided
                // back by 1000 to store.
                day.setTimeInMillis(daily.getAsJsonObject().get("dt").getAsLong() * 1000L);
                day.set(Calendar.HOUR_OF_DAY, 9 + 5 * i);
                daily.getAsJsonObject().addProperty("dt", day.getTimeInMillis() / 1000L);
            }
            WidgetUtils.saveWeather(flow.main, new Gson().fromJson(json, ItemWeather.class), false);
            drawn[i] = BaseProvider.renderWidgetBitmap(flow.main, flow.saved());
        }
        assertTrue(drawn[0].sameAs(drawn[1]));
    }

    @Test
    public void aDownloadedIconThemeDrawsTheWidgetIcon() throws Exception {
        Places.grantLocation();
        Places.at(48.85, 2.35, "Paris");
        WidgetFlow flow = WidgetFlow.open("Weather");
        ActivityCustomWeather editor = (ActivityCustomWeather) flow.pick(3);
        AppFlow.idle();
        // The first tap on Line opens a dialog offering Download.
        assertTrue(AppFlow.tap(editor.getWindow().getDecorView(), "Line"));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.tap(ask.getWindow().getDecorView(), "Download"));
        // Lets the posted download work finish before Line is tapped again.
        AppFlow.idle();
        // Downloaded and unpacked, the theme is now a local one: a tap applies it.
        assertTrue(AppFlow.tap(editor.getWindow().getDecorView(), "Line"));
        Bitmap placed = flow.save();

        assertEquals("Line", flow.saved().getThemeWeather());
        // The current condition's entry selects the icon file the theme draws for it.
        Weather now = WidgetUtils.loadWeather(editor).getCurrent().getWeather().get(0);
        Bitmap icon = BitmapFactory.decodeFile(WidgetUtils.getWeatherIconDir(editor) + "/"
                + WidgetUtils.getWeatherIconPath("Line", now));
        // The icon's top-left pixel colour must show up more than 2000 times in the placed widget,
        // as WidgetFlow.count reports.
        assertTrue(WidgetFlow.count(placed, icon.getPixel(0, 0)) > 2000);
    }

    @Test
    public void aBackgroundPickedForTheCurrentWeatherIsCroppedAndDrawn() throws Exception {
        Places.grantLocation();
        Places.at(48.85, 2.35, "Paris");
        WidgetFlow flow = WidgetFlow.open("Weather");
        ActivityCustomWeather editor = (ActivityCustomWeather) flow.pick(8);
        Weather now = WidgetUtils.loadWeather(editor).getCurrent().getWeather().get(0);
        // Finds the first row whose isNight equals whether the current icon contains "n" and whose
        // weather group name equals the condition's; with no match, row runs past the list and
        // bgWeathers.get throws.
        int row = 0;
        while (!((ItemBgWeather) editor.bgWeathers.get(row)).isNight() == now.getIcon().contains("n")
                || !WidgetUtils.getWeatherGroupName(((ItemBgWeather) editor.bgWeathers.get(row)).getCode(), editor)
                .equals(WidgetUtils.getWeatherGroupName(now.getId(), editor))) row++;
        pickBackground(editor, row);
        Bitmap placed = flow.save();

        String name = flow.saved().getArrBgWeather().get(0).getName();
        assertTrue(new File(WidgetUtils.getWeatherBackgroundDir(editor), name).exists());
        int magenta = 0; // the crop is a JPEG: near magenta
        for (int x = 0; x < placed.getWidth(); x++) {
            for (int y = 0; y < placed.getHeight(); y++) {
                int c = placed.getPixel(x, y);
                // Loose bounds (red and blue over 240, green under 16) so JPEG drift around pure
                // magenta still counts.
                if (Color.red(c) > 240 && Color.green(c) < 16 && Color.blue(c) > 240) magenta++;
            }
        }
        // More than half the pixels: a 200 by 100 widget needs over 10,000 near-magenta ones.
        assertTrue(magenta > placed.getWidth() * placed.getHeight() / 2);
    }

    @Test
    public void aRemovedBackgroundLeavesNoFileAndNoEntry() throws Exception {
        Places.grantLocation();
        Places.at(48.85, 2.35, "Paris");
        WidgetFlow flow = WidgetFlow.open("Weather");
        ActivityCustomWeather editor = (ActivityCustomWeather) flow.pick(8);
        File picked = new File(WidgetUtils.getWeatherBackgroundDir(editor), pickBackground(editor, 4));
        assertTrue(picked.exists());
        RecyclerView list = listOf(editor.getWindow().getDecorView(), editor.bgAdapter);
        ((CustomWeatherHolder) list.findViewHolderForAdapterPosition(4)).bgView.delButton.performClick();
        flow.save();

        assertFalse(picked.exists());
        assertTrue(flow.saved().getArrBgWeather().isEmpty());
    }

    /** Picks a photo for this condition row in the gallery and crops it; the name of the cropped file. */
    private static String pickBackground(ActivityCustomWeather editor, int row) throws Exception {
        // Tapping the row must launch the gallery; that intent is captured so a result can be sent
        // for it.
        WidgetFlow.tapItem(listOf(editor.getWindow().getDecorView(), editor.bgAdapter), row);
        Intent toGallery = AppFlow.nextStarted();
        // A 400 by 300 pure magenta PNG in the cache dir plays the picked photo and is returned as
        // a file Uri.
        File photo = new File(editor.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap picked = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            picked.eraseColor(Color.MAGENTA);
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent toCrop = AppFlow.nextStarted();
        // The crop screen is started for real and confirmed with the platform's OK text; its
        // result code and intent are then handed back to the editor as the crop's result.
        Activity crop = AppFlow.start(toCrop);
        assertTrue(AppFlow.tap(crop.getWindow().getDecorView(), crop.getString(android.R.string.ok)));
        shadowOf(editor).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // Read once the crop result is in; callers use it as a file name in the background dir.
        return ((ItemBgWeather) editor.bgWeathers.get(row)).getName();
    }

    /**
     * Depth-first search for the RecyclerView holding this very adapter instance (== rather than
     * equals), first in child order; other RecyclerViews are searched into as ViewGroups, and null
     * means none matched.
     */
    private static RecyclerView listOf(View view, RecyclerView.Adapter adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }
}
