/*
 * Base for widget screens that, on creation, sets a black navigation bar and a transparent status
 * bar, and lays content out behind the status bar with stable insets.
 */
package com.bramerel.beautifulwidgets;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseWidgetActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        window.setNavigationBarColor(Color.BLACK);
        window.setStatusBarColor(0);
        getWindow().getDecorView().setSystemUiVisibility(1280);
    }
}
