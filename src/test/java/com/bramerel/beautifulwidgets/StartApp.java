/*
 * Runs the whole app inside one Robolectric test as a scripted session. start() prepares a
 * simulated device, then loops over numbered steps: it builds the current activity, saves and
 * prints it through show() and save(), and feeds it -Dtaps entries through tap() until a new
 * activity starts, the screen finishes, or an entry does not apply. next() reads each started
 * intent from AppFlow and sets forResult, which start() stores per screen; elsewhere keeps the
 * last other-app request for a later "<pick:...>". The screens and requests lists form a back
 * stack kept in step: a finished top screen is popped, its result handed back, then destroyed.
 * fix() runs before each step so the location stays fresh.
 */
package com.bramerel.beautifulwidgets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.weather.Places;

/**
 * The start example: Robolectric plays the Android host. It launches the app the way a launcher
 * does, follows every activity that a screen starts (handing results back to the screen that
 * asked for one, and destroying closed screens), and for each screen or dialog saves a PNG under
 * target/screens/ and prints the texts on it; once the app closes, each placed home-screen widget.
 * -Dtaps="Get started,..." lists what the user does, in order (the README lists each form: texts,
 * "@x:y", "<back>", "<swipe>", "=TEXT", "<wait>", "<allow>", "<deny>", "<pick:RRGGBB>", and once
 * the app is closed "<widget>", "<launcher>", "<later>", "<remove>"); -Dplace=LAT,LON,NAME puts
 * the device at a place for the whole run, -Dpin=false gives a launcher that cannot pin widgets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Places.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        server.LocalServer.start();
        // With no property set, split gives one empty entry, which the check at the end of the
        // loop treats as nothing left to report.
        List<String> taps = Arrays.asList(System.getProperty("taps", "").split(","));
        // Index of the next entry in taps; it only moves forward, and only after an entry was
        // applied.
        int tapped = 0;
        Application app = RuntimeEnvironment.getApplication();
        // The launcher can pin widgets (-Dpin=false: one that cannot).
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(!"false".equals(System.getProperty("pin")));
        // The device's contacts, which the user lets the app read.
        device.ContactsProvider contacts = org.robolectric.Robolectric.setupContentProvider(device.ContactsProvider.class, "com.android.contacts");
        contacts.add("Ann Lee", 0xFFE53935);
        contacts.add("Bob Stone", null);
        contacts.add("Zoe Park", 0xFF1E88E5);
        // Granted up front, so the app's permission checks for contacts pass without a system
        // prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // The device's calendar (an event today), which the user lets the app read too.
        org.robolectric.Robolectric.setupContentProvider(device.CalendarProvider.class, android.provider.CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR);
        // The device's battery, as the system's sticky broadcast tells it.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(android.os.BatteryManager.EXTRA_LEVEL, 82)
                .putExtra(android.os.BatteryManager.EXTRA_SCALE, 100));
        // -Dplace=LAT,LON,NAME: the device is there (GPS on) and its geocoder names the place.
        if (System.getProperty("place") != null) {
            // The limit of 3 keeps commas inside NAME, so "1.5,2.5,Old Town, North" names the
            // place "Old Town, North"; fewer than three parts makes place[2] throw
            // ArrayIndexOutOfBoundsException.
            String[] place = System.getProperty("place").split(",", 3);
            // Kept in at so fix() can repeat the same fix before every step.
            at = new double[] {Double.parseDouble(place[0]), Double.parseDouble(place[1])};
            Places.at(at[0], at[1], place[2]);
        }
        // Starts as the launcher's intent; from then on intent holds the next activity to build,
        // or null when a step stays on the screen already on top.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The open screens, and for each the intent that started it when it was for a result.
        List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        List<Intent> requests = new ArrayList<>();
        // The bound of 30 caps the run. screen also numbers the saved PNGs, and both the in-screen
        // taps (++screen) and the widget loop advance it, so fewer than 30 passes may run.
        for (int screen = 1; screen <= 30; screen++) {
            if (intent != null) {
                // A fresh fix before the activity is created, so its first location read finds
                // one.
                fix();
                // setup() takes the activity through create, start, resume and visible. The class
                // comes from the intent's component, which next() guarantees is set for every
                // intent it returns.
                screens.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
                // forResult was set by the same next() call that returned this intent, so the
                // entry matches this screen and requests stays as long as screens.
                requests.add(forResult ? intent : null);
            }
            // When no new intent was built, the top of the stack is shown again, for example the
            // screen that just received a result.
            Activity activity = screens.get(screens.size() - 1).get();
            // Passing true saves the whole screen even when a dialog is open on it.
            Dialog dialog = show(screen, activity, true);
            intent = next();
            // The order of conditions matters: a started intent or a finishing screen ends tapping
            // before another entry is used. A tap that returns false stops the loop without
            // advancing tapped, and the check at the end of the loop then reports that entry and
            // ends the run.
            while (intent == null && !activity.isFinishing() && tapped < taps.size() && tap(activity, dialog, taps.get(tapped))) {
                // The post-increment prints the entry just applied and moves past it.
                System.out.println("   (tapped \"" + taps.get(tapped++) + "\")");
                intent = next();
                if (intent == null && !activity.isFinishing()) {
                    // Still here: show what the tap changed.
                    dialog = show(++screen, activity, false);
                }
            }
            // A closed screen hands its result to the one that started it for one, which shows again.
            while (intent == null && !screens.isEmpty() && screens.get(screens.size() - 1).get().isFinishing()) {
                // done and request are removed together, so both lists stay aligned.
                ActivityController<? extends Activity> done = screens.remove(screens.size() - 1);
                Intent request = requests.remove(requests.size() - 1);
                // Only a screen that was started for a result, with a screen beneath it, sends a
                // result back; that reply may itself start a new screen.
                if (request != null && !screens.isEmpty()) {
                    AppFlow.returnResult(screens.get(screens.size() - 1).get(), request, done.get());
                    intent = next();
                }
                // As the system does with a finished screen.
                done.pause().stop().destroy();
            }
            // Entered only once every screen has closed; each pass applies one home-screen entry,
            // then either has an intent to follow or breaks.
            while (intent == null && screens.isEmpty()) {
                // Back on the home screen: each widget the app placed, as drawn; "<widget>" taps the last.
                AppWidgetManager manager = AppWidgetManager.getInstance(app);
                ComponentName provider = new ComponentName(app, BaseProvider.class);
                View widget = null;
                int last = 0;
                // After this loop, widget is the view of the last listed id and last is that id,
                // which "<widget>" and "<remove>" act on.
                for (int id : manager.getAppWidgetIds(provider)) {
                    widget = shadowOf(manager).getViewFor(id);
                    // Both measure specs are 0, which is MeasureSpec.UNSPECIFIED with size 0, so
                    // the widget takes its natural size before layout and drawing.
                    widget.measure(0, 0);
                    widget.layout(0, 0, widget.getMeasuredWidth(), widget.getMeasuredHeight());
                    // ++screen keeps the file numbers rising across widgets and later screens.
                    save(widget, ++screen + "-widget-" + (last = id));
                }
                // When taps have run out, next is empty and falls to the last else, which breaks.
                String next = tapped < taps.size() ? taps.get(tapped) : "";
                if (widget != null && next.equals("<widget>")) {
                    // Descends only through first children, until a view has a click listener or
                    // has no children left.
                    while (!widget.hasOnClickListeners() && widget instanceof ViewGroup && ((ViewGroup) widget).getChildCount() > 0) {
                        widget = ((ViewGroup) widget).getChildAt(0);
                    }
                    widget.performClick();
                    intent = next();
                } else if (next.equals("<launcher>")) {
                    // The launcher's intent again, with forResult cleared so the new first screen
                    // is recorded as not started for a result.
                    intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                    forResult = false;
                } else if (next.equals("<later>")) {
                    // The device's clock reaches the app's next alarm, which goes off as a broadcast.
                    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
                    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
                    if (alarm == null) {
                        // With no alarm pending, "<later>" is not consumed; the check at the end
                        // of the loop reports it and ends the run.
                        break;
                    }
                    // Math.max makes an already overdue alarm wait nothing.
                    Thread.sleep(Math.max(0, alarm.triggerAtTime - System.currentTimeMillis()));
                    // A fresh fix before the broadcast, so work the alarm starts finds one.
                    fix();
                    shadowOf(alarms).fireAlarm(alarm);
                    AppFlow.idle();
                } else if (next.equals("<remove>") && widget != null) {
                    // The launcher removes the last placed widget: its id goes, and the app is told.
                    ReflectionHelpers.<Map<Integer, ?>>getField(shadowOf(manager), "widgetInfos").remove(last);
                    // A new BaseProvider receives the deletion broadcast directly, carrying the
                    // removed id, as the system would deliver it to the provider.
                    new BaseProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(provider)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, last));
                    AppFlow.idle();
                    System.out.println("== saved widgets");
                    // Printed so the output shows what the app still keeps after the deletion.
                    for (Object item : WidgetUtils.loadWidgetList(app)) {
                        ItemRemiWidget saved = (ItemRemiWidget) item;
                        System.out.println("   type " + saved.getType() + ", widget id " + saved.getIdWidget());
                    }
                } else {
                    // Any other entry leaves this loop without being consumed.
                    break;
                }
                // Reached only after a handled home-screen entry, so tapped still points at that
                // entry.
                System.out.println("   (tapped \"" + taps.get(tapped++) + "\")");
            }
            // Ends the run when nothing new started and either the app is closed or the same
            // screen is still on top, meaning the tap loop stopped. If a result was handed to a
            // lower screen, that screen is on top instead and the loop goes on to show it.
            if (intent == null && (screens.isEmpty() || screens.get(screens.size() - 1).get() == activity)) {
                // A leftover entry is named, so a script that does not fit the screens shows in
                // the output.
                if (tapped < taps.size() && !taps.get(tapped).isEmpty()) {
                    System.out.println("   (nothing here to tap as \"" + taps.get(tapped) + "\")");
                }
                break;
            }
        }
    }

    /**
     * Whether the intent last returned by next() was started for a result; start() copies it into
     * requests when it builds that screen, and "<launcher>" clears it.
     */
    private boolean forResult;
    /** Where the device stays (-Dplace), if anywhere. */
    private double[] at;
    /** The last screen of another app that was started for a result (the gallery). */
    private IntentForResult elsewhere;

    /** The device's gps keeps fixing where it is, so each step the app takes finds a fresh fix there. */
    private void fix() {
        // Does nothing unless -Dplace was given.
        if (at != null) {
            Places.fix(at[0], at[1]);
        }
    }

    /** The next screen the app started; notes whether it was started for a result. */
    private Intent next() {
        Intent intent = AppFlow.nextStarted();
        // A null component marks an implicit intent, such as another app's screen or the system
        // permission request, which cannot be built as an activity here.
        if (intent != null && intent.getComponent() == null) {
            // Another app's screen (mail, store page, gallery): named, not followed.
            IntentForResult started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                System.out.println("   (the system asks for permissions: <allow> or <deny>)");
            } else {
                System.out.println("   (opens another app: " + intent + ")");
                // startActivity without a result passes a request code of -1, so only a real
                // request replaces elsewhere; otherwise the earlier one stays.
                elsewhere = started != null && started.requestCode >= 0 ? started : elsewhere;
            }
            // The recursion skips every foreign intent in a row and returns the first in-app one,
            // or null.
            return next();
        }
        IntentForResult started = intent == null ? null : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
        // A request code of 0 or more marks startActivityForResult; a plain start uses -1 and
        // leaves forResult false.
        forResult = started != null && started.requestCode >= 0;
        return intent;
    }

    /**
     * Taps a text or "@x:y" (a point of the last PNG), presses "<back>", answers the permission
     * request ("<allow>", "<deny>") or the gallery ("<pick:RRGGBB>"), types ("=TEXT"), swipes
     * ("<swipe>") or waits ("<wait>"), on the open dialog or else the screen.
     */
    private boolean tap(Activity activity, Dialog dialog, String tap) throws Exception {
        // A fresh fix before the tap, so whatever it triggers finds a location.
        fix();
        // An open dialog takes the entry in preference to the screen beneath it.
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        if (tap.equals("<back>")) {
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                activity.onBackPressed();
            }
        } else if (tap.equals("<allow>") || tap.equals("<deny>")) {
            // The system's permission dialog.
            PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            // No pending request means the entry does not apply and stays unconsumed.
            if (asked == null) {
                return false;
            }
            // A new int array is all zeros, which is PERMISSION_GRANTED, so "<allow>" needs no
            // fill.
            int[] answers = new int[asked.requestedPermissions.length];
            if (tap.equals("<allow>")) {
                // Granting on the application as well makes later permission checks see the grant,
                // not only this callback.
                shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            } else {
                Arrays.fill(answers, PackageManager.PERMISSION_DENIED);
            }
            // Called directly on the activity, in place of the system dialog's answer.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        } else if (tap.startsWith("<pick:")) {
            // The gallery hands back a 400x300 picture of this colour.
            if (elsewhere == null) {
                // Without a pending gallery request the entry does not apply.
                return false;
            }
            Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            // substring(6, length - 1) takes the hex between "<pick:" and ">", so "<pick:00FF00>"
            // parses to 0x00FF00; OR-ing in 0xFF000000 makes the colour opaque.
            picture.eraseColor(0xFF000000 | Integer.parseInt(tap.substring(6, tap.length() - 1), 16));
            // nanoTime keeps file names from clashing between picks.
            File file = new File(activity.getCacheDir(), "gallery-" + System.nanoTime() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Answers the kept request with RESULT_OK and the picture's file URI as data; clearing
            // elsewhere makes one pick answer one request.
            shadowOf(activity).receiveResult(elsewhere.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            elsewhere = null;
        } else if (tap.startsWith("=")) {
            // Types into the EditText that AppFlow.find returns under root; with none, the entry
            // does not apply.
            EditText field = AppFlow.find(root, EditText.class);
            if (field == null) {
                return false;
            }
            field.setText(tap.substring(1));
        } else if (tap.equals("<swipe>")) {
            // A finger from the right of the screen to its left, across the middle.
            long down = SystemClock.uptimeMillis();
            // Eleven events, 10 ms apart: DOWN at step 0, MOVE for steps 1 to 9, UP at step 10. x
            // runs from 0.9 of the width down to 0.1, so a 1000-pixel root goes from 900 to 100.
            for (int step = 0; step <= 10; step++) {
                int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                MotionEvent event = MotionEvent.obtain(down, down + step * 10, action, root.getWidth() * (0.9f - step * 0.08f), root.getHeight() / 2f, 0);
                root.dispatchTouchEvent(event);
                event.recycle();
                // Advancing the clock with the event times keeps uptime in line with the events'
                // 10 ms spacing.
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            }
        } else if (tap.equals("<wait>")) {
            // Five idle rounds give posted work that posts more work a few passes to run.
            for (int i = 0; i < 5; i++) {
                AppFlow.idle();
            }
        } else if (tap.startsWith("@")) {
            String[] xy = tap.substring(1).split(":");
            // The coordinates are in root's pixels, as in the saved PNG, since save() draws root
            // at its own size; this returns without the idle below.
            AppFlow.tapAt(root, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            return true;
        } else {
            // Success is whatever AppFlow.tap reports, and this path also skips the idle below.
            return AppFlow.tap(root, tap);
        }
        // Lets work posted by the action above run before the next screenshot.
        AppFlow.idle();
        return true;
    }

    /** Saves the screen (unless only its dialog is asked for) and the dialog open on it; returns that dialog. */
    private static Dialog show(int screen, Activity activity, boolean withScreen) throws Exception {
        // The latest dialog may belong to an earlier screen or already be closed; a closed one
        // leaves context null and is dropped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context context = dialog == null || !dialog.isShowing() ? null : dialog.getContext();
        // Unwraps the dialog's context until it reaches this activity or a non-wrapper, so a
        // dialog of another screen is ignored.
        while (context instanceof ContextWrapper && context != activity) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        dialog = context == activity ? dialog : null;
        // When only the dialog was asked for and one is open, the screen beneath is not saved
        // again.
        if (withScreen || dialog == null) {
            save(activity.getWindow().getDecorView(), screen + "-" + activity.getClass().getSimpleName());
        }
        if (dialog != null) {
            save(dialog.getWindow().getDecorView(), screen + "-" + dialog.getClass().getSimpleName());
        }
        return dialog;
    }

    private static void save(View root, String name) throws Exception {
        // A zero width or height would make Bitmap.createBitmap throw IllegalArgumentException.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            // A screen with no size (the permission request's): named, not drawn.
            System.out.println("== " + name.substring(name.indexOf('-') + 1) + " (no size, not drawn)");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs creates the folder on the first
        // save.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The part after the first '-' drops the step number, so "7-MainActivity" prints as
        // "MainActivity".
        System.out.println("== " + name.substring(name.indexOf('-') + 1) + " (" + file + ")");
        for (String text : AppFlow.texts(root)) {
            System.out.println("   " + text);
        }
    }
}
