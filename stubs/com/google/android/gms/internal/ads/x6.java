// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

/** SDK version message. */
public final class x6 {
    public int kind, buddyApkVersion, clientJarVersion;

    public static FE B() {
        return new FE(new x6());
    }

    public static void A(x6 m, int v) {
        m.kind = v;
    }

    public static void C(x6 m, int v) {
        m.buddyApkVersion = v;
    }

    public static void D(x6 m, int v) {
        m.clientJarVersion = v;
    }
}
