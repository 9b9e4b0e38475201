// Stand-in for androidx.work.Logger (work-runtime is not on the class path).
package jobs;

import android.util.Log;

public final class JobLogger {
    private static final JobLogger INSTANCE = new JobLogger();

    public static JobLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message, Throwable[] throwables) {
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
