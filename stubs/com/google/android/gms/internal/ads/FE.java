// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

/** Protobuf builder: c is the message being built, d() readies it for a change, b() builds it. */
public final class FE {
    public final Object c;

    public FE(Object message) {
        this.c = message;
    }

    public void d() {
    }

    public Object b() {
        return c;
    }
}
