/*
 * Checks ActivitySetting end to end. Choices made through its dialogs and toggles must land in the
 * "SharedPreferences" file and change what BaseProvider.renderWidgetBitmap draws, and its links
 * must start the expected intents. Widget bitmaps are compared before and after each choice with
 * Bitmap.sameAs, which needs real pixels from NATIVE graphics mode. WEATHER is stored under
 * "item_weather" before rendering so the weather widget has data to draw. toggle() finds an
 * OptionToggleView through the text of its label.
 */
package com.bramerel.beautifulwidgets.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialogs.RatingDialog;
import app.settings.ui.OptionToggleView;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.MainActivity;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * Canned weather JSON; its values only feed rendering, and the test compares images, not these
     * numbers.
     */
    private static final String WEATHER = "{\"timezone\":\"Europe/Paris\",\"timezone_offset\":3600,"
            + "\"current\":{\"dt\":1700000000,\"temp\":25.0,\"wind_speed\":10.0,\"humidity\":50,"
            + "\"weather\":[{\"id\":800,\"main\":\"Clear\",\"description\":\"clear sky\",\"icon\":\"01d\"}]},"
            + "\"hourly\":[{\"dt\":1700003600,\"temp\":24.0}],"
            + "\"daily\":[{\"dt\":1700000000,\"pop\":0.2,\"temp\":{\"min\":18.0,\"max\":27.0}}]}";

    /** The main menu's settings icon opens the settings; each choice is saved and redraws the widgets. */
    @Test
    public void settingsIconOpensSettingsAndEachChoiceReachesTheWidgets() throws Exception {
        MainActivity main = AppFlow.start(MainActivity.class, new Intent());
        // The same view id as in the menu test, expected to start ActivitySetting.
        main.contentView.findViewById(125).performClick();
        ActivitySetting settings = (ActivitySetting) AppFlow.start(AppFlow.nextStarted());
        View root = settings.getWindow().getDecorView();
        SharedPreferences prefs = settings.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the data is in place before the first render.
        prefs.edit().putString("item_weather", WEATHER).commit();
        ItemRemiWidget weather = new ItemRemiWidget();
        weather.setType(1);
        weather.setStyle(2);
        ItemRemiWidget clock = new ItemRemiWidget();
        clock.setType(2);
        // Baselines drawn with the default settings, before any choice is made.
        Bitmap weatherBefore = BaseProvider.renderWidgetBitmap(settings, weather);
        Bitmap clockBefore = BaseProvider.renderWidgetBitmap(settings, clock);

        // Tapping the current value text opens the choice dialog, where the new unit is tapped.
        assertTrue(AppFlow.tap(root, "km/h"));
        assertTrue(AppFlow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "mph"));
        assertEquals(2, prefs.getInt("wind_speed", 0));
        assertEquals("mph", settings.settingView.windSpeedValue.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Bitmap weatherMph = BaseProvider.renderWidgetBitmap(settings, weather);
        // Only the speed unit changed since weatherBefore, so a different bitmap shows the unit
        // reached the renderer.
        assertFalse(weatherMph.sameAs(weatherBefore));

        assertTrue(AppFlow.tap(root, "1 Minute"));
        assertTrue(AppFlow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "15 Minute"));
        // The default of 1 passed to getInt means this passes only if 15 was actually written.
        assertEquals(15, prefs.getInt("change_photo", 1));
        assertEquals("15 Minute", settings.settingView.timeValue.getText().toString());

        // toggleIcons[0] picks the first option of the row labelled with that text.
        toggle(root, "Temperature in °F").toggleIcons[0].performClick();
        assertFalse(prefs.getBoolean("temp_value", true));
        // Compared with weatherMph, the latest weather image, so only the temperature change
        // counts.
        assertFalse(BaseProvider.renderWidgetBitmap(settings, weather).sameAs(weatherMph));

        toggle(root, "12-hour time").toggleIcons[0].performClick();
        assertFalse(prefs.getBoolean("time_format_24h", true));
        // The clock is compared with clockBefore, and only the time format has changed for it.
        assertFalse(BaseProvider.renderWidgetBitmap(settings, clock).sameAs(clockBefore));

        // Read back when the screen opens again.
        View again = AppFlow.start(ActivitySetting.class, new Intent()).getWindow().getDecorView();
        // firstSelected reflects the choice read back from the preferences, not the click on the
        // earlier screen.
        assertTrue(toggle(again, "12-hour time").firstSelected);
        assertTrue(AppFlow.texts(again).contains("mph"));
    }

    /** The links: notification access (the timer restarts on return), rating, feedback mail, blog. */
    @Test
    public void linksOpenTheirScreensAndTheTimerRestartsOnReturn() throws Exception {
        ActivitySetting settings = AppFlow.start(ActivitySetting.class, new Intent());
        View root = settings.getWindow().getDecorView();
        AlarmManager alarms = settings.getSystemService(AlarmManager.class);

        assertTrue(AppFlow.tap(root, "Open"));
        Intent access = AppFlow.nextStarted();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", access.getAction());
        // No alarm is scheduled before the return from the system screen.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        // The system settings screen gives no result of its own.
        shadowOf(settings).receiveResult(access, Activity.RESULT_CANCELED, null);
        // The timer is expected to be scheduled on return even with a canceled, empty result.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        assertTrue(AppFlow.tap(root, "Rate app"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        // Taps the rate button without changing the stars, so the dialog's starting rating decides
        // the target.
        assertTrue(AppFlow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rate on Google Play"));
        assertEquals("market://details?id=" + settings.getPackageName(), AppFlow.nextStarted().getDataString());
        // The rating flag must be saved by the same tap that opened the store page.
        assertTrue(settings.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getBoolean("is_rate_app", false));

        assertTrue(AppFlow.tap(root, "Send feedback"));
        Intent mail = AppFlow.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());

        assertTrue(AppFlow.tap(root, "Blog"));
        Intent blog = AppFlow.nextStarted();
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        // Only the scheme is checked, not the address.
        assertTrue(blog.getDataString().startsWith("https://"));
    }

    /**
     * Depth-first search for a TextView whose text equals label, returning its parent cast to
     * OptionToggleView. A match whose parent is another type throws ClassCastException, and no
     * match returns null.
     */
    private static OptionToggleView toggle(View root, String label) {
        // contentEquals compares against the CharSequence, so styled text with the same characters
        // also matches.
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            return (OptionToggleView) root.getParent();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                OptionToggleView found = toggle(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
