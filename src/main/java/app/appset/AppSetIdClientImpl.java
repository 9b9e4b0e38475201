/*
 * Fetches the app set ID through a Google Play services API client, sending each call through the
 * inherited execute. getAppSetIdInfo checks availability first. Only a checker result of 0 leads
 * to a call, described by a SheetRunnable holding the feature list, an ObjectPool wrapping this
 * client and a fixed code. Any other result gives an already-failed task carrying status 17.
 */
package app.appset;

import android.content.Context;

import apiclient.ApiClientBuilder;
import apikey.ApiClientKey;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import gmsapi.ApiCallException;
import gmsapi.ApiSettings;
import gmsapi.DefaultOptions;
import gmsapi.GoogleApiBase;

import playservices.AvailabilityChecker;
import playservices.ObjectPool;

import sheet.SheetRunnable;

public final class AppSetIdClientImpl extends GoogleApiBase implements AppSetIdClient {
    public static final um API;
    public final Context context;
    public final AvailabilityChecker settings;

    static {
        ApiClientKey clientKey = new ApiClientKey(5);
        ApiClientBuilder clientBuilder = new ApiClientBuilder(1);
        // Built once when the class loads and passed to the base constructor by every instance, so
        // all clients share one API descriptor.
        API = new um("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetIdClientImpl(Context context, AvailabilityChecker settings) {
        super(context, API, DefaultOptions.NONE, ApiSettings.DEFAULT);
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Task getAppSetIdInfo() {
        if (this.settings.checkAvailability(212800000, this.context) == 0) {
            SheetRunnable builder = new SheetRunnable();
            builder.payload = new Feature[]{zze.zza};
            builder.action = new ObjectPool(this);
            builder.flag = false;
            builder.code = 27601;
            return execute(0, builder.build());
        }
        return Tasks.forException(new ApiCallException(new Status(17, null, null, null)));
    }
}
