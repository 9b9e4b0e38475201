/*
 * Holds static, stateless wrappers around platform calls: looking up and creating a notification
 * channel under one fixed id, setting a configuration's color mode, clipping a canvas outside a
 * rectangle, registering a receiver, and asking the launcher to pin a widget.
 */
package com.bramerel.beautifulwidgets;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;

import receivers.ActivityHolder;

public abstract class ApiHelper {
    public static NotificationChannel findAvailabilityChannel(NotificationManager manager) {
        // Returns null when no channel with this id has been created yet, so a caller can check
        // here before creating one.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Uses the same id as the lookup above, so a channel created here is found there later;
        // the third argument is the importance level.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clipCanvasOut(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void registerReceiver(MainActivity activity, ActivityHolder receiver, IntentFilter filter) {
        // 4 is Context.RECEIVER_NOT_EXPORTED: only the app's own pin callback reaches it.
        activity.registerReceiver(receiver, filter, 4);
    }

    public static boolean requestPinAppWidget(AppWidgetManager manager, ComponentName provider, PendingIntent callback) {
        // Null extras send the pin request with no preview configuration; the call returns false
        // when the launcher does not support pinning.
        return manager.requestPinAppWidget(provider, null, callback);
    }
}
