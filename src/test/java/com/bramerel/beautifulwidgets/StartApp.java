package com.bramerel.beautifulwidgets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import com.bramerel.beautifulwidgets.utils.BaseProvider;

/**
 * The start example: Robolectric plays the Android host. It launches the app the way a launcher
 * does, follows every activity that a screen starts (handing results back to the screen that
 * asked for one), and for each screen or dialog saves a PNG under target/screens/ and prints the
 * texts on it; once the app closes, each placed home-screen widget. -Dtaps="Get started,..." taps
 * those texts, in order, where a screen shows them; "@x:y" taps that point of the last PNG,
 * "<back>" presses back; once the app is closed, "<widget>" taps the placed widget and "<launcher>"
 * starts the app again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        server.LocalServer.start();
        List<String> taps = Arrays.asList(System.getProperty("taps", "").split(","));
        int tapped = 0;
        Application app = RuntimeEnvironment.getApplication();
        // The launcher can pin widgets (-Dpin=false: one that cannot).
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(!"false".equals(System.getProperty("pin")));
        // The device's contacts, which the user lets the app read.
        device.ContactsProvider contacts = org.robolectric.Robolectric.setupContentProvider(device.ContactsProvider.class, "com.android.contacts");
        contacts.add("Ann Lee", 0xFFE53935);
        contacts.add("Bob Stone", null);
        contacts.add("Zoe Park", 0xFF1E88E5);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // The device's calendar (an event today), which the user lets the app read too.
        org.robolectric.Robolectric.setupContentProvider(device.CalendarProvider.class, android.provider.CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR);
        // The device's battery, as the system's sticky broadcast tells it.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(android.os.BatteryManager.EXTRA_LEVEL, 82)
                .putExtra(android.os.BatteryManager.EXTRA_SCALE, 100));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The open screens, and for each the intent that started it when it was for a result.
        List<Activity> screens = new ArrayList<>();
        List<Intent> requests = new ArrayList<>();
        for (int screen = 1; screen <= 30; screen++) {
            Activity activity = intent != null ? AppFlow.start(intent) : screens.get(screens.size() - 1);
            if (intent != null) {
                screens.add(activity);
                requests.add(forResult ? intent : null);
            }
            Dialog dialog = show(screen, activity, true);
            intent = next();
            while (intent == null && !activity.isFinishing() && tapped < taps.size() && tap(activity, dialog, taps.get(tapped))) {
                System.out.println("   (tapped \"" + taps.get(tapped++) + "\")");
                intent = next();
                if (intent == null && !activity.isFinishing()) {
                    // Still here: show what the tap changed.
                    dialog = show(++screen, activity, false);
                }
            }
            // A closed screen hands its result to the one that started it for one, which shows again.
            while (intent == null && !screens.isEmpty() && screens.get(screens.size() - 1).isFinishing()) {
                Activity done = screens.remove(screens.size() - 1);
                Intent request = requests.remove(requests.size() - 1);
                if (request != null && !screens.isEmpty()) {
                    AppFlow.returnResult(screens.get(screens.size() - 1), request, done);
                    intent = next();
                }
            }
            if (intent == null && screens.isEmpty()) {
                // Back on the home screen: each widget the app placed, as drawn; "<widget>" taps the last.
                AppWidgetManager manager = AppWidgetManager.getInstance(app);
                View widget = null;
                for (int id : manager.getAppWidgetIds(new ComponentName(app, BaseProvider.class))) {
                    widget = shadowOf(manager).getViewFor(id);
                    widget.measure(0, 0);
                    widget.layout(0, 0, widget.getMeasuredWidth(), widget.getMeasuredHeight());
                    save(widget, ++screen + "-widget-" + id);
                }
                if (widget != null && tapped < taps.size() && taps.get(tapped).equals("<widget>")) {
                    while (!widget.hasOnClickListeners() && widget instanceof ViewGroup && ((ViewGroup) widget).getChildCount() > 0) {
                        widget = ((ViewGroup) widget).getChildAt(0);
                    }
                    widget.performClick();
                    System.out.println("   (tapped \"" + taps.get(tapped++) + "\")");
                    intent = next();
                } else if (tapped < taps.size() && taps.get(tapped).equals("<launcher>")) {
                    System.out.println("   (tapped \"" + taps.get(tapped++) + "\")");
                    intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                    forResult = false;
                }
            }
            if (intent == null && (screens.isEmpty() || screens.get(screens.size() - 1) == activity)) {
                if (tapped < taps.size() && !taps.get(tapped).isEmpty()) {
                    System.out.println("   (nothing here to tap as \"" + taps.get(tapped) + "\")");
                }
                break;
            }
        }
    }

    private boolean forResult;

    /** The next screen the app started; notes whether it was started for a result. */
    private Intent next() {
        Intent intent = AppFlow.nextStarted();
        if (intent != null && intent.getComponent() == null) {
            // Another app's screen (mail, store page): named, not followed.
            System.out.println("   (opens another app: " + intent + ")");
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
            return next();
        }
        IntentForResult started = intent == null ? null : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
        forResult = started != null && started.requestCode >= 0;
        return intent;
    }

    /** Taps a text or "@x:y" (a point of the last PNG), or presses "<back>", on the open dialog or else the screen. */
    private static boolean tap(Activity activity, Dialog dialog, String tap) {
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        if (tap.equals("<back>")) {
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                activity.onBackPressed();
            }
            AppFlow.idle();
        } else if (tap.startsWith("@")) {
            String[] xy = tap.substring(1).split(":");
            AppFlow.tapAt(root, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
        } else {
            return AppFlow.tap(root, tap);
        }
        return true;
    }

    /** Saves the screen (unless only its dialog is asked for) and the dialog open on it; returns that dialog. */
    private static Dialog show(int screen, Activity activity, boolean withScreen) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context context = dialog == null || !dialog.isShowing() ? null : dialog.getContext();
        while (context instanceof ContextWrapper && context != activity) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        dialog = context == activity ? dialog : null;
        if (withScreen || dialog == null) {
            save(activity.getWindow().getDecorView(), screen + "-" + activity.getClass().getSimpleName());
        }
        if (dialog != null) {
            save(dialog.getWindow().getDecorView(), screen + "-" + dialog.getClass().getSimpleName());
        }
        return dialog;
    }

    private static void save(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name.substring(name.indexOf('-') + 1) + " (" + file + ")");
        for (String text : AppFlow.texts(root)) {
            System.out.println("   " + text);
        }
    }
}
