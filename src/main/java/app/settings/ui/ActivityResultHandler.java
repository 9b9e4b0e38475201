/*
 * Receives activity results for the settings screen and acts according to the mode given at
 * construction. Mode 0 checks for an OK result, then shows or hides the settings view's right
 * button based on a stored preference. Every other mode restarts the timer service whatever the
 * result.
 */
package app.settings.ui;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bramerel.beautifulwidgets.setting.ActivitySetting;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.customads.utils.AdsHelper;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int mode;
    public ActivityResultHandler(ActivitySetting activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final ActivitySetting activity;

    @Override
    public void onActivityResult(final Object obj) {
        switch (this.mode) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                final ActivitySetting activity = this.activity;
                // Cancelled or other result codes leave the button as it is.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    SettingsLayout sv = activity.settingView;
                    // The flag defaults to true when it is unset, so the button is hidden unless
                    // the preference was stored as false.
                    if (AdsHelper.getPrefs(sv.getContext()).getBoolean("pay_subs", true) == true) {
                        sv.rightButton.setVisibility(View.GONE);
                    } else {
                        sv.rightButton.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            default: {
                // The notification access screen sets no result, so any return restarts the timer.
                WidgetUtils.restartTimerService(this.activity);
                return;
            }
        }
    }
}
