/*
 * Holds an intent together with the launcher that should start it, so both travel as one value
 * until something launches it.
 */
package com.bramerel.beautifulwidgets;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * An intent waiting to be launched through its result launcher once the ad step is over
 * (TaskDispatcher 22).
 */
public final class PendingLaunch {
    public final ActivityResultLauncher<Intent> resultLauncher;
    public final Intent pendingIntent;

    public PendingLaunch(ActivityResultLauncher<Intent> resultLauncher, Intent pendingIntent) {
        this.resultLauncher = resultLauncher;
        this.pendingIntent = pendingIntent;
    }
}
