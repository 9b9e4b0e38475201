/*
 * Keeps whether the listener is bound in connected, and updateState copies it into active. Both
 * connect and disconnect run TaskDispatcher task 8 on this service, and disconnect then also calls
 * WidgetUtils.restartTimerService.
 */
package com.bramerel.beautifulwidgets.service;

import android.content.Context;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;

import app.appset.TaskDispatcher;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

/**
 * Notification listener the user may enable in the settings screen. The system keeps it bound, so
 * while it is connected it refreshes the widgets every minute in place of the alarm.
 */
public final class MyServiceNotification extends NotificationListenerService {
    public boolean active;
    public final MinuteTicker controller = new MinuteTicker(this);
    private boolean connected;

    /** True while this app is among the enabled notification listeners. */
    static boolean isEnabled(Context context) {
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // The setting lists the enabled listeners' component names, and the test is a substring
        // match on this package name.
        return listeners != null && listeners.contains(context.getPackageName());
    }

    @Override
    public void onListenerConnected() {
        // connected is set before the task runs, so an updateState call during the task sees the
        // new value.
        connected = true;
        new TaskDispatcher(this, 8).run();
    }

    @Override
    public void onListenerDisconnected() {
        connected = false;
        new TaskDispatcher(this, 8).run();
        WidgetUtils.restartTimerService(this);
    }

    public void updateState() {
        active = connected;
    }

    @Override
    public void onDestroy() {
        controller.stop();
        super.onDestroy();
    }
}
