// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

/** Stored offline signal: time of the request and whether it succeeded. */
public final class n6 {
    public long time;
    public a7 success = a7.ENUM_FALSE;

    public static n6 Q(byte[] data) throws RE {
        if (data == null || data.length < 9) throw new RE("truncated signal");
        n6 signal = new n6();
        for (int k = 0; k < 8; k++) signal.time = signal.time << 8 | (data[k] & 0xff);
        signal.success = data[8] != 0 ? a7.ENUM_TRUE : a7.ENUM_FALSE;
        return signal;
    }

    public long N() {
        return time;
    }

    public a7 O() {
        return success;
    }
}
