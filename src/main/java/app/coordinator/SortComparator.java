/*
 * Comparator whose ordering is picked by the int given to the constructor. Type 0 sorts views by
 * Z, highest first. Type 1 compares strings. Type 2 compares solver variables by id. Type 3 uses
 * natural ordering. Any other value compares int arrays by their first element.
 */
package app.coordinator;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.solver.SolverVariable;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                View view = (View) obj;
                View view2 = (View) obj2;
                float z = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                // Descending by Z. For example, Z values 4 and 2 return -1, so the view with Z 4
                // sorts first. Equal Z returns 0.
                if (z > z2) {
                    return -1;
                }
                return z < z2 ? 1 : 0;
            case 1:
                return ((String) obj).compareTo((String) obj2);
            case 2:
                SolverVariable solverVariable = (SolverVariable) obj;
                SolverVariable solverVariable2 = (SolverVariable) obj2;
                // Subtracts ids, so a lower id sorts first. For example, ids 3 and 7 give -4.
                return solverVariable.id - solverVariable2.id;
            case 3:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                // Orders arrays by their first element only, so arrays that tie there compare
                // equal.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
        }
    }
}
