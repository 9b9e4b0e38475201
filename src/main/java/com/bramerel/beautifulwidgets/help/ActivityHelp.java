package com.bramerel.beautifulwidgets.help;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.N_2;

import app.coordinator.MultiTypeDelegate;
import app.help.HelpLayout;
import helpview.HelpPageCallback;

import com.bramerel.beautifulwidgets.BaseWidgetActivity;

import java.util.ArrayList;

public class ActivityHelp extends BaseWidgetActivity {
    public ActivityResultLauncher resultLauncher;
    public HelpLayout helpLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.helpLayout = new HelpLayout(this, this);
        setContentView(this.helpLayout);
        // Must be registered here, because registering once the activity is started throws.
        this.resultLauncher = registerForActivityResult(new N_2(2), new MultiTypeDelegate(this, 16));
    }

    @Override
    public final void onDestroy() {
        HelpLayout helpLayout = this.helpLayout;
        HelpPageCallback callback = helpLayout.callback;
        // Removes the layout's page callback from the pager's list so the pager no longer
        // references it after destroy.
        ArrayList callbacks = (ArrayList) helpLayout.viewPager.d.b;
        callbacks.remove(callback);
        ActivityResultLauncher activityResultLauncher = resultLauncher;
        // Unregistering releases the launcher's registry entry.
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
        super.onDestroy();
    }
}
