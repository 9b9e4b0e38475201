/*
 * Renders every style that each picker offers and checks that the drawing reflects the user's
 * data. check opens a picker and applies each style index in turn. It then reads the widget JSON
 * from the intent the picker starts and renders it twice through BaseProvider.renderWidgetBitmap,
 * after fill has put two different data sets on it. A blank render, two identical renders or an
 * exception is added to failures instead of stopping the run, so a single assertion at the end
 * lists every failing style. weather builds the forecast that is saved before each render, image
 * writes two-tone test pictures, and visible decides whether anything stands out from the
 * background.
 */
package com.bramerel.beautifulwidgets.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BatteryManager;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.widget.battery.ActivityBattery;
import com.bramerel.beautifulwidgets.widget.calendar.ActivityCalendar;
import com.bramerel.beautifulwidgets.widget.clock.ActivityClock;
import com.bramerel.beautifulwidgets.widget.contact.ActivityContact;
import com.bramerel.beautifulwidgets.widget.countdown.ActivityCountdown;
import com.bramerel.beautifulwidgets.widget.day_counter.ActivityDayCounter;
import com.bramerel.beautifulwidgets.widget.note.ActivityNote;
import com.bramerel.beautifulwidgets.widget.photo.ActivityPhoto;
import com.bramerel.beautifulwidgets.widget.quotes.ActivityQuotes;
import com.bramerel.beautifulwidgets.widget.weather.ActivityWeather;
import com.bramerel.beautifulwidgets.widget.weather.ActivityWeatherCallback;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;
import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Every style the pickers offer, with the picker's own preset, draws the widget's data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetDrawingTest {
    /**
     * One day in milliseconds, used by fill to push the widget's date 3 or 40 days away.
     */
    private static final long DAY = 86400000L;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects one line per failing style across all pickers; the final assertion prints the whole
     * list.
     */
    private final List<String> failures = new ArrayList<>();

    @Test
    public void everyOfferedStyleDrawsTheWidgetsOwnData() throws Exception {
        // The user has let the pickers read contacts and the calendar, so none asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.READ_CALENDAR);
        // Red and blue pictures that the photo and contact data point at, so the two data sets
        // draw differently.
        image(WidgetUtils.getPhotoDir(context) + "/a.png", Color.RED);
        image(WidgetUtils.getPhotoDir(context) + "/b.png", Color.BLUE);
        // Each call passes the picker, its number of styles, and how that picker applies a style
        // index; the weather picker does it through its callback.
        check(ActivityWeather.class, 18, (a, s) -> new ActivityWeatherCallback((ActivityWeather) a, 0).onResultCode(s));
        check(ActivityClock.class, 45, (a, s) -> ((ActivityClock) a).applyStyle(s));
        // Eighteen width-to-height pairs, one per photo style index, used in place of a preset
        // style.
        int[][] ratios = {{1, 1}, {15, 32}, {32, 15}, {320, 512}, {512, 320}, {3, 4}, {4, 3}, {16, 9}, {1, 2},
                {2, 1}, {5, 7}, {7, 5}, {10, 3}, {3, 10}, {5, 4}, {4, 5}, {1, 4}, {4, 1}};
        // The style is cleared to -1 so that the ratio chosen for index s drives the custom
        // editor.
        check(ActivityPhoto.class, ratios.length, (a, s) -> {
            ((ActivityPhoto) a).widget.setStyle(-1);
            ((ActivityPhoto) a).widget.setRatioPhoto(ratios[s][0], ratios[s][1]);
            ((ActivityPhoto) a).openCustomEditor();
        });
        check(ActivityCalendar.class, 39, (a, s) -> ((ActivityCalendar) a).applyStyleAndOpenEditor(s));
        check(ActivityNote.class, 16, (a, s) -> ((ActivityNote) a).applyStyle(s));
        check(ActivityBattery.class, 12, (a, s) -> ((ActivityBattery) a).applyStyle(s));
        check(ActivityContact.class, 14, (a, s) -> ((ActivityContact) a).applyStyle(s));
        check(ActivityCountdown.class, 36, (a, s) -> ((ActivityCountdown) a).openStyle(s));
        check(ActivityQuotes.class, 32, (a, s) -> ((ActivityQuotes) a).applyStyle(s));
        check(ActivityDayCounter.class, 21, (a, s) -> ((ActivityDayCounter) a).applyStyle(s));
        assertTrue(failures.toString(), failures.isEmpty());
    }

    @Test
    public void countdownWithHoursLeftCountsNoDays() {
        // Five hours and 30 seconds ahead; the extra half minute keeps the hour count at 5 even
        // though a few milliseconds pass before the call reads the clock.
        int[] left = com.bumptech.glide.e_2.timeUntilYearMonthDayHourMinute(System.currentTimeMillis() + 5 * 3600000L + 30000);
        // The test reads slot 2 as days, which must be 0, and slot 3 as hours, which must be 5.
        assertEquals(0, left[2]);
        assertEquals(5, left[3]);
    }

    /** Each style's preset, as its picker hands it to the editor, drawn with two sets of user data. */
    private void check(Class<? extends Activity> picker, int styles, BiConsumer<Activity, Integer> pick) {
        // A single picker instance serves every style index, and it is finished after the loop.
        Activity activity = AppFlow.start(picker, new Intent());
        for (int s = 0; s < styles; s++) {
            pick.accept(activity, s);
            String json = null;
            // Drains started intents until one carries data_widget. If none does, json stays null
            // and Gson yields null, so the null widget fails inside the try and the style is
            // recorded as a failure.
            for (Intent i; json == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                json = i.getStringExtra("data_widget");
            }
            ItemRemiWidget widget = new Gson().fromJson(json, ItemRemiWidget.class);
            String name = picker.getSimpleName() + " " + s;
            try {
                if (widget.getItemBackground() != null && widget.getItemBackground().path != null
                        && widget.getItemBackground().path.contains("online")) {
                    // The preset's downloaded background, as the editor stores it.
                    image(WidgetUtils.getOnlineBackgroundDir(context) + "/" + widget.getItemBackground().path, 0xFF5D6D7E);
                }
                Bitmap first = BaseProvider.renderWidgetBitmap(context, fill(widget, false));
                // The second render parses the JSON again, because fill changes the item it is
                // given and reusing widget would carry over the first data set.
                Bitmap second = BaseProvider.renderWidgetBitmap(context, fill(new Gson().fromJson(json, ItemRemiWidget.class), true));
                // A blank drawing is reported first; only a drawing that shows something is then
                // checked for ignoring its data.
                if (!visible(first)) failures.add(name + " blank");
                else if (first.sameAs(second)) failures.add(name + " ignores its data");
            } catch (Exception e) {
                failures.add(name + " " + e);
            }
        }
        activity.finish();
    }

    /** The user's data: note, date, contacts, photos, colours; the weather is saved alongside. */
    private ItemRemiWidget fill(ItemRemiWidget w, boolean other) {
        // The forecast is saved on each fill, at 4 or 31 degrees, so weather styles differ between
        // the two renders.
        WidgetUtils.saveWeather(context, weather(other ? 31f : 4f), true);
        w.setNote(other ? "Dentist at nine" : "Buy milk");
        // Type 10 gets a past date and every other type a future one; for example, type 10 with
        // other set gives now minus 40 days.
        w.setTime(System.currentTimeMillis() + (w.getType() == 10 ? -1 : 1) * (other ? 40 : 3) * DAY);
        ArrayList<ItemContact> contacts = new ArrayList<>();
        contacts.add(new ItemContact("1", other ? "Zoe" : "Ann", WidgetUtils.getPhotoDir(context) + "/" + (other ? "b.png" : "a.png")));
        contacts.add(new ItemContact("2", other ? "Max" : "Bob", null));
        w.setArrContact(contacts);
        if (w.getType() == 6) {
            // A sticky battery broadcast at level 30 or 80 out of 100 gives battery styles two
            // different levels to draw.
            context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, other ? 80 : 30).putExtra(BatteryManager.EXTRA_SCALE, 100));
        }
        if (w.getType() == 3) {
            // The photo step shares its field with the text size, which photos don't have.
            w.getArrPhoto().add("a.png");
            w.getArrPhoto().add("b.png");
            // Step 0 draws a.png (red) and step 1 draws b.png (blue).
            w.setStepPhoto(other ? 1 : 0);
        } else if (other) {
            // XOR with 0xFFFFFF inverts the RGB channels and keeps alpha; for example, 0xFF000000
            // becomes 0xFFFFFFFF.
            w.addColor(0, w.getColor(0) ^ 0xFFFFFF);
            w.addColor(1, w.getColor(1) ^ 0xFFFFFF);
        }
        return w;
    }

    private static ItemWeather weather(float temp) {
        // Builds a full forecast around temp: 48 hourly entries and 8 daily entries, all stamped
        // from the current second.
        long now = System.currentTimeMillis() / 1000;
        StringBuilder hourly = new StringBuilder();
        StringBuilder daily = new StringBuilder();
        for (int i = 0; i < 48; i++) {
            // Hourly entries step 3600 s apart, and their temperature cycles through temp to
            // temp+4 by i % 5.
            hourly.append(i == 0 ? "" : ",").append("{\"dt\":").append(now + i * 3600).append(",\"temp\":")
                    .append(temp + i % 5).append(",\"humidity\":60,\"weather\":[{\"id\":500,\"main\":\"Rain\",\"icon\":\"10d\"}]}");
        }
        for (int i = 0; i < 8; i++) {
            // Daily entries step one day apart, with sunrise an hour before and sunset 30000 s
            // after the matching dt; min falls and max rises by i each day.
            daily.append(i == 0 ? "" : ",").append("{\"dt\":").append(now + i * 86400).append(",\"sunrise\":")
                    .append(now - 3600 + i * 86400).append(",\"sunset\":").append(now + 30000 + i * 86400)
                    .append(",\"humidity\":").append(40 + i).append(",\"uvi\":3,\"wind_speed\":4,\"temp\":{\"min\":")
                    .append(temp - i).append(",\"max\":").append(temp + 6 + i)
                    .append(",\"day\":").append(temp + 3).append("},\"weather\":[{\"id\":800,\"main\":\"Clear\",\"icon\":\"01d\"}]}");
        }
        String json = "{\"lat\":48.85,\"lon\":2.35,\"name\":\"Paris\",\"timezone\":\"Europe/Paris\",\"timezone_offset\":3600,"
                + "\"current\":{\"dt\":" + now + ",\"temp\":" + temp + ",\"feels_like\":" + (temp - 1) + ",\"humidity\":55,"
                + "\"sunrise\":" + (now - 3600) + ",\"sunset\":" + (now + 30000) + ",\"wind_speed\":3.5,\"uvi\":2,"
                + "\"weather\":[{\"id\":500,\"main\":\"Rain\",\"description\":\"light rain\",\"icon\":\"10d\"}]},"
                + "\"hourly\":[" + hourly + "],\"daily\":[" + daily + "]}";
        return new Gson().fromJson(json, ItemWeather.class);
    }

    private static void image(String path, int color) throws IOException {
        // The picture is a 64x48 fill of the colour whose left 32 columns are darker, so scaling
        // or cropping leaves two tones to tell apart.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        int[] half = new int[32 * 48];
        // Masking with 0xFF7F7F7F roughly halves each channel and keeps alpha; for example,
        // 0xFFFF0000 becomes 0xFF7F0000.
        Arrays.fill(half, color & 0xFF7F7F7F);
        bitmap.setPixels(half, 0, 32, 0, 0, 32, 48);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Something shows on the background: a share of opaque pixels that stand out from the commonest one. */
    private static boolean visible(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        Map<Integer, Integer> counts = new HashMap<>();
        // ground follows the most frequent pixel as the counts grow; the strict comparison keeps
        // the earlier pixel on a tie.
        int ground = 0;
        for (int p : px) {
            int n = counts.merge(p, 1, Integer::sum);
            if (n > counts.getOrDefault(ground, 0)) ground = p;
        }
        int standing = 0;
        for (int p : px) {
            int d = Math.abs(Color.red(p) - Color.red(ground)) + Math.abs(Color.green(p) - Color.green(ground))
                    + Math.abs(Color.blue(p) - Color.blue(ground));
            // A pixel counts when it is nearly opaque and differs from ground by more than 60 in
            // summed RGB; over a mostly transparent ground, any nearly opaque pixel counts.
            if (Color.alpha(p) > 200 && (d > 60 || Color.alpha(ground) < 200)) standing++;
        }
        // More than one pixel in a thousand must stand out; a 400x400 bitmap, for example, needs
        // over 160.
        return standing > px.length / 1000;
    }
}
