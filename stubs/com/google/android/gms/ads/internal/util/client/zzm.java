// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

/** SDK logger. */
public final class zzm {
    public static void zzg(String message) {
        Log.w("Ads", message);
    }
}
