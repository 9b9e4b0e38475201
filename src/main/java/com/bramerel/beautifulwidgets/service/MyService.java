/*
 * Each start command runs TaskDispatcher task 7, then stops the service unless active is true.
 * updateState sets active when the notification listener is not enabled, and onDestroy stops the
 * ticker.
 */
package com.bramerel.beautifulwidgets.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.appset.TaskDispatcher;

/**
 * Minute refresh before API 26, started by WidgetUtils.restartTimerService. It stands down while
 * MyServiceNotification is enabled, which then ticks instead.
 */
public final class MyService extends Service {
    public boolean active;
    public final MinuteTicker controller = new MinuteTicker(this);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new TaskDispatcher(this, 7).run();
        if (!active) stopSelf();
        // START_STICKY asks the system to recreate the service if it is killed, but not after it
        // has stopped itself.
        return START_STICKY;
    }

    public void updateState() {
        active = !MyServiceNotification.isEnabled(this);
    }

    @Override
    public void onDestroy() {
        controller.stop();
        super.onDestroy();
    }
}
