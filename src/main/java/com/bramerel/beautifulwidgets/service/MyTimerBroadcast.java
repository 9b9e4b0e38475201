/*
 * refresh is shared: alarm deliveries reach it through onReceive, and MinuteTicker calls it
 * directly each minute, so both minute sources run the same steps.
 */
package com.bramerel.beautifulwidgets.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.widget.refresh.WidgetRefresher;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

/**
 * Target of the one-shot minute alarm armed by WidgetUtils.restartTimerService: refreshes the
 * widgets and arms the next alarm.
 */
public final class MyTimerBroadcast extends BroadcastReceiver {
    /** Number of refreshes run in this process. */
    public static int state;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Armed first, so a failing refresh cannot stop the minute chain.
        WidgetUtils.restartTimerService(context);
        // The application context is passed because it outlives this receiver call.
        refresh(context.getApplicationContext());
    }

    /** One tick: photo step, countdown notification, weather refetch, then push every placed widget. */
    static void refresh(Context context) {
        state++;
        WidgetRefresher refresher = new WidgetRefresher(context);
        refresher.refreshWidgets();
        refresher.refreshAllWidgets();
    }
}
