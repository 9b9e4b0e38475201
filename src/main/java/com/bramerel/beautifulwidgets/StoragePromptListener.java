/*
 * Handles the answer to a prompt shown for MainActivity. Cancelling closes the activity, and
 * confirming schedules TaskDispatcher task 24 on this listener after a delay.
 */
package com.bramerel.beautifulwidgets;

import app.appset.TaskDispatcher;
import app.dialogs.PromptListener;

import android.os.Handler;

public final class StoragePromptListener implements PromptListener {
    public final MainActivity activity;

    public StoragePromptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        // finish ends the whole activity, not only the prompt.
        this.activity.finish();
    }

    @Override
    public final void onConfirm() {
        // new Handler() binds to the calling thread's Looper, so onConfirm must run on a thread
        // that has one. The task runs 300 ms later.
        new Handler().postDelayed(new TaskDispatcher(this, 24), 300L);
    }
}
