/*
 * Holds static helpers only, and the private constructor blocks instances. getPrefs always opens
 * the same private preferences file by name, so every caller shares one set of values.
 */
package com.bramerel.customads.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Helpers of the in-house ad module: its "preferences" file (which also holds "pay_subs") and the
 * store page.
 */
public final class AdsHelper {
    private AdsHelper() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /**
     * Opens the app's page in the Play Store app, or in the browser when no store app is installed.
     */
    public static void openMarketPage(Context context, String packageName) {
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity, and
            // starting an activity from any other context without it throws.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // A failure here reaches the caller, because this fallback sits outside the try.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Key of the native ad unit to load. No ad backend is linked in this build, so there is none.
     */
    public static String loadKey() {
        return "";
    }
}
