// Stand-in for Facebook Audience Network's dynamic loader (the SDK is not served here): its media
// view shows no ad.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

public final class DynamicLoaderFactory {
    public static Loader makeLoader(Context context) {
        return () -> (params, view) -> { };
    }

    public interface Loader {
        MediaView.MediaViewApi createMediaViewApi();
    }
}
