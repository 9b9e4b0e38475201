/*
 * A single delegate type that implements many unrelated callback interfaces. It stores an int type
 * and an Object target. Each interface method casts target to what that callback needs. Some
 * methods, such as onResultCode, create and g, also switch on type to pick a branch. The
 * constructors fix the pairing of type and target, so a method only works on an instance built for
 * it. Any other pairing fails with a ClassCastException.
 */
package app.coordinator;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import api.ApiClient;
import com.google.android.gms.common.api.ApiException;
import appset.AppSetHelper;
import binder.BaseProxy;
import cache.ContextCacheBuilder;
import ads.AdCallback;
import cancellation.CancelListener;
import cancellation.CancelListenerProxy;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.bramerel.beautifulwidgets.help.ActivityHelp;
import com.bramerel.beautifulwidgets.utils.ResultCodeListener;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.ActivityStickerStore;
import com.bramerel.customads.utils.AdsHelper;
import contentinfo.ContentInfoApi31;
import app.dialogs.SettingChoiceDialog;
import app.dialogs.MessageDialog;
import app.dialogs.ResultListener;
import emoji.EmojiTextViewHelper;
import app.image.FileEncoder;
import app.image.Options;
import factory.Factory;
import app.help.HelpLayout;
import app.keyboard.ContentInfoImpl;
import locationapi.CurrentLocationListener;
import locationapi.LocationCallbackHolder;
import locationapi.LocationClient;
import app.loader.ModelLoader;
import modelloader.DataOpener;
import modelloader.ModelCache;
import modelloader.ModelLoaderFactory;
import modelloader.MultiModelLoaderFactory;
import modelloader.TypedModelLoader;
import pairs.ProviderPair;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import provider.InstanceProvider;
import refresh.RefreshController;
import refresh.RefreshTask;
import app.settings.ui.SettingsLayout;
import app.settings.ui.MenuClickListener;
import solver.SolverCache;
import support.ProviderBundle;
import telemetry.TelemetryClient;
import telemetry.TelemetryService;
import transport.RuntimeConfig;
import transport.RuntimeScheduler;
import transport.RuntimeUploader;
import transport.TransportComponent;
import transport.TransportRuntime;
import app.model.CachedModelLoader;
import viewcompat.ContentInfoBuilderCompat;
import app.view.compat.ContentInfoCompat;
import viewcompat.ContentInfoWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one of several unrelated callbacks; {@code type} selects which behaviour applies to {@code target}.
 */
