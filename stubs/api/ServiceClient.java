// Stand-in for Play services' GoogleApi client base (doRead of a built TaskApiCall).
package api;

import com.google.android.gms.tasks.Task;

public abstract class ServiceClient {
    public abstract Task execute(int kind, Object call);
}
