// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

/** FlagSet: an immutable set of int flags. */
public final class q_2 {
    private final SparseBooleanArray flags;

    public q_2(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
