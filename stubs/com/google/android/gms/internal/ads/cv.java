// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

/** FutureCallback: failure, then success. */
public interface cv {
    void zza(Throwable error);

    void zzb(Object result);
}
