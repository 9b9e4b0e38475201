// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

/** Clearcut log event holding the offline statistics report. */
public final class c7 {
    public q6 report;

    public static void H(c7 event, q6 report) {
        event.report = report;
    }
}
