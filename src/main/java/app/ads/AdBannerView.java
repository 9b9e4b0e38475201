/*
 * FrameLayout banner slot whose setup ignores its arguments and hides the view with GONE, so it
 * takes no layout space.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import nativeads.NativeAdHolder;

/**
 * Slot for a native ad banner. This build loads no ads, so setup leaves the slot empty and hidden
 * and nativeAdHolder stays null.
 */
public final class AdBannerView extends FrameLayout {
    public NativeAdHolder nativeAdHolder;

    public AdBannerView(Context context) {
        super(context);
    }

    /**
     * activity, large and titleRes are accepted but not read here.
     */
    public void setup(Activity activity, boolean large, int titleRes) {
        setVisibility(GONE);
    }
}
