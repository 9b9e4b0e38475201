/*
 * Receives the outcome of the location task started by ConnectivityLocator.requestLocation and
 * passes it to the locator's stored LocationListener. Both paths do nothing while the locator's
 * flag is set. Otherwise they remove the pending timeout callback from the locator's handler
 * before reporting.
 */
package com.bramerel.beautifulwidgets.utils;

import android.location.Location;
import android.os.Handler;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.appset.TaskDispatcher;

public final class LocationCallbackAdapter implements OnFailureListener, OnSuccessListener {
    public final ConnectivityLocator locator;

    public LocationCallbackAdapter(ConnectivityLocator connectivityLocator) {
        this.locator = connectivityLocator;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value may be a null Location, which is reported as a failure.
        Location location = (Location) obj;
        ConnectivityLocator locator = this.locator;
        if (locator.flag) {
            return;
        }
        ((Handler) locator.handler).removeCallbacks((TaskDispatcher) locator.callback);
        if (location != null) {
            double[] coordinates = {location.getLatitude(), location.getLongitude()};
            // a position of exactly 0,0 is treated as no fix
            if (!WidgetUtils.isZeroValue(coordinates[0]) || !WidgetUtils.isZeroValue(coordinates[1])) {
                LocationListener locationListener = (LocationListener) locator.listener;
                if (locationListener != null) {
                    locationListener.onLocation(coordinates);
                }
                return;
            }
        }
        LocationListener locationListener2 = (LocationListener) locator.listener;
        if (locationListener2 != null) {
            locationListener2.onFailure();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Cancels the pending timeout before reporting, as onSuccess does. After the timeout has
        // fired (flag set) the failure was already reported, so it is not reported twice.
        ConnectivityLocator locator = this.locator;
        if (locator.flag) {
            return;
        }
        ((Handler) locator.handler).removeCallbacks((TaskDispatcher) locator.callback);
        LocationListener locationListener = (LocationListener) locator.listener;
        if (locationListener != null) {
            locationListener.onFailure();
        }
    }
}
