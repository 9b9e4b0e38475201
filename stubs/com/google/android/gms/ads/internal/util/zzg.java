// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.ads.internal.util;

/** Ad-request utility; zzS tells whether signal collection is switched off. */
public final class zzg {
    public boolean signalsDisabled;

    public boolean zzS() {
        return signalsDisabled;
    }
}
