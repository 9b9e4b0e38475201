// Stand-in for Play services' Fused Location Provider client (a device service not present here):
// runs the current-location call against Android's LocationManager.
package fused;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.ServiceClient;
import callbacks.CurrentLocationCall;
import sheet.SheetRunnable;

public final class LocationServiceClient extends ServiceClient {
    public static final Api API = LocationServices.API;
    private final Context context;

    public LocationServiceClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Task execute(int kind, Object call) {
        TaskCompletionSource source = new TaskCompletionSource();
        ((CurrentLocationCall) ((SheetRunnable) call).action).accept(context, source);
        return source.getTask();
    }
}
