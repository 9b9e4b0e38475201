// Stand-in for Facebook Audience Network's MediaView (the SDK is not served here); it never has an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public Object mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;
    public final Params mConstructorParams;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new Params(context);
    }

    public void attachAdComponentViewApi(Object api) {
        mAdComponentViewApi = api;
    }

    public interface MediaViewApi {
        void initialize(Params params, MediaView view);
    }

    public static final class Params {
        private final Context context;

        public Params(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
