/*
 * Full-screen host for SpaceView with white status and navigation bars and dark bar icons. The
 * light-navigation-bar flag (16) is added only from API 26, where it exists.
 */
package com.bramerel.beautifulwidgets;

import views.SpaceView;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SpaceActivity extends AppCompatActivity {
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
        setContentView(new SpaceView(this, this));
    }
}
