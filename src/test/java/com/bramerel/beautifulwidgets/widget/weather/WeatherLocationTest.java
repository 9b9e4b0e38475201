/*
 * Drives the weather widget's setup through WidgetFlow and AppFlow and checks how it handles a
 * denied location permission, location turned off, no network, a fix that never comes and weather
 * already loaded within the hour. Places stands in for the GPS and the geocoder, and
 * WidgetUtils.loadWeather reads back what was saved, null meaning nothing was. Each dialog is
 * taken as Robolectric's latest one and driven by tapping its button text.
 */
package com.bramerel.beautifulwidgets.widget.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.WidgetFlow;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class)
public class WeatherLocationTest {

    @Test
    public void locationDeniedInThePermissionRequestClosesThePicker() throws Exception {
        // No grantLocation() here, so the permission has to be asked for.
        Places.at(48.85, 2.35, "Paris");
        WidgetFlow flow = WidgetFlow.open("Weather");
        assertTrue(AppFlow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        // AppFlow.start brings up the activity launched after OK; its last permission request is
        // answered below.
        Activity dexter = AppFlow.start(AppFlow.nextStarted());
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        // One DENIED per requested permission, matched to asked.requestedPermissions by index.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Runs the posted work so the toast and the picker's finish happen before the asserts.
        AppFlow.idle();

        assertEquals("Location permission is required", ShadowToast.getTextOfLatestToast());
        assertTrue(flow.picker.isFinishing());
        assertNull(WidgetUtils.loadWeather(flow.main));
    }

    @Test
    public void withLocationOffTheErrorDialogRetriesOnceItIsOn() throws Exception {
        Places.grantLocation();
        // Both GPS and network providers are off, so no provider can give a fix.
        shadowOf(Places.manager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Places.manager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        WidgetFlow flow = WidgetFlow.open("Weather");
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.texts(error.getWindow().getDecorView()).contains("Could not get your location."));

        // Location comes back before Close is tapped: at() enables GPS, posts a fix and registers
        // Sydney, so the retry that Close starts finds it.
        Places.at(-33.87, 151.21, "Sydney");
        assertTrue(AppFlow.tap(error.getWindow().getDecorView(), "Close"));
        AppFlow.idle();
        assertEquals("Sydney", WidgetUtils.loadWeather(flow.main).getName());
        assertFalse(flow.picker.isFinishing());
    }

    @Test
    public void withoutNetworkTheDialogRetriesOnceConnected() throws Exception {
        Places.grantLocation();
        Places.at(48.85, 2.35, "Paris");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so it can be restored; setting null leaves no active network.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WidgetFlow flow = WidgetFlow.open("Weather");
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.texts(offline.getWindow().getDecorView()).contains("Connect to the internet to load the weather."));
        assertNull(WidgetUtils.loadWeather(flow.main));

        // Reconnected before Close, so the retry loads Paris.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        assertTrue(AppFlow.tap(offline.getWindow().getDecorView(), "Close"));
        AppFlow.idle();
        assertEquals("Paris", WidgetUtils.loadWeather(flow.main).getName());
    }

    @Test
    public void withNoFixTheRequestGivesUpAfterTenSeconds() throws Exception {
        Places.grantLocation();
        // GPS is on but no fix is ever simulated, so the request can only time out.
        shadowOf(Places.manager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WidgetFlow flow = WidgetFlow.open("Weather");
        Dialog progress = ShadowDialog.getLatestDialog();
        // After 9 seconds the progress dialog is still up; one more second, reaching 10, closes
        // it, so the limit is over 9 and at most 10 seconds.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertTrue(progress.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(progress.isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.texts(error.getWindow().getDecorView()).contains("Could not get your location."));
        assertTrue(AppFlow.tap(error.getWindow().getDecorView(), "Cancel"));
        assertTrue(flow.picker.isFinishing());
    }

    @Test
    public void weatherLoadedThisHourIsReusedALaterHourFetchesTheNewPlace() throws Exception {
        Places.grantLocation();
        Places.at(48.85, 2.35, "Paris");
        WidgetFlow.open("Weather");
        AppFlow.idle();
        ItemWeather paris = WidgetUtils.loadWeather(RuntimeEnvironment.getApplication());

        // The device moves to Sydney; Paris stays in the geocoder's list but lies far outside its
        // 0.01-degree match.
        Places.at(-33.87, 151.21, "Sydney");
        WidgetFlow.open("Weather");
        AppFlow.idle();
        // Still Paris: weather loaded within the hour is reused, so the new place is not fetched.
        assertEquals("Paris", WidgetUtils.loadWeather(RuntimeEnvironment.getApplication()).getName());

        SharedPreferences prefs = WidgetUtils.getPreferences(RuntimeEnvironment.getApplication());
        // Moves the saved load time back one hour (3,600,000 ms), from 0 if none was saved, so the
        // next open sees the weather as loaded in an earlier hour.
        prefs.edit().putLong("time_load_weathers", prefs.getLong("time_load_weathers", 0) - 3_600_000).commit();
        WidgetFlow.open("Weather");
        AppFlow.idle();
        ItemWeather sydney = WidgetUtils.loadWeather(RuntimeEnvironment.getApplication());
        assertEquals("Sydney", sydney.getName());
        assertEquals(-33.87, sydney.getLat(), 1e-6);
        // With delta 1 this fails unless the two temperatures differ by more than 1.
        assertNotEquals(paris.getCurrent().getTemp(), sydney.getCurrent().getTemp(), 1);
    }
}
