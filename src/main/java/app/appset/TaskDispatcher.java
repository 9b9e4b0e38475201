/*
 * Runs one of many small posted tasks, picked by an integer kind, and casts the single target
 * object to the type that kind expects. Each case reads or changes state owned by its target, so
 * kind and target must match or run() fails with a ClassCastException. Most cases do one step and
 * return. Case 3 repeats by reposting itself to the view's animation queue, case 10 waits in a
 * loop, and case 5 loops with no normal exit. Two private helpers hold the bodies of kinds 10 and
 * 12.
 */
package app.appset;

import workmodel.WorkRecord;

import app.callbacks.FontListener;


import app.dialogs.RatingDialog;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.A_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.bumptech.glide.n;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.internal.ads.Nz;
import com.karumi.dexter.Dexter;
import com.bramerel.beautifulwidgets.ActivitySplash;
import com.bramerel.beautifulwidgets.BaseActivity;
import com.bramerel.beautifulwidgets.MainActivity;
import com.bramerel.beautifulwidgets.StoragePromptListener;
import com.bramerel.beautifulwidgets.PendingLaunch;
import com.bramerel.beautifulwidgets.service.MyService;
import com.bramerel.beautifulwidgets.service.MyServiceNotification;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.ConnectivityLocator;
import com.bramerel.beautifulwidgets.utils.LocationListener;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.weather.ActivityWeather;
import com.bramerel.customads.utils.AdsHelper;

import actionbar.MenuPresenterHost;

import autoscroll.AutoScroller;
import autoscroll.ScrollAnimation;
import cache.ResourceTracker;
import concurrent.ListenableResult;
import constraints.ConstraintsTracker;
import app.ui.CallbackDispatcher;
import dragging.DragHelper;
import api.ApiClient;
import receivers.ActivityHolder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ListViewCompat;
import androidx.core.view.ViewCompat;
import permissionlistener.StoragePermissionListener;
import references.ResourceReference;
import sheet.BottomSheetBehavior;
import sheet.SheetRunnable;
import textlayout.TextLayoutFactory;
import timing.DelayedTaskQueue;
import workimpl.WorkManagerInstance;

import java.io.File;
import java.util.Collections;

import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;

