/*
 * Holds one linear equation of a simplex-style solver and the operations that rewrite it. The
 * builders fill a fresh row. pickPivot and pivot choose a variable and solve the row for it.
 * substitute and substituteRow remove variables whose value or defining row is known. Coefficients
 * live in a LinkedVariableList owned by the row, so each insert or removal also updates that
 * variable's usage bookkeeping. When an elimination leaves no coefficients, the row and the passed
 * LinearSystem are flagged finished.
 */
package app.solver;

import cache.SolverCache;

import java.util.ArrayList;

/* A single equation row in the simplex tableau:
 *   variable = constant + sum(coeff_i * variable_i)
 * variableList holds (SolverVariable -> float) coefficients. */
public class LinearRow {
    /**
     * Basic variable the row is solved for; null means the row reads 0 = constant + sum, which is
     * how toString prints it.
     */
    public SolverVariable variable = null;
    public float constant = 0.0f;
    public final ArrayList unusedVariables = new ArrayList<>();
    /**
     * Set by substitute and substituteRow once the coefficient list becomes empty.
     */
    public boolean finished = false;
    public final LinkedVariableList variableList;

    public LinearRow(SolverCache cache) {
        this.variableList = new LinkedVariableList(this, cache);
    }

    /** Adds two new error variables to this row, one with +1 and one with -1. */
    public final void addSingleError(LinearSystem system, int sign) {
        variableList.putVariable(system.createErrorVariable(sign), 1.0f);
        variableList.putVariable(system.createErrorVariable(sign), -1.0f);
    }

    /* Sets the coefficients of three variables and the absolute offset as the constant. */
    public final void createRowAdd(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, int offset) {
        // A negative offset is stored as its absolute value with all three signs flipped, which is
        // the same equation: offset -3 gives 0 = 3 + A - B - C, the negation of 0 = -3 - A + B +
        // C. A zero offset leaves the constant untouched.
        boolean isNegative = false;
        if (offset != 0) {
            if (offset < 0) {
                offset *= -1;
                isNegative = true;
            }
            this.constant = offset;
        }
        if (!isNegative) {
            variableList.putVariable(variableA, -1.0f);
            variableList.putVariable(variableB, 1.0f);
            variableList.putVariable(variableC, 1.0f);
        } else {
            variableList.putVariable(variableA, 1.0f);
            variableList.putVariable(variableB, -1.0f);
            variableList.putVariable(variableC, -1.0f);
        }
    }

    /**
     * Same sign handling as createRowAdd, but C takes the sign of A: offset 4 gives 0 = 4 - A + B
     * - C, and offset -4 gives 0 = 4 + A - B + C.
     */
    public final void createRowSubtract(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, int offset) {
        boolean isNegative = false;
        if (offset != 0) {
            if (offset < 0) {
                offset *= -1;
                isNegative = true;
            }
            this.constant = offset;
        }
        if (!isNegative) {
            variableList.putVariable(variableA, -1.0f);
            variableList.putVariable(variableB, 1.0f);
            variableList.putVariable(variableC, -1.0f);
        } else {
            variableList.putVariable(variableA, 1.0f);
            variableList.putVariable(variableB, -1.0f);
            variableList.putVariable(variableC, 1.0f);
        }
    }

    public SolverVariable getPivotCandidate(boolean[] ignoredVariables) {
        return pickPivot(ignoredVariables, null);
    }

    public boolean isEmpty() {
        return variable == null && constant == 0.0f && variableList.getSize() == 0;
    }

