// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Offline statistics report. */
public final class q6 {
    public final List signals = new ArrayList();
    public int signalCount, requestCount, queueSize;
    public long time, lastSuccessTime;
    public String packageName, deviceModel;

    public static FE I() {
        return new FE(new q6());
    }

    public static void A(q6 m, List signals) {
        m.signals.addAll(signals);
    }

    public static void B(q6 m, int v) {
        m.signalCount = v;
    }

    public static void C(q6 m, int v) {
        m.requestCount = v;
    }

    public static void D(q6 m, long v) {
        m.time = v;
    }

    public static void E(q6 m, String v) {
        m.packageName = v;
    }

    public static void F(q6 m, String v) {
        m.deviceModel = v;
    }

    public static void G(q6 m, long v) {
        m.lastSuccessTime = v;
    }

    public static void H(q6 m, int v) {
        m.queueSize = v;
    }
}
