// Stand-in for Play services' current-location listener: the task to complete and its client.
package locationapi;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CurrentLocationListener {
    public TaskCompletionSource taskSource;
    public LocationClient client;
}
