// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.ads.internal.util.client;

public final class VersionInfoParcel {
    public int buddyApkVersion;
    public int clientJarVersion;
    public boolean isClientJar;
}
