// Stand-in for AdMob's com.google.android.gms.ads.nativead.NativeAd (play-services-ads, not used):
// this build never loads an ad, so no instance ever exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();
}
