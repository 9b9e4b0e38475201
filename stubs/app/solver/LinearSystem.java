// Stand-in for ConstraintLayout's solver LinearSystem (not on the class path): creates error
// variables, indexed by id in the cache, and carries the finished flag.
package app.solver;

import java.util.Arrays;

import cache.SolverCache;

public class LinearSystem {
    public boolean finished;
    public final SolverCache cache = new SolverCache();
    private int lastId;

    public SolverVariable createErrorVariable(int strength) {
        // Always builds a new variable; ConstraintLayout's takes one from its cache's pool.
        SolverVariable variable = new SolverVariable();
        variable.type = 4;
        variable.id = ++lastId;
        variable.strength = strength;
        if (lastId >= cache.variables.length) cache.variables = Arrays.copyOf(cache.variables, lastId * 2);
        cache.variables[lastId] = variable;
        return variable;
    }
}
