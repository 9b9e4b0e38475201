// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/** Task that hands the collected ad formats and signal info on; here it only keeps them. */
public final class Fw implements Runnable {
    public final Object owner;
    public final boolean cached;
    public final ArrayList formats;
    public final k6 info;
    public final p6 network;

    public Fw(Object owner, boolean cached, ArrayList formats, k6 info, p6 network) {
        this.owner = owner;
        this.cached = cached;
        this.formats = formats;
        this.info = info;
        this.network = network;
    }

    @Override
    public void run() {
    }
}
