/*
 * prepare must run before start, because start uses the handler that prepare creates; stop is
 * harmless before prepare. run reschedules itself, so once started the ticker keeps going until
 * stop.
 */
package com.bramerel.beautifulwidgets.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Runs the widget refresh at the start of every minute on the main thread while started. */
public final class MinuteTicker implements Runnable {
    private final Context context;
    private Handler handler;

    public MinuteTicker(Context context) {
        this.context = context;
    }

    public void prepare() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
    }

    public void start() {
        handler.removeCallbacks(this);
        // Waits until the next whole minute of epoch time: at 12,345 ms past a minute the delay is
        // 47,655 ms.
        handler.postDelayed(this, 60000L - System.currentTimeMillis() % 60000L);
    }

    public void stop() {
        if (handler != null) handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        MyTimerBroadcast.refresh(context);
        start();
    }
}
