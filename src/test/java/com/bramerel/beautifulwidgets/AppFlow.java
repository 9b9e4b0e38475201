/*
 * Test helpers built on Robolectric that act as the host. They start activities through
 * buildActivity, run the main looper in real time so worker threads can post back, follow the
 * queue of started intents, find and tap views by text, and pass results back to callers. Tests
 * chain them in this order: start, tap, nextStarted, start, then returnResult up the chain. The
 * only shared state is the application's shadow queue of started activities, which nextStarted
 * consumes.
 */
package com.bramerel.beautifulwidgets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** What the host does for the tests and the start example: start screens, let them run, tap, read. */
public final class AppFlow {
    private AppFlow() {
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, resume and visible, so the returned
        // screen is laid out and accepts taps.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that an intent names, as the system would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, or getComponent() is null and this throws. A
        // class that is not an Activity makes asSubclass throw ClassCastException.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Lets the main looper, its timers and the app's worker threads run for a while. */
    public static void idle() {
        // Each of the 20 rounds sleeps 25 ms of real time for workers and then advances the main
        // looper by 100 ms. That is about half a second of wall time and 2 s of looper time in
        // all.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Clock-driven drawings change each minute: waits, if needed, so that a test's few seconds fall in one minute. */
    public static void clearOfMinuteTurn() {
        // At second 45 this sleeps (61 - 45) = 16 s and wakes at second 1 of the next minute. At
        // second 39 or earlier it returns at once.
        long second = System.currentTimeMillis() / 1000 % 60;
        if (second >= 40) {
            try {
                Thread.sleep((61 - second) * 1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The next activity that the app asked to start, waiting up to two seconds for it. */
    public static Intent nextStarted() {
        // There are four tries with an idle between them, each about half a second of real time. A
        // returned intent is removed from the queue, so every call yields the next one.
        for (int i = 0; i < 4; i++) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            idle();
        }
        return null;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only VISIBLE views count, so INVISIBLE and GONE subtrees are skipped along with all
        // their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Order is depth-first: a parent's text comes before its
        // children's texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the view showing this text (or its nearest clickable parent); false if none shows it. */
    public static boolean tap(View root, String text) {
        View view = find(root, text);
        // This climbs parents until it finds a clickable view. At the top the parent is not a
        // View, so the walk ends with null.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        // performClick calls the click listener directly, without touch events, so touch-only
        // handlers do not see it.
        view.performClick();
        idle();
        return true;
    }

    /** Touches the screen at (x, y) of the window, as a finger tap would (for views showing no text). */
    public static void tapAt(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share one down time and use window coordinates with no meta state.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** Hands the result a finished screen set to the screen that started it for a result. */
    public static void returnResult(Activity caller, Intent request, Activity finished) {
        // Robolectric matches the request intent and calls the caller's onActivityResult with the
        // finished screen's code and data.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** The first shown view of this type under the root. */
    public static <T extends View> T find(View view, Class<T> type) {
        // A hidden root returns null even when it is of the wanted type.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The comparison is an exact match against the shown CharSequence, not a substring, and
        // spans are ignored.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