    /* Picks the variable of type 3 or 4 with the most negative coefficient. */
    public final SolverVariable pickPivot(boolean[] ignoredVariables, SolverVariable exclude) {
        int listSize = variableList.getSize();
        SolverVariable chosen = null;
        // bestCoeff starts at zero, so only negative coefficients can win. The strict comparison
        // keeps the first of equal candidates, and null comes back when none qualifies, including
        // for an empty list.
        float bestCoeff = 0.0f;
        for (int i = 0; i < listSize; i++) {
            float coeff = variableList.getValueAt(i);
            if (coeff < 0.0f) {
                SolverVariable candidate = variableList.getVariable(i);
                // ignoredVariables is indexed by variable id, so it must be longer than the
                // largest id present.
                if ((ignoredVariables != null && ignoredVariables[candidate.id]) || candidate == exclude) {
                    continue;
                }
                if (candidate.type == 3 || candidate.type == 4) {
                    if (coeff < bestCoeff) {
                        bestCoeff = coeff;
                        chosen = candidate;
                    }
                }
            }
        }
        return chosen;
    }

    /* Solves this row for the given variable, making it the row's variable. */
    public final void pivot(SolverVariable variable) {
        // The old basic variable moves into the list with coefficient -1, which turns the row back
        // into 0 = constant + sum form before the new variable is taken out.
        if (this.variable != null) {
            variableList.putVariable(this.variable, -1.0f);
            this.variable.index = -1;
            this.variable = null;
        }
        // The removed coefficient, negated, divides everything. From 0 = 6 - 2y + 4z, pivoting on
        // y gives multiplier 2, so the result is y = 3 + 2z.
        float multiplier = variableList.removeVariable(variable, true) * -1.0f;
        this.variable = variable;
        if (multiplier == 1.0f) {
            return;
        }
        this.constant /= multiplier;
        variableList.divideAll(multiplier);
    }

    /* Replaces a variable with a known value by that value in the constant. */
    public final void substitute(LinearSystem solver, SolverVariable variable, boolean removeUsage) {
        if (variable == null || !variable.restricted) {
            return;
        }
        // An absent variable reads as 0, so the constant does not change. With weight 5 and
        // coefficient -2, the constant drops by 10.
        float coeffFromMap = variableList.getVariableValue(variable);
        this.constant += variable.weight * coeffFromMap;
        variableList.removeVariable(variable, removeUsage);
        if (removeUsage) {
            variable.removeUsage(this);
        }
        if (variableList.getSize() == 0) {
            this.finished = true;
            solver.finished = true;
        }
    }

    /* Replaces the other row's variable in this row with every variable in that row, scaled accordingly. */
    public void substituteRow(LinearSystem solver, LinearRow otherRow, boolean removeUsage) {
        // factor is this row's coefficient of the other row's variable. If this row has 2y and the
        // other row is y = 3 + z, the list gains 2z and the constant rises by 6.
        float factor = variableList.updateFromRow(otherRow, removeUsage);
        this.constant += factor * otherRow.constant;
        if (removeUsage) {
            otherRow.variable.removeUsage(this);
        }
        // Unlike substitute, this raises the finished flags only when the row also has a basic
        // variable.
        if (this.variable != null && variableList.getSize() == 0) {
            this.finished = true;
            solver.finished = true;
        }
    }

    @Override
    public String toString() {
        // Builds text like "x = 3.0 - 2.0 y + z". Unit coefficients drop the number, a leading
        // negative term with no constant prints "- y", and a row with no nonzero term ends in
        // "0.0".
        String result = this.variable == null ? "0" : "" + this.variable;
        String str = result + " = ";
        boolean added = false;
        if (this.constant != 0.0f) {
            str = str + this.constant;
            added = true;
        }
        int listSize = this.variableList.getSize();
        for (int i = 0; i < listSize; i++) {
            SolverVariable variable = this.variableList.getVariable(i);
            if (variable != null) {
                float value = this.variableList.getValueAt(i);
                if (value != 0.0f) {
                    String name = variable.toString();
                    if (!added) {
                        if (value < 0.0f) {
                            str = str + "- ";
                            value *= -1.0f;
                        }
                    } else if (value > 0.0f) {
                        str = str + " + ";
                    } else {
                        str = str + " - ";
                        value *= -1.0f;
                    }
                    added = true;
                    str = value == 1.0f ? str + name : str + value + " " + name;
                }
            }
        }
        return !added ? str + "0.0" : str;
    }
}
