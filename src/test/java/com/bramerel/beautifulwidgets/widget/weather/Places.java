/*
 * Fakes where the device is for Robolectric weather tests. Shadowing Geocoder, getFromLocation
 * answers from a static list that at() fills, while at() and fix() push a fresh GPS fix to the
 * shadow LocationManager. Robolectric calls reset() after each test, so no place carries over to
 * the next.
 */
package com.bramerel.beautifulwidgets.widget.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/** The device's side of locating: its fix (LocationManager) and its geocoder, which knows the places put here. */
@Implements(Geocoder.class)
public class Places {
    /**
     * Searched in insertion order, so the first place added wins when two lie within range.
     */
    private static final List<Address> known = new ArrayList<>();

    /**
     * Returns only the first place within 0.01 degrees of both coordinates and ignores max: a
     * query at (48.855, 2.345) finds Paris stored at (48.85, 2.35), while one at (48.87, 2.35)
     * finds nothing and gets an empty list.
     */
    @Implementation
    protected List<Address> getFromLocation(double lat, double lon, int max) {
        for (Address a : known) {
            if (Math.abs(a.getLatitude() - lat) < 0.01 && Math.abs(a.getLongitude() - lon) < 0.01) return Collections.singletonList(a);
        }
        return Collections.emptyList();
    }

    @Resetter
    public static void reset() {
        known.clear();
    }

    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static LocationManager manager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device is at this place now (gps on, a fresh fix) and the geocoder names it. */
    public static void at(double lat, double lon, String name) {
        shadowOf(manager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        fix(lat, lon);
        Address place = new Address(Locale.US);
        place.setLatitude(lat);
        place.setLongitude(lon);
        place.setLocality(name);
        place.setAdminArea(name);
        known.add(place);
    }

    /** The device's gps gives a fresh fix here. */
    public static void fix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // Stamped with the current clock; left unset, the time would be 0, far in the past.
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager()).simulateLocation(fix);
    }
}
