// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

public enum R6 {
    BANNER, NATIVE_APP_INSTALL, REWARD_BASED_VIDEO_AD, INTERSTITIAL, AD_FORMAT_TYPE_UNSPECIFIED
}
