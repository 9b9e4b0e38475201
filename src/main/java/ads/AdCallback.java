/*
 * Single-method hook that a screen implements to resume once the ad step ends.
 */
package ads;

/**
 * Told when an ad has finished (or there was none), so the waiting screen can go on.
 */
public interface AdCallback {
    void onAdReady();
}
