// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

/** Signal collector: b the ad-request utility, c the executor, h whether signals are cached. */
public final class Fp {
    public static final SparseArray i = new SparseArray();
    public Object b;
    public Object c;
    public a7 h;

    static {
        i.put(0, p6.DISCONNECTED);
        i.put(1, p6.CONNECTED);
    }
}
