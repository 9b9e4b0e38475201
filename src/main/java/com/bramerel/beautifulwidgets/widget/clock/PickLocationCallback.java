/*
 * Runs on the main thread for any loader message, whatever its what value. Unless the activity is
 * destroyed, finishing or changing configuration, it refilters the location list with an empty
 * query.
 */
package com.bramerel.beautifulwidgets.widget.clock;

import android.os.Handler;
import android.os.Message;

public final class PickLocationCallback implements Handler.Callback {
    public final ActivityPickLocation activity;

    public PickLocationCallback(ActivityPickLocation activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ActivityPickLocation activity = this.activity;
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations())
            activity.locationAdapter.filterItems("");
        return true;
    }
}
