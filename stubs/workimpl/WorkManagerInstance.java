// Stand-in for an androidx.work internal (work-runtime is not on the class path); only TaskDispatcher's
// constraint-tracking branch uses it, and nothing posts that branch.
package workimpl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import workmodel.WorkRecord;

public final class WorkManagerInstance {
    private static WorkManagerInstance instance;
    public final Database database = new Database();

    public static synchronized WorkManagerInstance getInstance(Context context) {
        // Ignores the context and makes an empty instance, whereas WorkManager throws
        // IllegalStateException when it was never initialized.
        if (instance == null) instance = new WorkManagerInstance();
        return instance;
    }

    public static final class Database {
        private final Dao dao = new Dao();

        public Dao workSpecDao() {
            return dao;
        }
    }

    public static final class Dao {
        public final Map<String, WorkRecord> specs = new HashMap<>();

        public WorkRecord getWorkSpec(String id) {
            return specs.get(id);
        }
    }
}
