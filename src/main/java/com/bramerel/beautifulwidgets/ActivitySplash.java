/*
 * Splash screen that chooses the first destination. navigateNext sends runs with the start_guild
 * flag, which defaults to true, to the guide and other runs to MainActivity. On first runs
 * onCreate posts a delayed task; otherwise it starts the setup task on its own thread. It also
 * stores the splash view's top offset under size_notification, and a positive stored value makes
 * later launches draw edge to edge.
 */
package com.bramerel.beautifulwidgets;

import app.ui.CallbackDispatcher;
import setup.SetupTask;
import app.appset.TaskDispatcher;
import views.SplashView;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.bramerel.beautifulwidgets.guild.ActivityGuild;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import threads.SetupThread;

public class ActivitySplash extends AppCompatActivity {
    public SplashView splashView;
    /**
     * Value of size_notification read at creation. 0 means nothing is stored yet, so navigateNext
     * measures and saves it.
     */
    public int savedNotificationSize;
    public SetupTask setupTask;

    public final void navigateNext() {
        if (WidgetUtils.getPreferences(this).getBoolean("start_guild", true)) {
            // With nothing stored, onCreate left the bars opaque, so the view's top sits below the
            // status bar and its y offset measures that bar.
            if (this.savedNotificationSize <= 0) {
                // Store the splash view's top offset on screen
                int[] iArr = new int[2];
                this.splashView.getLocationOnScreen(iArr);
                int i = iArr[1];
                WidgetUtils.getPreferences(this).edit().putInt("size_notification", i).apply();
            }
            AdManager.getInstance().showAd(this);
            startActivity(new Intent(this, ActivityGuild.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }

        // Both branches finish, so Back does not return to the splash.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences preferences = getSharedPreferences("SharedPreferences", 0);

        this.savedNotificationSize = preferences.getInt("size_notification", 0);

        // A stored offset turns on edge to edge: both bars become transparent, and 9472 sets the
        // layout-stable, layout-fullscreen and light-status-bar flags. API 26 adds the
        // light-navigation-bar flag (16), which older systems lack.
        if (this.savedNotificationSize > 0) {
            getWindow().setNavigationBarColor(0);
            getWindow().setStatusBarColor(0);
            int i = android.os.Build.VERSION.SDK_INT;
            int visibility = 9472;
            if (i >= 26) {
                visibility |= 16;
            }
            getWindow().getDecorView().setSystemUiVisibility(visibility);
        } else {
            getWindow().setNavigationBarColor(Color.BLACK);
            getWindow().setStatusBarColor(Color.WHITE);
        }

        splashView = new SplashView(this);
        setContentView(splashView);

        WidgetUtils.restartTimerService(this);

        // Created before either branch, but only the branch for runs that are not the first starts
        // it here.
        setupTask = new SetupTask(this, new CallbackDispatcher(this, 11));

        if (preferences.getBoolean("start_guild", true)) {
            // On first runs the dispatched task waits 500 ms on the main thread's looper.
            new Handler().postDelayed(new TaskDispatcher(this, 20), 500L);
        } else {
            SetupTask setupTask = this.setupTask;
            SetupThread setupThread = new SetupThread(setupTask);
            setupThread.start();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
