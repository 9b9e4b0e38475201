/*
 * Serves MainActivity both as an activity-result callback and as a dialog submit listener:
 * submitting closes the activity, while a returned result is only cast and otherwise ignored.
 */
package com.bramerel.beautifulwidgets;

import app.dialogs.SubmitListener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MainActivityCallback implements ActivityResultCallback, SubmitListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object activityResult) {
        ActivityResult activityResult2 = (ActivityResult) activityResult;
        // getClass() only throws if activity is null; its result is discarded.
        activity.getClass();
    }

    @Override
    public void onSubmit() {
        this.activity.finish();
    }
}
