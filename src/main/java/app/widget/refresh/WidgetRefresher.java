/*
 * Serves several unrelated roles, and the type of the object passed as host decides which methods
 * apply: a Context drives widget refreshes and countdown notifications, a MenuPresenterHost
 * handles menu close and open callbacks, a Handler or SparseBooleanArray backs runOrPost or
 * addEntry and build, and Fp or Ju hosts receive signal bundles and offline databases. Every
 * method casts host to the type it needs, so calling a method whose type does not match host
 * throws ClassCastException. The busy flag is the one piece of shared state, and each role reads
 * it differently.
 */
package app.widget.refresh;

import recycling.HandlerCallback;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.app.NotificationCompat;

import app.dialogs.CallbackTask;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.FE;
import com.google.android.gms.internal.ads.Fp;
import com.google.android.gms.internal.ads.Fw;
import com.google.android.gms.internal.ads.H_2;
import com.google.android.gms.internal.ads.Ju;
import com.google.android.gms.internal.ads.K_2;
import com.google.android.gms.internal.ads.Mz;
import com.google.android.gms.internal.ads.R6;
import com.google.android.gms.internal.ads.RE;
import com.google.android.gms.internal.ads.Uk;
import com.google.android.gms.internal.ads.Xo;
import com.google.android.gms.internal.ads.a7;
import com.google.android.gms.internal.ads.c7;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.f6;
import com.google.android.gms.internal.ads.k6;
import com.google.android.gms.internal.ads.n6;
import com.google.android.gms.internal.ads.p6;
import com.google.android.gms.internal.ads.q6;
import com.google.android.gms.internal.ads.q_2;
import com.google.android.gms.internal.ads.x6;
import com.bramerel.beautifulwidgets.ActivitySplash;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.WeatherFetcher;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;

import actionbar.MenuPresenterHost;

import actionmenu.ActionMenuView;

import com.bumptech.glide.load.engine.Resource;

import menu.MenuPopupHelper;

import app.widget.ActionMenuPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Handles photo changes, countdown timers, and weather updates.
 */
public final class WidgetRefresher implements Mz, cv, MenuPresenter.Callback {
    /**
     * Only the constructors assign it; each method casts it to the type that method expects.
     */
    public final Object host;
    /**
     * Shared flag whose meaning depends on the caller: a weather fetch in flight, a re-entry guard
     * for onCloseMenu and runOrPost, the end of building in build(), or the database choice in
     * zza(Object).
     */
    public boolean busy;

    /**
     * Leaves busy false, so the first refresh may start a weather fetch and the first onCloseMenu
     * is not treated as a re-entry.
     */
    public WidgetRefresher(Object host) {
        this.host = host;
    }

