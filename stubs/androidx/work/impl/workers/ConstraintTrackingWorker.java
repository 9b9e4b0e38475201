// Stand-in for an androidx.work internal (work-runtime is not on the class path); only TaskDispatcher's
// constraint-tracking branch uses it, and nothing posts that branch.
package androidx.work.impl.workers;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import concurrent.ListenableResult;

public class ConstraintTrackingWorker {
    public static String l = "ConstraintTrkngWrkr";
    /** Lock for i, which tells that constraints became unmet while the delegate ran. */
    public final Object h = new Object();
    public boolean i;
    /** Result future of this worker. */
    public final ListenableResult j = new ListenableResult();
    /** The delegate worker and this worker's parameters. */
    public ConstraintTrackingWorker k;
    public Object g;
    public Context context;
    public final UUID id = UUID.randomUUID();
    public final Map<String, String> input = new HashMap<>();
    public Executor executor = Runnable::run;
    public final Map<String, ConstraintTrackingWorker> workers = new HashMap<>();

    public Data getInputData() {
        return new Data(input);
    }

    public Factory getWorkerFactory() {
        // Returns a registered worker by class name and ignores context and parameters;
        // work-runtime's factory builds a new one.
        return (context, className, parameters) -> workers.get(className);
    }

    public Context getApplicationContext() {
        return context;
    }

    public UUID getId() {
        return id;
    }

    public Executor getTaskExecutor() {
        return executor;
    }

    public Executor getBackgroundExecutor() {
        return executor;
    }

    /**
     * Returns the future untouched; work-runtime's startWork first sets up and starts the
     * delegate.
     */
    public ListenableResult startWork() {
        return j;
    }

    public static final class Data {
        private final Map<String, String> values;

        Data(Map<String, String> values) {
            this.values = values;
        }

        public String b(String key) {
            return values.get(key);
        }
    }

    public interface Factory {
        ConstraintTrackingWorker a(Context context, String className, Object parameters);
    }
}
