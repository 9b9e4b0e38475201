// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

/** Network state of a signal request. */
public enum p6 {
    UNSPECIFIED, CONNECTED, DISCONNECTED
}
