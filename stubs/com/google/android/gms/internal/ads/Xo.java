// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

/** Clearcut event modifier carrying the version message. */
public final class Xo {
    public final x6 version;
    public final int kind;

    public Xo(x6 version, int kind) {
        this.version = version;
        this.kind = kind;
    }
}
