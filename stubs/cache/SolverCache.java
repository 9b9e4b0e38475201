// Stand-in for ConstraintLayout's solver Cache (not on the class path): the variables by id.
package cache;

import app.solver.SolverVariable;

public class SolverCache {
    public SolverVariable[] variables = new SolverVariable[32];
}
