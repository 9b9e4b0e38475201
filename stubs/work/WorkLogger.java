// Stand-in for an androidx.work internal (work-runtime is not on the class path); only TaskDispatcher's
// constraint-tracking branch uses it, and nothing posts that branch.
package work;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Always logs here, whereas WorkManager's logger skips debug at its default INFO level.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debug(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
