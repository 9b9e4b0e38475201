/*
 * Entry point for creating or editing a home-screen widget. onCreate picks the mode from the
 * intent: a stored widget id means edit mode and opens that widget's editor at once. Otherwise it
 * prepares a new widget, taking the host's appWidgetId when the system started this screen for
 * widget setup, and shows the menu. Each editor runs through widgetLauncher and returns JSON to
 * onActivityResult. That method saves the widget, pushes it to the home screen, and then returns
 * the id to the host, asks the launcher to pin the widget, or moves on to ActivityComplete.
 */
package com.bramerel.beautifulwidgets;

import com.google.gson.Gson;
import app.dialogs.MessageDialog;
import app.dialogs.RatingDialog;
import app.widget.refresh.WidgetRefresher;

import receivers.ActivityHolder;
import androidx.core.content.ContextCompat;
import nativeads.NativeAdHolder;
import ads.AdManager;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.reflect.TypeToken;
import com.ironsource.mediationsdk.IronSource;
import com.bramerel.beautifulwidgets.help.ActivityHelp;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.battery.ActivityBattery;
import com.bramerel.beautifulwidgets.widget.calendar.ActivityCalendar;
import com.bramerel.beautifulwidgets.widget.clock.ActivityClock;
import com.bramerel.beautifulwidgets.widget.contact.ActivityContact;
import com.bramerel.beautifulwidgets.widget.countdown.ActivityCountdown;
import com.bramerel.beautifulwidgets.widget.day_counter.ActivityDayCounter;
import com.bramerel.beautifulwidgets.widget.note.ActivityNote;
import com.bramerel.beautifulwidgets.widget.photo.ActivityPhoto;
import com.bramerel.beautifulwidgets.widget.quotes.ActivityQuotes;
import com.bramerel.beautifulwidgets.widget.weather.ActivityWeather;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public class MainActivity extends BaseWidgetActivity implements ActivityResultCallback {
    /**
     * Second launcher, whose results go to MainActivityCallback rather than onActivityResult. It
     * is registered as a field initializer, so before the activity starts.
     */
    public final ActivityResultLauncher editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallback(this));
    /**
     * Receiver for the action_added broadcast that follows a pin request. onCreate registers it
     * and onDestroy unregisters it, both only outside edit mode.
     */
    public final ActivityHolder widgetAddedReceiver = new ActivityHolder(this, 8);
    public ItemRemiWidget widget;
    /**
     * True only when the intent named a widget id that is found in the saved list.
     */
    public boolean editMode;
    /**
     * Widget type passed from ActivityComplete, or -1 when absent.
     */
    public int recommendCode;
    /**
     * Set just before a pin request and cleared by openHelpAndFinish; onResume checks it.
     */
    public boolean pinRequested;
    /**
     * Chooses the editor in launchWidgetEditor; values run from 1 to 10.
     */
    public int widgetType;
    public long pauseTimestamp;
    public MainMenuLayout contentView;
    /**
     * Registered in onCreate with this activity as callback, so editor results reach
     * onActivityResult.
     */
    public ActivityResultLauncher widgetLauncher;

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult activityResult = (ActivityResult) o;
        int resultCode = activityResult.getResultCode();
        if (resultCode == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                String stringExtra = data.getStringExtra("data_widget");
                // A missing or empty payload ends handling silently. A payload that fails to parse
                // is dropped the same way by the catch below.
                if (stringExtra != null && !stringExtra.isEmpty()) {
                    try {
                        Gson widgetSerializer = new Gson();
                        Type type = new TypeToken<ItemRemiWidget>() {
                        }.getType();
                        ItemRemiWidget widget = (ItemRemiWidget) widgetSerializer.fromJson(stringExtra, type);
                        if (widget != null) {
                            this.widget = widget;
                            if (this.editMode) {
                                ArrayList loadWidgets = WidgetUtils.loadWidgetList(this);
                                Iterator it = loadWidgets.iterator();
                                // Removes the first stored widget with the same id, then breaks
                                // before the iterator advances again, which avoids a
                                // ConcurrentModificationException. The edited copy is appended, so
                                // it moves to the end of the list; with no match it is simply
                                // added.
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    ItemRemiWidget widget2 = (ItemRemiWidget) it.next();

                                    if (widget2.getIdWidget() == widget.getIdWidget()) {
                                        loadWidgets.remove(widget2);
                                        break;
                                    }
                                }
                                loadWidgets.add(widget);
                                WidgetUtils.saveWidgetList(this, loadWidgets);
                                BaseProvider.updateWidget(this, AppWidgetManager.getInstance(this), widget);
                                // Edit mode ends on the completion screen, which receives the same
                                // JSON.
                                Intent intent = new Intent(this, ActivityComplete.class);
                                intent.putExtra("data_widget", stringExtra);
                                startActivity(intent);
                                finish();
                                return;
                            }
                            // A nonzero id came from the host's appWidgetId in onCreate, so the
                            // host is waiting for a result and the widget only needs saving. Id 0
                            // means the user started from the menu, so the widget must be pinned.
                            if (widget.getIdWidget() != 0) {
                                saveWidgetAndFinish();
                                return;
                            }
                            requestPinWidget();
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else {
                    return;
                }
            }
        }

        // A cancelled editor (RESULT_CANCELED is 0) in edit mode closes this screen, because edit
        // mode never set a content view to return to.
        if (resultCode == 0 && this.editMode) {
            finish();
        }

    }

    public final void launchWidgetEditor() {
        Intent intent = new Intent();
        intent.putExtra("data_widget", new Gson().toJson(this.widget));
        intent.putExtra("data_widget_change", this.editMode);
        // Types outside 1 to 10 return without launching anything.
        switch (this.widgetType) {
            case 1: {
                intent.setClass(this, ActivityWeather.class);
                break;
            }
            case 2: {
                intent.setClass(this, ActivityClock.class);
                break;
            }
            case 3: {
                intent.setClass(this, ActivityPhoto.class);
                break;
            }
            case 4: {
                intent.setClass(this, ActivityCalendar.class);
                break;
            }
            case 5: {
                intent.setClass(this, ActivityNote.class);
                break;
            }
            case 6: {
                intent.setClass(this, ActivityBattery.class);
                break;
            }
            case 7: {
                intent.setClass(this, ActivityContact.class);
                break;
            }
            case 8: {
                intent.setClass(this, ActivityCountdown.class);
                break;
            }
            case 9: {
                intent.setClass(this, ActivityQuotes.class);
                break;
            }
            case 10: {
                intent.setClass(this, ActivityDayCounter.class);
                break;
            }
            default: {
                return;
            }
        }

        this.widgetLauncher.launch(intent);
    }

    public final void openHelpAndFinish() {
        // Cleared first so that onResume cannot open the help screen a second time.
        this.pinRequested = false;

        startActivity(new Intent(this, ActivityHelp.class));
        finish();
    }

    public final void saveWidgetAndFinish() {
        // Appends without checking for an entry with the same id; only the edit path in
        // onActivityResult replaces entries.
        ArrayList loadWidgets = WidgetUtils.loadWidgetList(this);
        // Add the widget
        loadWidgets.add(this.widget);
        // Save all widgets
        WidgetUtils.saveWidgetList(this, loadWidgets);
        BaseProvider.updateWidget(this, AppWidgetManager.getInstance(this), this.widget);
        Intent intent = new Intent();
        intent.putExtra("appWidgetId", this.widget.getIdWidget());
        // RESULT_OK (-1) with appWidgetId tells the host that setup succeeded, replacing the
        // cancel result set in onCreate.
        setResult(-1, intent);
        finish();
    }

    public final void requestPinWidget() {
        int i = Build.VERSION.SDK_INT;
        // Pinning needs API 26. Older systems, and launchers without pin support, get the help
        // screen instead.
        if (i >= 26) {
            AppWidgetManager appWidgetManager = getSystemService(AppWidgetManager.class);
            ComponentName componentName = new ComponentName(this, BaseProvider.class);
            if (!appWidgetManager.isRequestPinAppWidgetSupported()) {
                openHelpAndFinish();
                return;
            }
            // Set before the request so that a fast return to this screen is caught in onResume.
            this.pinRequested = true;
            Intent intent = new Intent();
            intent.setAction("action_added");
            // Explicit, so it may be mutable: the launcher adds the new widget's id to it.
            intent.setPackage(getPackageName());
            PendingIntent broadcast;
            // From API 31 a PendingIntent must declare its mutability. Request code 0 with
            // FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras on each
            // request.
            if (i >= 31) {
                broadcast = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                broadcast = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            if (!ApiHelper.requestPinAppWidget(appWidgetManager, componentName, broadcast)) {
                openHelpAndFinish();
                return;
            }
            // On success nothing more happens here. The launcher later sends action_added to
            // widgetAddedReceiver, which is registered because this path runs only outside edit
            // mode.
            return;
        }

        openHelpAndFinish();
    }

    @Override
    public final void onBackPressed() {
        // Once is_rate_app is set, Back just closes; until then Back shows the rating dialog
        // instead.
        boolean isRateApp = WidgetUtils.getPreferences(this).getBoolean("is_rate_app", false);
        if (isRateApp) {
            finish();
        } else {
            RatingDialog ratingDialog = new RatingDialog(this, new MainActivityCallback(this));
            ratingDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered here, before the activity starts, as registerForActivityResult requires.
        widgetLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
        Intent intent = getIntent();
        this.recommendCode = intent.getIntExtra("data_code_recommend", -1);
        // -2 marks that no id was given. Edit mode starts only when a saved widget has this id, so
        // an id with no saved widget falls back to creating a new one.
        int intExtra = intent.getIntExtra("data_widget", -2);
        if (intExtra != -2) {
            Iterator it = WidgetUtils.loadWidgetList(this).iterator();
            while (true) {
                if (it.hasNext()) {
                    ItemRemiWidget widget = (ItemRemiWidget) it.next();
                    if (widget.getIdWidget() == intExtra) {
                        this.widget = widget;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (this.widget != null) {
                this.editMode = true;
            }
        }
        if (!this.editMode) {
            BaseBundle extras = intent.getExtras();
            this.widget = new ItemRemiWidget();
            int i = 0;
            if (extras != null) {
                i = extras.getInt("appWidgetId", 0);
            }
            this.widget.setIdWidget(i);
            // Started for widget setup: cancellation is reported up front, so leaving without
            // saving makes the host drop the widget.
            if (i != 0) {
                setResult(0);
            }
        }
        WidgetRefresher refresher = new WidgetRefresher(this);
        refresher.refreshWidgets();
        refresher.refreshAllWidgets();
        // Edit mode skips the menu and goes straight to the stored widget's editor.
        if (this.editMode) {
            WidgetUtils.restartTimerService(this);
            this.widgetType = this.widget.getType();
            launchWidgetEditor();
        } else {
            setContentView(this.contentView = new MainMenuLayout(this, this));
            if (this.recommendCode == -1 && !getSharedPreferences("preferences", 0).getBoolean("pay_subs", true)) {
                int idWidget = this.widget.getIdWidget();
                if (idWidget == 0) {
                    Toast.makeText(this, "Start ActivityGoPremium", 0).show();
                }
            }
            int i2 = Build.VERSION.SDK_INT;
            // From API 33 registration goes through ApiHelper. Only older systems also check
            // storage permissions, with WRITE needed as well below API 29, and show a dialog that
            // Back or outside taps cannot dismiss.
            if (i2 >= 33) {
                IntentFilter intentFilter = new IntentFilter("action_added");
                ActivityHolder activityHolder = this.widgetAddedReceiver;
                ApiHelper.registerReceiver(this, activityHolder, intentFilter);
            } else {
                registerReceiver(this.widgetAddedReceiver, new IntentFilter("action_added"));
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0
                        || i2 < 29 && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    Dialog messageDialog = new MessageDialog(this, 2131952041, 2131952044, 2131952032, new StoragePromptListener(this));
                    messageDialog.setCancelable(false);
                    messageDialog.show();
                }
            }
            AdManager.getInstance().showAd(this);
            int i3 = this.recommendCode;
            // Arrived from ActivityComplete with a chosen type, so that editor opens over the
            // menu.
            if (i3 != -1) {
                this.widgetType = i3;
                launchWidgetEditor();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Mirrors onCreate, which registers the receiver only outside edit mode. Unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        if (!this.editMode) {
            unregisterReceiver(this.widgetAddedReceiver);
        }
        ActivityResultLauncher activityResultLauncher = this.widgetLauncher;
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
        MainMenuLayout mainMenuLayout = this.contentView;
        if (mainMenuLayout != null) {
            // Destroys the menu's native ad, if one is loaded, and clears the reference so the
            // destroyed ad is not reached again.
            NativeAdHolder nativeAdHolder = mainMenuLayout.itemList.extraPanel.nativeAdHolder;
            if (nativeAdHolder != null) {
                NativeAd nativeAd = nativeAdHolder.nativeAd;
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAdHolder.nativeAd = null;
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdManager.getInstance();
        IronSource.onPause(this);
        // Pause time for the quick-return check in onResume.
        this.pauseTimestamp = System.currentTimeMillis();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance();
        IronSource.onResume(this);
        // Example: paused at 10000 ms and resumed at 10150 ms gives 150, within 195, so a pending
        // pin request opens the help screen. A later resume leaves the screen as it is.
        long currentTimeMillis = System.currentTimeMillis();
        // Coming back right away after a pin request falls back to the help screen
        if (currentTimeMillis - this.pauseTimestamp <= 195 && this.pinRequested) {
            openHelpAndFinish();
        }
    }
}
