// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

/** Offline upload task state: c the Context, d the clearcut logger (f6), e the VersionInfoParcel. */
public final class Ju {
    public Object c;
    public Object d;
    public Object e;
}
