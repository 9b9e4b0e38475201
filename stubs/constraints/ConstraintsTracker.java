// Stand-in for an androidx.work internal (work-runtime is not on the class path); only TaskDispatcher's
// constraint-tracking branch uses it, and nothing posts that branch.
package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import workmodel.WorkRecord;

public final class ConstraintsTracker {
    private final List<WorkRecord> specs = new ArrayList<>();
    public final List<String> unmet = new ArrayList<>();

    /**
     * Context, executor and callback are dropped, so no constraint change is ever reported back,
     * unlike the androidx.work tracker.
     */
    public ConstraintsTracker(Context context, Object taskExecutor, Object callback) {
    }

    public void replace(List<WorkRecord> workSpecs) {
        specs.clear();
        specs.addAll(workSpecs);
    }

    public boolean areAllConstraintsMet(String id) {
        return !unmet.contains(id);
    }
}
