/*
 * Hosts the settings screen. onCreate registers two activity-result launchers and then shows a
 * SettingsLayout built with this activity as its content view. Each launcher routes its result to
 * an ActivityResultHandler for this activity, tagged 0 for location and 1 for settings. onDestroy
 * unregisters both launchers after the superclass teardown.
 */
package com.bramerel.beautifulwidgets.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bramerel.beautifulwidgets.BaseWidgetActivity;

import app.settings.ui.ActivityResultHandler;
import app.settings.ui.SettingsLayout;

@SuppressLint({"WrongConstant"})
public class ActivitySetting extends BaseWidgetActivity {
    public ActivityResultLauncher locationLauncher;
    public ActivityResultLauncher settingsLauncher;
    public SettingsLayout settingView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration happens in onCreate, before the activity starts, as the Activity Result API
        // requires. The two handlers differ only in the int they receive.
        this.locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
        this.settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
        SettingsLayout settingsLayout = new SettingsLayout(this, this);
        this.settingView = settingsLayout;
        setContentView(settingsLayout);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityResultLauncher settingsResultLauncher = this.settingsLauncher;
        // The null checks let onDestroy run even if onCreate failed before a launcher was
        // assigned.
        if (settingsResultLauncher != null) {
            settingsResultLauncher.unregister();
        }
        ActivityResultLauncher locationResultLauncher = this.locationLauncher;
        if (locationResultLauncher != null) {
            locationResultLauncher.unregister();
        }
    }
}
