/*
 * Runs off the UI thread, then returns to the UI thread with runOnUiThread before touching the
 * callback. It works that way because the callback moves the splash screen on.
 */
package setup;

import app.ui.CallbackDispatcher;

import com.bramerel.beautifulwidgets.ActivitySplash;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

/**
 * Start-up work for a returning user, run on a SetupThread: makes sure the app's storage folders
 * exist, then confirms to the callback on the UI thread, which moves the splash screen on.
 */
public final class SetupTask implements Runnable {
    public final ActivitySplash activity;
    public final CallbackDispatcher callback;

    public SetupTask(ActivitySplash activity, CallbackDispatcher callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The returned paths are discarded; the calls are made so that the folders exist before
        // the splash moves on.
        WidgetUtils.getBackgroundDir(activity);
        WidgetUtils.getStickerDir(activity);
        WidgetUtils.getPackStickerDir(activity);
        WidgetUtils.getPhotoDir(activity);
        activity.runOnUiThread(() -> {
            // A splash closed meanwhile (back pressed) opens nothing.
            if (!activity.isFinishing()) {
                callback.onConfirm();
            }
        });
    }
}
