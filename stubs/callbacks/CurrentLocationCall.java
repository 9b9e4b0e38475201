// Stand-in for the fused provider's getCurrentLocation remote call: answers with a recent enough
// last known fix of Android's LocationManager, else with one fresh fix (gps first for high accuracy).
package callbacks;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CurrentLocationCall {
    private final CurrentLocationRequest request;
    private final CancellationToken token;

    public CurrentLocationCall(int kind, CurrentLocationRequest request, CancellationToken token) {
        this.request = request;
        this.token = token;
    }

    public void accept(Context context, TaskCompletionSource source) {
        // The token is read only here, so a later cancel leaves the single update pending; the
        // fused provider drops the request on cancel and ends it with null once getDurationMillis
        // passes, which this code never reads.
        if (token.isCancellationRequested()) {
            source.trySetResult(null);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) best = last;
            }
            if (best != null && System.currentTimeMillis() - best.getTime() <= request.getMaxUpdateAgeMillis()) {
                source.trySetResult(best);
                return;
            }
            boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            String provider = gps && request.getPriority() == 100 || !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    source.trySetResult(location);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                    manager.removeUpdates(this);
                    source.trySetException(new IllegalStateException(p + " disabled"));
                }
            }, Looper.getMainLooper());
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }
}
