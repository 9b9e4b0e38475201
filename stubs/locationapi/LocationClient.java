// Stand-in for Play services' fused location client internals (zzda): removes a registered listener.
package locationapi;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.f;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public class LocationClient {
    public final Set<Object> listeners = new HashSet<>();

    public void unregisterListener(f key, boolean flush, TaskCompletionSource source) throws RemoteException {
        listeners.remove(key.listener);
        source.trySetResult(Boolean.TRUE);
    }
}
