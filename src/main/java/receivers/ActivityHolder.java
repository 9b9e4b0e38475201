/*
 * Completes a widget pin from the main screen. When the broadcast arrives, it clears
 * MainActivity's pinRequested flag and records the new widget in the stored widget list under the
 * id carried by the intent. It then hands off to TaskDispatcher 23. The activity is held as an
 * Object and cast to MainActivity on receipt.
 */
package receivers;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.appset.TaskDispatcher;

import com.bramerel.beautifulwidgets.MainActivity;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import java.util.ArrayList;

/**
 * Receives MainActivity's "action_added" broadcast, which the launcher sends once a widget pin
 * request succeeded. The new widget takes the id the launcher gave it and is stored before
 * TaskDispatcher 23 draws it and closes the activity.
 */
public final class ActivityHolder extends BroadcastReceiver {
    public final Object activity;
    public final int kind;

    public ActivityHolder(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity mainActivity = (MainActivity) activity;
        mainActivity.pinRequested = false;
        // 0 is the default when the extra is missing. Such a broadcast stores nothing but still
        // runs the dispatcher.
        int id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        if (id != 0) {
            mainActivity.widget.setIdWidget(id);
            // Load, append, save: the whole stored list is written back with the new widget at its
            // end.
            ArrayList widgets = WidgetUtils.loadWidgetList(mainActivity);
            widgets.add(mainActivity.widget);
            WidgetUtils.saveWidgetList(mainActivity, widgets);
        }
        new TaskDispatcher(this, 23).run();
    }
}
