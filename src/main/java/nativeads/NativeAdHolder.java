/*
 * A mutable single-slot box for a loaded NativeAd, with no behaviour of its own.
 */
package nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the native ad shown in a banner so its owner can destroy it; null while no ad is loaded.
 */
public final class NativeAdHolder {
    public NativeAd nativeAd;
}
