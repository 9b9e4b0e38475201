/*
 * Shows a HelpLayout as the whole screen and registers a launcher that starts activities for a
 * result, with results handled by a MultiTypeDelegate. onDestroy undoes both setups before the
 * parent teardown runs.
 */
package com.bramerel.beautifulwidgets.help;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.coordinator.MultiTypeDelegate;
import app.help.HelpLayout;

import com.bramerel.beautifulwidgets.BaseWidgetActivity;

public class ActivityHelp extends BaseWidgetActivity {
    public ActivityResultLauncher resultLauncher;
    public HelpLayout helpLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.helpLayout = new HelpLayout(this, this);
        setContentView(this.helpLayout);
        // Registration happens in onCreate because the activity result API requires it before the
        // activity reaches the started state.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiTypeDelegate(this, 16));
    }

    @Override
    public final void onDestroy() {
        HelpLayout helpLayout = this.helpLayout;
        // Removes the layout's page callback so the pager no longer references it after destroy.
        helpLayout.viewPager.unregisterOnPageChangeCallback(helpLayout.callback);
        ActivityResultLauncher activityResultLauncher = resultLauncher;
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
        super.onDestroy();
    }
}
