/*
 * Drives MainActivity under Robolectric with an empty intent and checks where its card taps, back
 * press and start-up prompt lead. Each started activity is read from AppFlow.nextStarted right
 * after the action that caused it. Two things decide what back and start-up do: the "is_rate_app"
 * flag in the app's preferences, and the SDK level the test forces. That is why the second and
 * third tests start a fresh MainActivity after changing that state. SDK_INT is a static field, so
 * the storage test puts the old value back in finally, or version 32 could stay in place for later
 * tests in the same sandbox.
 */
package com.bramerel.beautifulwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.dialogs.MessageDialog;
import app.dialogs.RatingDialog;

import com.bramerel.beautifulwidgets.setting.ActivitySetting;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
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
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The main menu in create mode, its way out through the rating dialog, and the storage prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Card labels to tap, in order; CARDS[i] must pair with PICKERS[i], so both arrays keep the
     * same order and the same length of ten.
     */
    private static final String[] CARDS = {"Weather", "Clock", "Photo", "Calendar", "Note", "Battery", "Contact",
            "Countdown", "Quotes", "Day counter"};
    /**
     * The activity each card at the same index is expected to start, compared by class name with
     * the started intent's component.
     */
    private static final Class<?>[] PICKERS = {ActivityWeather.class, ActivityClock.class, ActivityPhoto.class,
            ActivityCalendar.class, ActivityNote.class, ActivityBattery.class, ActivityContact.class,
            ActivityCountdown.class, ActivityQuotes.class, ActivityDayCounter.class};

    @Test
    public void createModeShowsTheTenTypeCardsEachOpeningItsPickerAndTheSettingsIcon() {
        MainActivity main = AppFlow.start(MainActivity.class, new Intent());
        View screen = main.getWindow().getDecorView();
        // Reading the started intent right after each tap pairs it with the card that caused it;
        // the label doubles as the assertion message, so a card that cannot be found is named in
        // the failure.
        for (int i = 0; i < CARDS.length; i++) {
            assertTrue(CARDS[i], AppFlow.tap(screen, CARDS[i]));
            assertEquals(PICKERS[i].getName(), AppFlow.nextStarted().getComponent().getClassName());
        }
        // The view with id 125 is clicked directly, not by text, and the test expects that click
        // to start ActivitySetting.
        main.findViewById(125).performClick();
        assertEquals(ActivitySetting.class.getName(), AppFlow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void backShowsTheRatingDialogUntilTheAppIsRated() {
        MainActivity main = AppFlow.start(MainActivity.class, new Intent());
        // With no rating saved yet, back is expected to show RatingDialog and leave the activity
        // running.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog && dialog.isShowing());
        assertFalse(main.isFinishing());

        // apply() updates the in-memory SharedPreferences at once, so the MainActivity built next
        // already reads true.
        WidgetUtils.getPreferences(main).edit().putBoolean("is_rate_app", true).apply();
        MainActivity again = AppFlow.start(MainActivity.class, new Intent());
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // The latest dialog is still the first one, which shows that the second back press opened
        // no new dialog before finishing.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void belowApi33WithoutStorageAccessThePromptRequestsItOrCancelFinishes() throws Exception {
        // Kept so finally can put the real SDK level back.
        int sdk = Build.VERSION.SDK_INT;
        // Forces API 32, the case in which a MainActivity without storage access is expected to
        // show a MessageDialog prompt at start.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            MainActivity main = AppFlow.start(MainActivity.class, new Intent());
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt instanceof MessageDialog && prompt.isShowing());
            // Tapping OK on the prompt must start Dexter's permission activity, whose intent is
            // followed below.
            assertTrue(AppFlow.tap(prompt.getWindow().getDecorView(), main.getString(R.string.ok)));
            Intent request = AppFlow.nextStarted();
            assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
            // The user allows it, which also ends Dexter's request.
            Activity dexter = AppFlow.start(request);
            // The zero-filled int array answers every requested permission with 0, which is
            // PackageManager.PERMISSION_GRANTED.
            ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
            dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
            // Runs the main looper's pending work so the grant's callbacks reach main before its
            // state is checked.
            AppFlow.idle();
            assertFalse(main.isFinishing());

            // Answering Dexter's callback records no grant with the shadow application, so a new
            // MainActivity is expected to prompt again; Cancel on that prompt must finish it.
            MainActivity again = AppFlow.start(MainActivity.class, new Intent());
            assertTrue(AppFlow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.cancel)));
            assertTrue(again.isFinishing());
        } finally {
            // Restoring in finally also covers a failed assertion, which would otherwise leave
            // SDK_INT at 32.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
