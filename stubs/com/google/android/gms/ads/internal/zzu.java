// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.ads.internal;

import android.util.Log;

/** SDK singletons: zzB the clock, zzo the error reporter. */
public final class zzu {
    public static long zzB() {
        return System.currentTimeMillis();
    }

    public static zzu zzo() {
        return new zzu();
    }

    public void i(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