    /**
     * Refreshes all widget data including photos, countdowns, and weather.
     */
    public void refreshWidgets() {
        long now = System.currentTimeMillis();
        Context context = (Context) host;
        // The photo interval comes from "change_photo", in minutes with a default of 1, and is
        // scaled to milliseconds. For example, if 90000 ms have passed since time_old and the
        // interval is 1, then 90000 - 60000 > 0 and the photo advances. Taking the absolute
        // difference means a clock set backwards also counts as elapsed time.
        boolean photoChanged = Math.abs(now - WidgetUtils.getPreferences(context).getLong("time_old", 0)) -
                context.getSharedPreferences("SharedPreferences",
                        Context.MODE_PRIVATE).getInt("change_photo",
                        1) * 60000L > 0;
        // Writes the current time as the new baseline, so the next rotation waits a full interval
        // from now.
        if (photoChanged) {
            long time = System.currentTimeMillis();
            context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
                    .edit().putLong("time_old", time).apply();
        }
        ArrayList<ItemRemiWidget> items = WidgetUtils.loadWidgetList(context);
        // With an empty list, no weather check runs and nothing is saved.
        if (items.size() != 0) {
            boolean hasWeather = false;
            boolean needUpdate = false;
            for (ItemRemiWidget item : items) {
                if (item.getType() == 1) {
                    hasWeather = true;
                    // Weather items skip the needUpdate line, so a list holding only weather items
                    // is never saved here.
                    continue;
                } else if (item.getType() == 3) {
                    if (photoChanged) {
                        int step = item.getStepPhoto();
                        step++;
                        // Wraps the index back to the first photo: with 3 photos, step 2 becomes
                        // 3, which is not below 3, so it resets to 0.
                        if (step >= item.getArrPhoto().size()) step = 0;
                        item.setStepPhoto(step);
                    }
                } else if (item.getType() == 8) {
                    // Clearing enbSound before notifying, and then saving the list, keeps the
                    // notification from repeating on later refreshes.
                    if (item.isEnbSound() && item.getTime() <= System.currentTimeMillis()) {
                        item.setEnbSound(false);
                        showCountdownNotification(item);
                    }
                }
                // Set for every item that is not a weather item, even one that did not change, so
                // the list is written back whenever such an item exists.
                needUpdate = true;
            }
            // A fetch already in flight sets busy, which blocks a second one; this method sets
            // busy to true and never clears it.
            if (hasWeather && !busy) {
                ItemWeather data = WidgetUtils.loadWeather(context);
                if (data != null && data.getCurrent() != null) {
                    Calendar calendar = Calendar.getInstance();
                    int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
                    int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                    // getDt is in seconds and is scaled to milliseconds. A fetch is only needed
                    // when the stored reading's day-of-year or hour differs from now: data from
                    // 14:05 is still current at 14:50, but stale at 15:01.
                    calendar.setTimeInMillis(data.getCurrent().getDt() * 1000L);
                    int dataDay = calendar.get(Calendar.DAY_OF_YEAR);
                    int dataHour = calendar.get(Calendar.HOUR_OF_DAY);
                    if (currentDay != dataDay || currentHour != dataHour) {
                        ConnectivityManager cm = (ConnectivityManager) context
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                        // Without an active, connected network the fetch is skipped and busy stays
                        // false, so a later refresh tries again.
                        if (cm.getActiveNetworkInfo() != null
                                && cm.getActiveNetworkInfo().isConnected()) {
                            busy = true;
                            double lat = data.getLat();
                            double lon = data.getLon();
                            String city = data.getName();
                            // Handler(Callback) binds to the calling thread's Looper, so this must
                            // run on a thread that has one. WeatherFetcher runs on its own thread
                            // and reports through this handler to a CallbackTask built with this
                            // refresher and 1.
                            Handler handler = new Handler(new CallbackTask(this, 1));
                            new Thread(new WeatherFetcher(lat, lon, city, handler)).start();
                        }
                    }
                }
            }
            if (needUpdate) {
                WidgetUtils.saveWidgetList(context, items);
            }
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder paramMenuBuilder, boolean paramBoolean) {
        // Re-entry guard: an onCloseMenu triggered while this one is closing returns at once instead
        // of recursing through onPanelClosed.
        if (busy) {
            return;
        }
        busy = true;
        // Requires a MenuPresenterHost host whose decorToolbar and toolbar are non-null.
        MenuPresenterHost presenterHost = (MenuPresenterHost) host;
        ActionMenuView menuView = presenterHost.decorToolbar.toolbar.mMenuView;
        if (menuView != null) {
            ActionMenuPresenter presenter = menuView.mPresenter;
            if (presenter != null) {
                // Hides the overflow menu first, then dismisses the action-button popup only if it
                // is still showing.
                presenter.hideOverflowMenu();
                MenuPopupHelper popupHelper = presenter.mActionButtonPopup;
                if (popupHelper != null && popupHelper.isShowing()) {
                    popupHelper.mPopup.dismiss();
                }
            }
        }
        // Notifies the window callback after the popups close; busy stays true during this call,
        // so a nested onCloseMenu returns at once.
        presenterHost.windowCallback.onPanelClosed(108, paramMenuBuilder);
        busy = false;
    }

    /**
     * Runs only the countdown part of refreshWidgets. Unlike that method, it saves the list only
     * when at least one notification fired.
     */
    public void checkCountdowns() {
        Context context = (Context) host;
        ArrayList<ItemRemiWidget> items = WidgetUtils.loadWidgetList(context);
        if (items.size() != 0) {
            boolean dirty = false;
            for (ItemRemiWidget item : items) {
                if (item.getType() == 8) {
                    // A countdown fires once its time is at or before now and its sound flag is
                    // still set; turning the flag off marks it as handled.
                    if (item.isEnbSound() && item.getTime() <= System.currentTimeMillis()) {
                        item.setEnbSound(false);
                        showCountdownNotification(item);
                        dirty = true;
                    }
                }
            }
            if (dirty) {
                WidgetUtils.saveWidgetList(context, items);
            }
        }
    }

    /**
     * Also used by matchSequence as the fallback answer.
     */
    public boolean isBusy() {
        return busy;
    }

    public void showCountdownNotification(ItemRemiWidget item) {
        String channelId = "10242310";
        Context context = (Context) host;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O; creating a channel that already exists
        // with the same id only refreshes its name and description, so calling this on every
        // notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(context.getString(R.string.notification_channel_desc));
            nm.createNotificationChannel(channel);
        }

        String note = item.getNote();
        // A missing note shows as empty text.
        if (note == null) note = "";

        Intent pending_intent = new Intent(context, ActivitySplash.class);
        // The tap opens the splash activity in a fresh task, replacing whatever task the app had.
        pending_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes all these notifications share one
        // PendingIntent; FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pending = PendingIntent.getActivity(
                context,
                0,
                pending_intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The same bitmap serves both as the collapsed large icon and as the expanded big picture.
        Bitmap picture = BaseProvider.renderWidgetBitmap(context, item);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.widget)
                .setContentTitle(context.getString(R.string.title))
                .setContentText(note)
                .setLargeIcon(picture)
                .setContentIntent(pending)
                .setGroup("countdown_group")
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        // The null icon clears the large icon for the expanded view.
        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).bigLargeIcon(null));

        if (nm != null) {
            // The notification id combines type and style: type 8 with style 3 gives 803. Two
            // countdowns with the same style get the same id, so the later one replaces the
            // earlier.
            int id = item.getType() * 100 + item.getStyle();
            Notification n = builder.build();
            nm.notify(id, n);
        }
    }

    /**
     * The offset must lie between 0 and the text length inclusive: for "abc", 3 is accepted and 4
     * throws. A null host, or a check result other than 0 (true) or 1 (false), falls back to busy.
     */
    public boolean matchSequence(CharSequence paramCharSequence, int paramInt) {
        if (paramCharSequence == null || paramInt < 0 || paramCharSequence.length() - paramInt < 0) {
            throw new IllegalArgumentException();
        }
        TextMatcher matcher = (TextMatcher) host;
        if (matcher == null) {
            return isBusy();
        }
        switch (matcher.check(paramCharSequence, paramInt)) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return isBusy();
        }
    }

    /**
     * Synchronized, so busy here acts as a per-instance guard. While a recycle is running, or when
     * the caller forces it, the resource is sent as message 1 to the host Handler instead of being
     * recycled inline. Because busy is set around recycle(), a nested call made from inside
     * recycle() is posted rather than recursing.
     */
    public synchronized void runOrPost(Resource paramResource, boolean paramBoolean) {
        if (busy || paramBoolean) {
            ((Handler) host).obtainMessage(1, paramResource).sendToTarget();
        } else {
            busy = true;
            paramResource.recycle();
            busy = false;
        }
    }

    /**
     * Pushes the stored widget data to the placed widgets; when fewer widgets are placed
     * than stored, only the entries of placed widgets are kept.
     */
    public void refreshAllWidgets() {
        Context context = (Context) host;
        ArrayList<ItemRemiWidget> items = WidgetUtils.loadWidgetList(context);
        if (items.size() != 0) {
            // Counts the placed widgets of BaseProvider to compare them with the stored entries.
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            ComponentName widget = new ComponentName(context, BaseProvider.class);
            int[] widgetIds = manager.getAppWidgetIds(widget);
            // If at least as many widgets are placed as entries are stored, every entry is pushed
            // and the list is not pruned.
            if (widgetIds.length >= items.size()) {
                BaseProvider.updateAllWidgets(context, items);
            } else {
                ArrayList<ItemRemiWidget> activeItems = new ArrayList<>();
                // Keeps, for each placed id, the first stored entry with that id. For example,
                // with stored ids 4, 7 and 9 and placed ids 7 and 9, only the entries for 7 and 9
                // survive. A placed id with no entry adds nothing, and duplicate entries for one
                // id collapse to the first.
                for (int widgetId : widgetIds) {
                    for (ItemRemiWidget item : items) {
                        if (item.getIdWidget() == widgetId) {
                            activeItems.add(item);
                            break;
                        }
                    }
                }
                BaseProvider.updateAllWidgets(context, activeItems);
                // Saves only after the push, so the stored list ends up matching what was just
                // drawn.
                WidgetUtils.saveWidgetList(context, activeItems);
            }
        }
    }

    /**
     * Needs a SparseBooleanArray host, which the int constructor creates for argument 6; each key
     * is stored with the value true.
     */
    public void addEntry(int paramInt) {
        K_2.X(!busy);
        ((SparseBooleanArray) host).append(paramInt, true);
    }

    public q_2 build() {
        // After the first build, busy is true, so any later addEntry or build passes false to
        // K_2.X.
        K_2.X(!busy);
        busy = true;
        // Hands the same host array to q_2 rather than a new one.
        return new q_2((SparseBooleanArray) host);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder paramMenuBuilder) {
        // Forwards the submenu to the window callback with the same feature value that onCloseMenu
        // uses, and reports it as handled.
        MenuPresenterHost h = (MenuPresenterHost) host;
        h.windowCallback.onMenuOpened(108, paramMenuBuilder);
        return true;
    }

    @Override
    public void zza(Throwable paramThrowable) {
        // The throwable is not logged; only the fixed message is.
        zzm.zzg("Failed to get signals bundle");
    }

    @Override
    public void zzb(Object paramObject) {
        Object localObject;
        Bundle localBundle = (Bundle) paramObject;
        paramObject = (Fp) host;
        // Returns before reading the bundle when zzS on the host's b field reports true.
        if (((zzg) ((Fp) paramObject).b).zzS()) {
            return;
        }
        // "ad_types" is accepted as a List or as a String array, and any other value counts as
        // empty. Elements that are not Strings are dropped before mapping.
        Object localObject2 = localBundle.get("ad_types");
        if ((localObject2 instanceof List)) {
            localObject = (List) localObject2;
        } else if ((localObject2 instanceof String[])) {
            localObject = Arrays.asList((String[]) localObject2);
        } else {
            localObject = Collections.emptyList();
        }
        localObject2 = new ArrayList(((List) localObject).size());
        localObject = ((List) localObject).iterator();
        while (((Iterator) localObject).hasNext()) {
            Object localObject3 = ((Iterator) localObject).next();
            if ((localObject3 instanceof String)) {
                ((ArrayList) localObject2).add((String) localObject3);
            }
        }
        localObject = Collections.unmodifiableList((List) localObject2);
        localObject2 = new ArrayList();
        Iterator localIterator = ((List) localObject).iterator();
        while (localIterator.hasNext()) {
            String adType = (String) localIterator.next();
            int formatIndex = -1;
            // Maps each name to an index first, then the index to an R6 value; a name outside the
            // four known ones becomes AD_FORMAT_TYPE_UNSPECIFIED.
            switch (adType) {
                case "banner":
                    formatIndex = 0;
                    break;
                case "native":
                    formatIndex = 1;
                    break;
                case "rewarded":
                    formatIndex = 2;
                    break;
                case "interstitial":
                    formatIndex = 3;
                    break;
            }
            R6 format;
            switch (formatIndex) {
                case 0:
                    format = R6.BANNER;
                    break;
                case 1:
                    format = R6.NATIVE_APP_INSTALL;
                    break;
                case 2:
                    format = R6.REWARD_BASED_VIDEO_AD;
                    break;
                case 3:
                    format = R6.INTERSTITIAL;
                    break;
                default:
                    format = R6.AD_FORMAT_TYPE_UNSPECIFIED;
                    break;
            }
            ((ArrayList) localObject2).add(format);
        }
        // Reads active_network_state from the nested "device" and then "network" bundles,
        // defaulting to -1. Fp.i maps it to a p6 value, with UNSPECIFIED for unmapped states.
        int state = H_2.g(H_2.g(localBundle, "device"), "network").getInt("active_network_state", -1);
        p6 netState = (p6) Fp.i.get(state, p6.UNSPECIFIED);
        FE fe = k6.A();
        // A missing "cnt" reads as -2 and a missing "gnt" as 0; both then fall into the default
        // branches below.
        int signalCount = localBundle.getInt("cnt", -2);
        int nativeStatus = localBundle.getInt("gnt", 0);
        // For cnt equal to -1, only the flag becomes ENUM_TRUE and fe gets neither value.
        // Otherwise 0 maps to 2, 1 maps to 3, and any other count, including a missing one, maps
        // to 1.
        if (signalCount == -1) {
            ((Fp) paramObject).h = a7.ENUM_TRUE;
        } else {
            ((Fp) paramObject).h = a7.ENUM_FALSE;
            if (signalCount != 0) {
                if (signalCount != 1) {
                    fe.d();
                    k6.B((k6) fe.c, 1);
                } else {
                    fe.d();
                    k6.B((k6) fe.c, 3);
                }
            } else {
                fe.d();
                k6.B((k6) fe.c, 2);
            }
            int status;
            // For example, gnt 13 gives 4, gnt 5 gives 3, gnt 2 gives 2, and 0 or any unlisted
            // value gives 1.
            switch (nativeStatus) {
                case 7:
                case 11:
                case 16:
                case 1:
                case 2:
                case 4:
                    status = 2;
                    break;
                case 13:
                    status = 4;
                    break;
                case 10:
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 12:
                case 14:
                case 15:
                case 17:
                    status = 3;
                    break;
                default:
                    status = 1;
                    break;
            }
            fe.d();
            k6.C((k6) fe.c, status);
        }
        k6 signalInfo = (k6) fe.b();
        // Passes this instance's busy value along with the formats, the built signal info and the
        // network state.
        Fw fw = new Fw(this, busy, (ArrayList) localObject2, signalInfo, netState);
        ((Uk) ((Fp) paramObject).c).q(fw);
    }

    /**
     * Lets the caller choose busy, which selects the branch in zza(Object) and the fallback in
     * matchSequence.
     */
    public WidgetRefresher(Object host, boolean busy) {
        this.host = host;
        this.busy = busy;
    }

    // Either drops the offline database or writes its stored signals into the clearcut log and resets the counters.
    @Override
    public Object zza(Object paramObject) {
        // When busy is set, the database file is deleted through the host's context and nothing is
        // read or logged.
        SQLiteDatabase paramSQLiteDatabase = (SQLiteDatabase) paramObject;
        Ju ju = (Ju) host;
        if (busy) {
            Context context = (Context) ju.c;
            context.deleteDatabase("OfflineUpload.db");
            return null;
        }
        ArrayList<n6> signals = new ArrayList<>();
        // Reads every stored row. A blob that fails to parse is logged and skipped, so one bad row
        // does not stop the rest.
        Cursor c = paramSQLiteDatabase.query("offline_signal_contents",
                new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (c.moveToNext()) {
            byte[] blob = c.getBlob(c.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                n6 proto = n6.Q(blob);
                signals.add(proto);
            } catch (RE re) {
                zzm.zzg("Unable to deserialize proto from offline signals database:");
                zzm.zzg(re.getMessage());
            }
        }
        c.close();

        Context context = (Context) ju.c;
        FE builder = q6.I();
        String packageName = context.getPackageName();
        builder.d();
        q6.E((q6) builder.c, packageName);
        String deviceModel = Build.MODEL;
        builder.d();
        q6.F((q6) builder.c, deviceModel);
        int signalCount = H_2.d(paramSQLiteDatabase, 0);
        builder.d();
        q6.B((q6) builder.c, signalCount);
        builder.d();
        q6.A((q6) builder.c, signals);
        int requestCount = H_2.d(paramSQLiteDatabase, 1);
        builder.d();
        q6.C((q6) builder.c, requestCount);
        int queueSize = H_2.d(paramSQLiteDatabase, 3);
        builder.d();
        q6.H((q6) builder.c, queueSize);
        zzu.zzB();
        long now = System.currentTimeMillis();
        builder.d();
        q6.D((q6) builder.c, now);
        // Takes the "value" column of the first row returned, or 0 if there are no rows.
        Cursor statsCursor = H_2.g0(paramSQLiteDatabase, 2);
        long lastSuccessTime = 0L;
        if (statsCursor.getCount() > 0) {
            statsCursor.moveToNext();
            lastSuccessTime = statsCursor.getLong(statsCursor.getColumnIndexOrThrow("value"));
        }
        statsCursor.close();
        builder.d();
        q6.G((q6) builder.c, lastSuccessTime);
        q6 statsProto = (q6) builder.b();

        int size = signals.size();
        long newLastSuccess = 0L;
        // Finds the newest N() among signals whose O() is ENUM_TRUE. For example, values 500
        // (true), 900 (false) and 700 (true) give 700. A result of 0 means no qualifying signal,
        // and the stored statistic is left unchanged.
        for (int i = 0; i < size; i++) {
            n6 signal = signals.get(i);
            if (signal.O() == a7.ENUM_TRUE && signal.N() > newLastSuccess) {
                newLastSuccess = signal.N();
            }
        }
        if (newLastSuccess != 0L) {
            ContentValues values = new ContentValues();
            values.put("value", newLastSuccess);
            paramSQLiteDatabase.update("offline_signal_statistics", values, "statistic_name = 'last_successful_request_time'", null);
        }

        f6 clearcut = (f6) ju.d;
        // Locks the clearcut logger while its builder is changed, and changes it only when its c
        // flag is set. A NullPointerException is logged rather than thrown, so the upload
        // continues.
        synchronized (clearcut) {
            if (clearcut.c) {
                try {
                    FE clearcutBuilder = clearcut.b;
                    clearcutBuilder.d();
                    c7.H((c7) clearcutBuilder.c, statsProto);
                } catch (NullPointerException npe) {
                    zzu.zzo().i("AdMobClearcutLogger.modify", npe);
                }
            }
        }

        VersionInfoParcel version = (VersionInfoParcel) ju.e;
        FE versionBuilder = x6.B();
        int buddyApkVersion = version.buddyApkVersion;
        versionBuilder.d();
        x6.C((x6) versionBuilder.c, buddyApkVersion);
        int clientJarVersion = version.clientJarVersion;
        versionBuilder.d();
        x6.D((x6) versionBuilder.c, clientJarVersion);
        // A client jar is recorded as 0 and anything else as 2.
        int isJar = version.isClientJar ? 0 : 2;
        versionBuilder.d();
        x6.A((x6) versionBuilder.c, isJar);
        x6 versionProto = (x6) versionBuilder.b();
        ((f6) ju.d).a(new Xo(versionProto, 3));
        ((f6) ju.d).b(10004);

        // Clears the stored signals and three counters only after they have been copied into the
        // logged protos, so the next batch starts from zero.
        paramSQLiteDatabase.delete("offline_signal_contents", null, null);
        H_2.k0(paramSQLiteDatabase, "failed_requests");
        H_2.k0(paramSQLiteDatabase, "total_requests");
        H_2.k0(paramSQLiteDatabase, "completed_requests");
        return null;
    }

    public WidgetRefresher(int paramInt) {
        // Argument 6 gives a SparseBooleanArray host for addEntry and build; any other value gives
        // a main-looper Handler for runOrPost. busy starts false in both cases.
        switch (paramInt) {
            default:
                host = new Handler(Looper.getMainLooper(), new HandlerCallback(0));
                break;
            case 6:
                host = new SparseBooleanArray();
        }
    }

    public WidgetRefresher(TextMatcher paramTextMatcher, boolean paramBoolean) {
        // Uses the TextMatcher as host; busy then becomes matchSequence's fallback answer.
        this(paramTextMatcher);
        busy = paramBoolean;
    }
}
