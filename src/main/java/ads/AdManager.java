/*
 * Lazily created singleton whose showAd does nothing, so any call returns at once.
 */
package ads;

import android.app.Activity;

/**
 * App-wide interstitial wrapper. This build carries no ad SDK, so showAd never has an ad to show and
 * the caller's flow goes on at once.
 */
public final class AdManager {
    private static AdManager instance;

    /**
     * Synchronized so threads asking at the same moment still share one instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showAd(Activity activity) {
    }
}
