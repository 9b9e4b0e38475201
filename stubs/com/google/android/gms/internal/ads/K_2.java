// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

/** Assertions.checkState. */
public final class K_2 {
    public static void X(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
