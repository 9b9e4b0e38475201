// Stand-in for an R8-merged library Runnable filed under a Google Mobile Ads name (the SDK is not
// served here). kind 9: androidx.work's ConstraintTrackingWorker passes its delegate's result on;
// kind 11: Glide's thread factory runs a task and logs what it throws.
package com.google.android.gms.internal.ads;

import android.util.Log;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import concurrent.ListenableResult;
import work.RetryResult;

public final class Nz implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public Nz(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) first;
            synchronized (worker.h) {
                worker.j.i(worker.i ? new RetryResult() : ((ListenableResult) second).value);
            }
            return;
        }
        try {
            ((Runnable) second).run();
        } catch (Throwable t) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }
}
