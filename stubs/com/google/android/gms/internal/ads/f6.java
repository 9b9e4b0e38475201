// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Clearcut logger: b the event builder, c whether logging is on; a() adds a modifier, b() logs an event code. */
public final class f6 {
    public final FE b = new FE(new c7());
    public boolean c;
    public final List modifiers = new ArrayList();
    public final List events = new ArrayList();

    public synchronized void a(Xo modifier) {
        if (c) modifiers.add(modifier);
    }

    public synchronized void b(int event) {
        if (c) events.add(event);
    }
}