public final class MultiTypeDelegate implements OnApplyWindowInsetsListener, com.google.android.gms.common.api.internal.i_2, Continuation,
        OnTokenCanceledListener, com.google.android.gms.common.api.internal.g_2, ContentInfoWrapper, ContentInfoBuilderCompat,
        ResultCodeListener, AdCallback, ActivityResultCallback, Factory, ModelLoaderFactory, FileEncoder {
    /**
     * Read only by the methods that switch. Those without a switch ignore it and cast target
     * directly.
     */
    public final int type;
    /**
     * Left null by the int constructor for any type other than 25, 26 and 29.
     */
    public Object target;

    @Override
    public ClipData getClipData() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public void b(ApiClient client, TaskCompletionSource taskCompletionSource) {
        try {
            BaseProxy service = (TelemetryService) ((TelemetryClient) client).getService();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(service.descriptor);
            TelemetryData telemetryData = (TelemetryData) this.target;
            if (telemetryData == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                telemetryData.writeToParcel(data, 0);
            }
            try {
                service.remote.transact(1, data, null, 1);
            } finally {
                data.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves this method unchanged through rethrow instead
            // of being wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public ContentInfoCompat build() {
        // Builds the platform ContentInfo from the builder held in target. It wraps the result in
        // a new type-8 delegate, so the compat object can read clip, flags and source from it.
        return new ContentInfoCompat(new MultiTypeDelegate(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult;
        switch (this.type) {
            case 16:
                activityResult = (ActivityResult) obj;
                ActivityHelp activityHelp = (ActivityHelp) this.target;
                activityHelp.getClass();
                // -1 is Activity.RESULT_OK. Any other result code leaves the help screen
                // untouched.
                if (activityResult.getResultCode() == -1) {
                    HelpLayout helpLayout = activityHelp.helpLayout;
                    // The preference defaults to true when unset, so the button is hidden (8,
                    // GONE) unless "pay_subs" was stored as false, which shows it (0, VISIBLE).
                    if (AdsHelper.getPrefs(helpLayout.getContext()).getBoolean("pay_subs", true)) {
                        helpLayout.upgradeButton.setVisibility(8);
                        return;
                    } else {
                        helpLayout.upgradeButton.setVisibility(0);
                        return;
                    }
                }
                return;
            default:
                activityResult = (ActivityResult) obj;
                ActivityStickerStore activityStickerStore = (ActivityStickerStore) this.target;
                activityStickerStore.getClass();
                // Only a result of OK reloads the sticker view. Cancelled results do nothing.
                if (activityResult.getResultCode() == -1) {
                    activityStickerStore.stickerView.reload();
                    return;
                }
                return;
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi31.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public Object create() {
        // Type 17 reads two slots of a pair. Any other type reads seven slots of a bundle. The
        // bundle slots go to TransportRuntime in the order first, second, third, fourth, fifth,
        // sixth, seventh. That is not the order they are fetched in.
        switch (this.type) {
            case 17:
                ProviderPair providerPair = (ProviderPair) this.target;
                RuntimeConfig runtimeConfig = (RuntimeConfig) providerPair.first;
                SolverCache solverCache = (SolverCache) providerPair.second;
                return new TransportComponent(runtimeConfig, solverCache);
            default:
                ProviderBundle providerBundle = (ProviderBundle) this.target;
                InstanceProvider firstProvider = (InstanceProvider) providerBundle.first;
                RuntimeScheduler runtimeScheduler = (RuntimeScheduler) providerBundle.fifth;
                RuntimeUploader runtimeUploader = (RuntimeUploader) providerBundle.sixth;
                InstanceProvider secondProvider = (InstanceProvider) providerBundle.second;
                InstanceProvider thirdProvider = (InstanceProvider) providerBundle.third;
                InstanceProvider fourthProvider = (InstanceProvider) providerBundle.fourth;
                SolverCache solverCache2 = (SolverCache) providerBundle.seventh;
                return new TransportRuntime(firstProvider, secondProvider, thirdProvider, fourthProvider, runtimeScheduler, runtimeUploader, solverCache2);
        }
    }

    @Override
    public void g(Object obj) {
        LocationResult locationResult;
        switch (this.type) {
            // Completes the pending task with the newest location, the last list entry, or with
            // null when the result holds none. trySetResult does not throw if the task was already
            // completed.
            case 5:
                CurrentLocationListener currentLocationListener = (CurrentLocationListener) obj;
                locationResult = (LocationResult) this.target;
                Location location = null;
                List list = locationResult.getLocations();
                if (!list.isEmpty()) {
                    location = (Location) list.get(list.size() - 1);
                }
                currentLocationListener.taskSource.trySetResult(location);
                try {
                    LocationClient locationClient = currentLocationListener.client;
                    if (TextUtils.isEmpty("GetCurrentLocation")) {
                        throw new IllegalArgumentException("Listener type must not be empty");
                    }
                    // Unregisters the listener once a fix has been delivered. A RemoteException
                    // here is swallowed, since the task already has its result.
                    locationClient.unregisterListener(new com.google.android.gms.common.api.internal.f(currentLocationListener), false, new TaskCompletionSource());
                } catch (RemoteException unused) {
                }
                return;
            default:
                CurrentLocationListener listener = (CurrentLocationListener) obj;
                ((LocationCallbackHolder) this.target).request.taskSource.trySetResult(null);
                return;
        }
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi31.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void onResultCode(int i) {
        switch (this.type) {
            // Types 10 and 12 differ only in the preference key they store, "wind_speed" or
            // "change_photo". Each saves the chosen index, forwards it to the dialog's listener,
            // then closes the dialog.
            case 10:
                SettingChoiceDialog windSpeedDialog = (SettingChoiceDialog) this.target;
                WidgetUtils.getPreferences(windSpeedDialog.getContext()).edit().putInt("wind_speed", i).apply();
                ((ResultCodeListener) windSpeedDialog.listener).onResultCode(i);
                windSpeedDialog.cancel();
                return;
            case 11:
                MessageDialog messageDialog = (MessageDialog) this.target;
                // The code is used as an index into the dialog's payload list, so a value outside
                // its size throws IndexOutOfBoundsException. The picked string is handed to the
                // listener stored in the title field.
                String str = (String) ((ArrayList) messageDialog.payload).get(i);
                ((ResultListener) messageDialog.title).onResult(str);
                messageDialog.cancel();
                return;
            case 12:
                SettingChoiceDialog photoIntervalDialog = (SettingChoiceDialog) this.target;
                WidgetUtils.getPreferences(photoIntervalDialog.getContext()).edit().putInt("change_photo", i).apply();
                ((ResultCodeListener) photoIntervalDialog.listener).onResultCode(i);
                photoIntervalDialog.cancel();
                return;
            case 21:
                ((MenuClickListener) this.target).host.timeValue.setText(i + " Minute");
                return;
            default:
                SettingsLayout settingsLayout = ((MenuClickListener) this.target).host;
                TextView textView = settingsLayout.windSpeedValue;
                settingsLayout.getContext();
                // The displayed text comes from WidgetUtils.getSpeedUnit for the chosen code. The
                // getContext call before it has no effect on the result.
                textView.setText(WidgetUtils.getSpeedUnit(i));
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Equal insets return early without requesting layout, so repeated identical dispatches do
        // no work.
        if (!ObjectsCompat.equals(coordinatorLayout.mLastInsets, windowInsetsCompat)) {
            coordinatorLayout.mLastInsets = windowInsetsCompat;
            boolean drawStatusBar = windowInsetsCompat.getSystemWindowInsetTop() > 0;
            coordinatorLayout.mDrawStatusBarBackground = drawStatusBar;
            // Drawing is skipped only when there is no top inset and no background. For example, a
            // top inset of 0 with a null background sets willNotDraw to true. A top inset of 24
            // makes the layout draw so the status-bar background can be painted.
            coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null);
            if (!windowInsetsCompat.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                // Each child that fits system windows and has a behavior gets the insets in turn,
                // until a behavior consumes them.
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (ViewCompat.getFitsSystemWindows(childAt)) {
                        CoordinatorBehavior behavior = ((CoordinatorLayoutParams) childAt.getLayoutParams()).behavior;
                        if (behavior != null && (windowInsetsCompat = behavior.onApplyWindowInsets(coordinatorLayout, childAt, windowInsetsCompat)).isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // Requested whenever the insets changed, even when they arrived already consumed and
            // no child saw them.
            coordinatorLayout.requestLayout();
        }
        // The insets as the behaviors left them; unchanged insets are returned as given.
        return windowInsetsCompat;
    }

    @Override
    public void setFlags(int i) {
        ContentInfoApi31.setFlags((ContentInfo.Builder) this.target, i);
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.target;
        byte[] buffer = arrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                // -1 marks the end of the input. A read of 0 bytes simply loops again.
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            arrayPool.put(buffer);
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public void onCanceled() {
        CancelListener cancelListener = (CancelListener) this.target;
        try {
            BaseProxy proxy = (CancelListenerProxy) cancelListener;
            Parcel data = proxy.obtainData();
            try {
                proxy.remote.transact(2, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (RemoteException unused) {
        }
    }

    @Override
    public ModelLoader createEncoder(MultiModelLoaderFactory multiModelLoaderFactory) {
        switch (this.type) {
            case 25:
                return new TypedModelLoader((DataOpener) this.target, 1);
            default:
                return new CachedModelLoader((MultiTypeDelegate) this.target);
        }
    }

    @Override
    public void onAdReady() {
        RefreshController refreshController = (RefreshController) this.target;
        refreshController.getClass();
        // Posts the refresh task to the activity's UI thread, so this callback may arrive on any
        // thread.
        refreshController.activity.runOnUiThread(new RefreshTask(refreshController, 1));
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception exception = task.getException();
        if (exception instanceof ApiException) {
            int i = ((ApiException) exception).getStatusCode();
            // Codes 43001, 43002, 43003 and 17 start a fresh app-set-ID request from the helper in
            // the target's d field. Code 43000 becomes an internal-error failure, and 15 becomes a
            // timeout failure. For example, status 15 returns a new failed task whose message asks
            // to try again later.
            if (i != 43001 && i != 43002 && i != 43003 && i != 17) {
                if (i != 43000) {
                    if (i == 15) {
                        task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
            } else {
                task = ((AppSetHelper) ((kl) this.target).d).getAppSetIdInfo();
            }
        }
        return task;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 8:
                // Only type 8 has a custom form, with the wrapped ContentInfo inside braces. Every
                // other type uses Object.toString.
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public MultiTypeDelegate(Context context) {
        this.type = 19;
        this.target = new ContextCacheBuilder(context);
    }

    public MultiTypeDelegate(TextView textView) {
        this.type = 24;
        // Throws before any helper is built if the view is null.
        androidx.core.util.Preconditions.checkNotNull(textView, "textView cannot be null");
        this.target = new EmojiTextViewHelper(textView);
    }

    public MultiTypeDelegate(EditText editText) {
        this.type = 23;
        androidx.core.util.Preconditions.checkNotNull(editText, "editText cannot be null");
        this.target = new AppSetHelper(editText);
    }

    public MultiTypeDelegate(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 15;
        // API 25 and newer get ContentInfoImpl. Older releases store the same three values in a
        // SolverCache tagged 2.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentInfoImpl(uri, clipDescription, uri2);
        } else {
            this.target = new SolverCache(uri, clipDescription, uri2, 2);
        }
    }

    public MultiTypeDelegate(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Types 25, 26 and 29 build their own target. Type 29 nests a type-26 delegate, whose target
     * is a ModelCache sized 500. Any other type leaves target null.
     */
    public MultiTypeDelegate(int i) {
        this.type = i;
        switch (i) {
            case 25:
                this.target = new DataOpener(7);
                return;
            case 26:
                this.target = new ModelCache(500L);
                return;
            case 29:
                this.target = new MultiTypeDelegate(26);
                return;
            default:
                return;
        }
    }

    public MultiTypeDelegate(ContentInfo contentInfo) {
        this.type = 8;
        // getClass here is a null check. It throws NullPointerException before a null ContentInfo
        // can be stored.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    public MultiTypeDelegate(ClipData clipData, int i) {
        this.type = 7;
        // The stored target is a ContentInfo.Builder. The setter methods and build act on it in
        // place.
        this.target = ContentInfoApi31.createBuilder(clipData, i);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw rethrow(th)" and satisfy the
        // compiler.
        throw (T) th;
    }
}
