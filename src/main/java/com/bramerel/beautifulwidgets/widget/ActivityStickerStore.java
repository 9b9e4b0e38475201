/*
 * Activity whose whole content is the sticker store layout. It also owns a launcher for starting
 * activities for a result, and that launcher's results go to a MultiTypeDelegate. The launcher is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.bramerel.beautifulwidgets.widget;

import store.StickerStoreLayout;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.coordinator.MultiTypeDelegate;

import com.bramerel.beautifulwidgets.BaseWidgetActivity;

@SuppressLint("ResourceType")
public class ActivityStickerStore extends BaseWidgetActivity {
    public StickerStoreLayout stickerView;
    public ActivityResultLauncher launcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate because the Activity Result API requires it before the
        // activity reaches STARTED.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiTypeDelegate(this, 28));
        stickerView = new StickerStoreLayout(this, this);
        setContentView(stickerView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (launcher != null) launcher.unregister();
    }
}