/** Runs one of several small posted tasks, chosen by {@link #kind}. */
public final class TaskDispatcher implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 28 each have their own case, and any other value
     * falls to the menu-rebuild default.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on. For kind 26 it is a file path string, for
     * kind 4 a Runnable, and for the second constructor a FontListener.
     */
    public final Object target;

    /**
     * The caller must supply a target whose type matches the cast made by the branch for kind.
     */
    public TaskDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WidgetStore widgetStore = (WidgetStore) this.target;
                SharedPreferences prefs = WidgetStore.preferences((Context) widgetStore.context);
                // Expiry stays at the -1 sentinel when no last-used time is stored, so nothing is
                // removed then. Example: lastUsed 1,000 gives expiry 33,696,001,000, and the ID is
                // removed only once the current time is past that.
                long expiry = -1;
                long lastUsed = prefs.getLong("app_set_id_last_used_time", -1);
                if (lastUsed != -1) {
                    expiry = lastUsed + 33696000000L;
                }
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    Context context = (Context) widgetStore.context;
                    // commit() writes synchronously and returns false on failure, which is only
                    // logged. The two removals go through separate editors, so one can succeed
                    // while the other fails.
                    if (!WidgetStore.preferences(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                // Failure is reported when the delegate name is empty, when the factory returns
                // null, or when no work record exists for this worker's id. Only after these
                // checks is the constraint tracker consulted.
                String delegateName = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(delegateName)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.l, "No worker to delegate to.");
                    constraintTrackingWorker.j.i(new FailureResult());
                    return;
                }
                constraintTrackingWorker.k = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), delegateName, constraintTrackingWorker.g);
                if (constraintTrackingWorker.k == null) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.l, "No worker to delegate to.");
                    constraintTrackingWorker.j.i(new FailureResult());
                    return;
                }
                WorkRecord workSpec = WorkManagerInstance.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    constraintTrackingWorker.j.i(new FailureResult());
                    return;
                }
                ConstraintsTracker tracker = new ConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                // The tracker gets exactly this one record, so areAllConstraintsMet judges only
                // this worker's id.
                tracker.replace(Collections.singletonList(workSpec));
                // Unmet constraints give a retry result rather than a failure, so the work is
                // asked to run again later.
                if (!tracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.l, TextLayoutFactory.concat("Constraints not met for delegate ", delegateName, ". Requesting retry."));
                    constraintTrackingWorker.j.i(new RetryResult());
                    return;
                }
                WorkLogger.get().debug(ConstraintTrackingWorker.l, TextLayoutFactory.concat("Constraints met for delegate ", delegateName));
                try {
                    ListenableResult startWork = constraintTrackingWorker.k.startWork();
                    // The delegate's returned result is watched on the background executor, not on
                    // the thread running this case.
                    startWork.addListener(new Nz(constraintTrackingWorker, startWork, 9, false), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable error) {
                    WorkLogger logger = WorkLogger.get();
                    String tag = ConstraintTrackingWorker.l;
                    logger.debug(tag, TextLayoutFactory.concat("Delegated worker ", delegateName, " threw exception in startWork."), error);
                    // Under the worker's lock h, the boolean i decides whether the thrown start is
                    // answered with a retry or a failure.
                    synchronized (constraintTrackingWorker.h) {
                        if (constraintTrackingWorker.i) {
                            WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                            constraintTrackingWorker.j.i(new RetryResult());
                        } else {
                            constraintTrackingWorker.j.i(new FailureResult());
                        }
                    }
                    return;
                }
            case 2:
                ((RatingDialog) this.target).listener.onSubmit();
                return;
            case 3:
                AutoScroller scroller = (AutoScroller) this.target;
                // Runs only while animating. Each pass that keeps scrolling reposts this same
                // runnable for the next animation frame, so the loop ends only when animating is
                // cleared.
                if (scroller.animating) {
                    boolean needsReset = scroller.needsReset;
                    ScrollAnimation animation = scroller.animation;
                    if (needsReset) {
                        // A pending reset restarts timing from now with no stop time, so the
                        // ramp-down check below passes.
                        scroller.needsReset = false;
                        animation.getClass();
                        long resetTime = AnimationUtils.currentAnimationTimeMillis();
                        animation.startTime = resetTime;
                        animation.stopTime = -1;
                        animation.deltaTime = resetTime;
                        animation.stopValue = 0.5f;
                    }
                    // Scrolling goes on while no stop time is set (stopTime <= 0) or until
                    // stopTime plus rampDownDuration has passed. After that animating is cleared
                    // and nothing is reposted.
                    if (animation.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= animation.stopTime + animation.rampDownDuration) {
                        if (scroller.shouldAnimate()) {
                            View view = scroller.target;
                            // A single cancel event is sent the first time so the view drops any
                            // touch gesture in progress before scrolling takes over.
                            if (scroller.needsCancel) {
                                scroller.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                view.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            if (animation.deltaTime == 0) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float value = animation.getValueAt(now);
                            long elapsed = now - animation.deltaTime;
                            // Storing now means the next frame's elapsed counts only the time
                            // since this frame.
                            animation.deltaTime = now;
                            // 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v is 0.5. For
                            // example, v = 0.25 gives 0.75, so 16 ms at velocity 2 scrolls by
                            // (int)(16 * 0.75 * 2) = 24.
                            float scale = ((-4.0f) * value * value) + (4.0f * value);
                            float velocity = animation.velocity;
                            ListViewCompat.scrollListBy(scroller.scrollTarget, (int) (((float) elapsed) * scale * velocity));
                            ViewCompat.postOnAnimation(view, this);
                            return;
                        }
                        scroller.animating = false;
                        return;
                    }
                    scroller.animating = false;
                    return;
                }
                return;
            case 4:
                // The priority change is not undone after the runnable finishes, so it stays on
                // whichever thread ran this case.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 5:
                ResourceTracker resourceTracker = (ResourceTracker) this.target;
                resourceTracker.getClass();
                // Blocks on the reference queue and cleans up each reference as it is enqueued.
                // The loop has no exit, so this kind holds its thread for good, and an interrupt
                // only sets the thread's flag again.
                while (true) {
                    try {
                        resourceTracker.cleanup((ResourceReference) resourceTracker.queue.remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 6:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 7:
                MyService myService = (MyService) this.target;
                // updateState runs before active is read, so the controller is started or stopped
                // by the fresh state. prepare always comes before start.
                myService.updateState();
                if (myService.active) {
                    myService.controller.prepare();
                    myService.controller.start();
                    return;
                }
                myService.controller.stop();
                return;
            case 8:
                MyServiceNotification myServiceNotification = (MyServiceNotification) this.target;
                // Same refresh, then start-or-stop sequence as kind 7, for the notification
                // service.
                myServiceNotification.updateState();
                if (myServiceNotification.active) {
                    myServiceNotification.controller.prepare();
                    myServiceNotification.controller.start();
                    return;
                }
                myServiceNotification.controller.stop();
                return;
            case 9:
                SheetRunnable sheetRunnable = (SheetRunnable) this.target;
                // flag is cleared before settling goes on. While the drag helper reports more
                // motion, settle is called again with the same code. Once it stops, or if there is
                // no helper, A receives the code only when J is 2.
                sheetRunnable.flag = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetRunnable.payload;
                DragHelper dragHelper = bottomSheetBehavior.K;
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (bottomSheetBehavior.J == 2) {
                        bottomSheetBehavior.A(sheetRunnable.code);
                        return;
                    }
                    return;
                }
                sheetRunnable.settle(sheetRunnable.code);
                return;
            case 10:
                waitUntilDue();
                return;
            case 11:
                try {
                    // An IllegalStateException with the exact after-onSaveInstanceState message is
                    // swallowed. Any other IllegalStateException is rethrown.
                    androidx.activity.f.access$001((androidx.activity.f) this.target);
                    return;
                } catch (IllegalStateException exception) {
                    if (TextUtils.equals(exception.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw exception;
                }
            case 12:
                drainAndDispatch();
                return;
            case 13:
                G_2 owner = (G_2) this.target;
                // A zero c sets d and sends ON_PAUSE first. So when c and b are both zero in one
                // pass, ON_PAUSE is dispatched before ON_STOP, and e is set only after ON_STOP.
                int startedCount = owner.c;
                LifecycleRegistry registry = owner.g;
                if (startedCount == 0) {
                    owner.d = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.b == 0 && owner.d) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.e = true;
                    return;
                }
                return;
            case 14:
                n manager = (n) this.target;
                manager.d.m(manager);
                return;
            case 15:
                MediaView mediaView = (MediaView) this.target;
                // The old children and component API are dropped. A new API is created from a
                // fresh loader, attached, and only then initialized with the stored constructor
                // params.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 16:
                ((com.google.android.gms.common.api.internal.m_2) this.target).e();
                return;
            case 17:
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
                ApiClient client = ((com.google.android.gms.common.api.internal.m_2) callbackDispatcher.target).c;
                // The disconnect reason names the client's runtime class.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 18:
                ((com.google.android.gms.common.api.internal.v_2) this.target).i.b(new ConnectionResult(4));
                return;
            case 19:
                throw null;
            case 20:
                ((ActivitySplash) this.target).navigateNext();
                return;
            case 21:
                ((BaseActivity) this.target).finish();
                return;
            case 22:
                PendingLaunch pendingLaunch = (PendingLaunch) this.target;
                pendingLaunch.resultLauncher.launch(pendingLaunch.pendingIntent);
                return;
            case 23:
                MainActivity mainActivity = (MainActivity) ((ActivityHolder) this.target).activity;
                // The widget is updated and the toast shown before the activity finishes.
                BaseProvider.updateWidget(mainActivity, AppWidgetManager.getInstance(mainActivity), mainActivity.widget);
                WidgetUtils.showToastById(2131952124, mainActivity);
                mainActivity.finish();
                return;
            case 24:
                // From API 29 only read access is requested, through Dexter with a listener. Below
                // 29, read and write storage are both requested directly with request code 193, so
                // the answer arrives through the activity's permission-result callback.
                if (Build.VERSION.SDK_INT >= 29) {
                    Dexter.withContext(((StoragePromptListener) this.target).activity).withPermission("android.permission.READ_EXTERNAL_STORAGE").withListener(new StoragePermissionListener((StoragePromptListener) this.target, 1)).check();
                    return;
                } else {
                    ActivityCompat.requestPermissions(((StoragePromptListener) this.target).activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 193);
                    return;
                }
            case 25:
                // Location request timeout: flag is set before reporting, so a late result is
                // ignored; with no listener the timeout is still recorded.
                ConnectivityLocator locator = (ConnectivityLocator) this.target;
                locator.flag = true;
                LocationListener locationListener = (LocationListener) locator.listener;
                if (locationListener != null) {
                    locationListener.onFailure();
                    return;
                }
                return;
            case 26:
                File file = new File((String) this.target);
                // The existence check skips the delete for a path that is already gone.
                if (file.exists()) {
                    file.delete();
                    return;
                }
                return;
            case 27:
                ActivityWeather activityWeather = (ActivityWeather) this.target;
                WidgetUtils.saveWeather(activityWeather, activityWeather.currentWeather, true);
                return;
            case 28:
                // A key is loaded and stored, then loaded a second time. Only a non-empty second
                // key is saved, together with the current time in milliseconds.
                String firstKey = AdsHelper.loadKey();
                Context appContext = (Context) this.target;
                AdsHelper.getPrefs(appContext).edit().putString("key_fist", firstKey).apply();
                String otherKey = AdsHelper.loadKey();
                if (!otherKey.isEmpty()) {
                    appContext.getSharedPreferences("preferences", 0).edit().putLong("time_load_native", System.currentTimeMillis()).apply();
                    appContext.getSharedPreferences("preferences", 0).edit().putString("native_ads_other_n", otherKey).apply();
                    return;
                }
                return;
            default:
                // Item-change dispatch is paused while the menu is cleared and rebuilt, and the
                // finally block resumes it even if a callback throws. If the create callback
                // returns false, prepare is not called. In either declining case the menu is left
                // empty.
                MenuPresenterHost menuPresenterHost = (MenuPresenterHost) this.target;
                Window.Callback callback = menuPresenterHost.windowCallback;
                Menu menu = menuPresenterHost.getMenu();
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
        }
    }

    private final void drainAndDispatch() {
        Object pending;
        // The pending value is read and reset to A_2.k as one step under lock a. e is then called
        // after the lock is released.
        Object lock = ((A_2) this.target).a;
        synchronized (lock) {
            pending = ((A_2) this.target).f;
            ((A_2) this.target).f = A_2.k;
        }
        ((A_2) this.target).e(pending);
    }

    // Keeps waiting until the queue reports no pending delayed work.
    private final void waitUntilDue() {
        while (true) {
            // A result of -1 ends the wait. A positive delay is split into whole milliseconds and
            // leftover nanoseconds for Object.wait, for example 2,500,000 ns becomes 2 ms plus
            // 500,000 ns. A result of 0 loops again at once without waiting.
            long remainingDelayNanos = ((DelayedTaskQueue) this.target).nextDelayNanos(System.nanoTime());
            if (remainingDelayNanos == -1L) {
                return;
            }
            if (remainingDelayNanos > 0L) {
                long millis = remainingDelayNanos / 1000000L;
                long nanos = remainingDelayNanos - 1000000L * millis;
                DelayedTaskQueue queue = (DelayedTaskQueue) this.target;
                synchronized (queue) {
                    try {
                        // Waiting on the queue's own monitor lets a notify on it end the wait
                        // early. An interrupt is swallowed, and the loop checks the delay again.
                        queue.wait(millis, (int) nanos);
                    } catch (InterruptedException unused) {
                    }
                }
            }
        }
    }

    public TaskDispatcher(k_2 source, FontListener fontListener) {
        this.kind = 19;
        this.target = fontListener;
    }
}
