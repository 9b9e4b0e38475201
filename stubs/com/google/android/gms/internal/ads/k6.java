// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

/** Signal info message: signal count code and native status code. */
public final class k6 {
    public int count;
    public int status;

    public static FE A() {
        return new FE(new k6());
    }

    public static void B(k6 message, int count) {
        message.count = count;
    }

    public static void C(k6 message, int status) {
        message.status = status;
    }
}
