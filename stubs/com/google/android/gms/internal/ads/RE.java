// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

/** Protobuf parse failure. */
public class RE extends Exception {
    public RE(String message) {
        super(message);
    }
}
