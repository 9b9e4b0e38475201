// Stand-in for ConstraintLayout's solver SolverVariable (not on the class path; its members are
// package-private there): id, type (3 slack, 4 error), row index, row usage, final value.
package app.solver;

import java.util.ArrayList;

public class SolverVariable {
    public int id = -1;
    public int type;
    public int index = -1;
    public int usageCount;
    public boolean restricted;
    public float weight;
    public int strength;
    public final ArrayList<LinearRow> rows = new ArrayList<>();

    public void addUsage(LinearRow row) {
        if (!rows.contains(row)) rows.add(row);
    }

    public void removeUsage(LinearRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
