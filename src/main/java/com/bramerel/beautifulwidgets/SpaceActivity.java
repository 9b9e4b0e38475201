package com.bramerel.beautifulwidgets;

import views.SplashView;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import compat.CompatActivity;

/**
 * Splash-style screen with white bars; the extra flag is OR'd into 8192 only from API 26.
 */
public class SpaceActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setNavigationBarColor(Color.WHITE);
        getWindow().setStatusBarColor(Color.WHITE);
        int i = android.os.Build.VERSION.SDK_INT;
        int visibility = 8192;
        if (i >= 26) {
            visibility |= 16;
        }
        getWindow().getDecorView().setSystemUiVisibility(visibility);
        setContentView(new SplashView(this, this));
    }
}
