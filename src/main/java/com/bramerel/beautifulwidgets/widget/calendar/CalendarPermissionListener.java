/*
 * Dexter calls these methods with the outcome of one calendar permission request. A grant needs no
 * action here, and the rationale case lets the request go on without any explanation of its own.
 */
package com.bramerel.beautifulwidgets.widget.calendar;

import android.widget.Toast;

import com.bramerel.beautifulwidgets.R;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Calendar permission result for ActivityCalendar: the calendar widget shows the device's events,
 * so a denial shows a toast and closes the picker. kind 0 is the only one used.
 */
public final class CalendarPermissionListener implements PermissionListener {
    public final ActivityCalendar activity;
    public final int kind;

    public CalendarPermissionListener(ActivityCalendar activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // The message is resolved before finish, and the toast stays on screen after the activity
        // closes.
        Toast.makeText(activity, activity.getString(R.string.request_permission_all), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // Goes straight on to the system prompt without showing an explanation first.
        token.continuePermissionRequest();
    }
}
