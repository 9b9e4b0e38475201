/*
 * Stores a row's coefficients as a singly linked list threaded through three parallel arrays.
 * variables holds variable ids, values holds the coefficients and nextIndexes holds the next slot;
 * head is the first slot and -1 ends the chain. A new entry goes after the last entry with a
 * smaller id, so a list built through these methods stays in ascending id order. tail and full
 * track free slots: slots are appended until the arrays are used up, then freed slots are reused,
 * and only then do the arrays double. Each insert or removal also updates the variable's
 * usageCount and its usage link to the owning row, and ids are turned back into variables through
 * the shared cache.
 */
package app.solver;

import cache.SolverCache;

import java.util.Arrays;

/* Manages a list of (SolverVariable, float) entries as a linked list backed by parallel
   int/float arrays. Used by LinearRow to hold the row's variable coefficients. */
public final class LinkedVariableList {
    /**
     * Number of linked entries; every traversal stops after size steps as well as at the -1
     * terminator.
     */
    public int size = 0;
    public int capacity = 8;
    public int[] variables = new int[8];
    public int[] nextIndexes = new int[8];
    public float[] values = new float[8];
    public int head = -1;
    /**
     * While the arrays are filled in order, tail is the highest slot handed out. Once full is set,
     * it instead points at a slot to try reusing.
     */
    public int tail = -1;
    public boolean full = false;

    public final LinearRow row;
    public final SolverCache cache;

    public LinkedVariableList(LinearRow owner, SolverCache cache) {
        this.row = owner;
        this.cache = cache;
    }

    /** Adds value to the entry for variable (inserting if absent). */
    public final void addVariable(SolverVariable variable, float value, boolean removeUsage) {
        // Coefficients within 0.001 of zero are ignored, so scaled additions from updateFromRow
        // that round to nothing add no entry.
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        if (head == -1) {
            head = 0;
            values[head] = value;
            variables[head] = variable.id;
            nextIndexes[head] = -1;
            variable.usageCount++;
            variable.addUsage(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }
        int prev = -1;
        int index = head;
        int counter = 0;
        boolean done = false;
        while (!done) {
            if (index != -1 && counter < size) {
                // Unlike putVariable, a match accumulates. If the sum falls inside the same band,
                // it is snapped to zero and the entry is unlinked: 0.5 plus -0.4995 leaves 0.0005,
                // and the entry is dropped.
                if (variables[index] == variable.id) {
                    // Existing entry: accumulate
                    values[index] += value;
                    if (values[index] > -0.001f && values[index] < 0.001f) {
                        values[index] = 0.0f;
                    }
                    if (values[index] == 0.0f) {
                        if (index == head) {
                            head = nextIndexes[index];
                        } else {
                            nextIndexes[prev] = nextIndexes[index];
                        }
                        if (removeUsage) {
                            variable.removeUsage(row);
                        }
                        if (full) {
                            tail = index;
                        }
                        variable.usageCount--;
                        size--;
                    }
                    return;
                } else if (variables[index] < variable.id) {
                    prev = index;
                }
                int next = nextIndexes[index];
                counter++;
                index = next;
            } else {
                done = true;
            }
        }
        // Slot choice works in stages. While the arrays are not yet full, the slot after tail is
        // used. Once full, the freed slot that tail points at is used if it is marked -1.
        // Otherwise the first -1 slot is taken if size is below the array length, and if both fail
        // the arrays grow.
        int insertIndex = tail + 1;
        if (full) {
            insertIndex = variables[tail] != -1 ? variables.length : tail;
        }
        if (insertIndex >= variables.length && size < variables.length) {
            for (int i = 0; i < variables.length; i++) {
                if (variables[i] == -1) {
                    insertIndex = i;
                    break;
                }
            }
        }
        // Growth doubles all three arrays and appends at the old length. With 8 slots in use, the
        // 9th entry lands in slot 8 of 16 and tail becomes 8.
        if (insertIndex >= variables.length) {
            insertIndex = variables.length;
            capacity *= 2;
            full = false;
            tail = insertIndex - 1;
            values = Arrays.copyOf(values, capacity);
            variables = Arrays.copyOf(variables, capacity);
            nextIndexes = Arrays.copyOf(nextIndexes, capacity);
        }
        variables[insertIndex] = variable.id;
        values[insertIndex] = value;
        // Links the new entry after the last smaller id, or at the front when no id is smaller.
        if (prev != -1) {
            nextIndexes[insertIndex] = nextIndexes[prev];
            nextIndexes[prev] = insertIndex;
        } else {
            nextIndexes[insertIndex] = head;
            head = insertIndex;
        }
        variable.usageCount++;
        variable.addUsage(row);
        size++;
        if (!full) {
            tail++;
        }
        if (tail >= variables.length) {
            full = true;
            tail = variables.length - 1;
        }
    }

    /**
     * Releases each entry's usage link to this row, then resets only the pointer fields; the array
     * contents stay and are overwritten by later inserts.
     */
    public final void clear() {
        int index = head;
        for (int i = 0; index != -1 && i < size; i++) {
            SolverVariable variable = cache.variables[variables[index]];
            if (variable != null) {
                variable.removeUsage(row);
            }
            index = nextIndexes[index];
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    public final boolean contains(SolverVariable variable) {
        if (head == -1) {
            return false;
        }
        int index = head;
        int counter = 0;
        while (index != -1 && counter < size) {
            if (variables[index] == variable.id) {
                return true;
            }
            index = nextIndexes[index];
            counter++;
        }
        return false;
    }

    /**
     * Divides every coefficient in place; LinearRow.pivot uses this to normalise the row after
     * solving it for its new variable.
     */
    public final void divideAll(float divisor) {
        int index = head;
        int counter = 0;
        while (index != -1 && counter < size) {
            values[index] = values[index] / divisor;
            index = nextIndexes[index];
            counter++;
        }
    }

    /**
     * Returns 0 for an absent variable, which substitute and updateFromRow treat as no
     * contribution.
     */
    public final float getVariableValue(SolverVariable variable) {
        int index = head;
        int counter = 0;
        while (index != -1 && counter < size) {
            if (variables[index] == variable.id) {
                return values[index];
            }
            index = nextIndexes[index];
            counter++;
        }
        return 0.0f;
    }

    public final int getSize() {
        return size;
    }

    /**
     * Positional access walks from head on each call, so reading every position in a loop, as
     * LinearRow does, takes quadratic time in size. Positions past the end give null.
     */
    public final SolverVariable getVariable(int position) {
        int index = head;
        int counter = 0;
        while (index != -1 && counter < size) {
            if (counter == position) {
                return cache.variables[variables[index]];
            }
            index = nextIndexes[index];
            counter++;
        }
        return null;
    }

    /**
     * Same walk as getVariable; a position past the end gives 0.
     */
    public final float getValueAt(int position) {
        int index = head;
        int counter = 0;
        while (index != -1 && counter < size) {
            if (counter == position) {
                return values[index];
            }
            index = nextIndexes[index];
            counter++;
        }
        return 0.0f;
    }

    public final void invert() {
        int index = head;
        int counter = 0;
        while (index != -1 && counter < size) {
            values[index] = values[index] * -1.0f;
            index = nextIndexes[index];
            counter++;
        }
    }

    public final void putVariable(SolverVariable variable, float value) {
        // An exact zero means removal, with the usage link released.
        if (value == 0.0f) {
            removeVariable(variable, true);
            return;
        }
        if (head == -1) {
            head = 0;
            values[head] = value;
            variables[head] = variable.id;
            nextIndexes[head] = -1;
            variable.usageCount++;
            variable.addUsage(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }
        int prev = -1;
        int index = head;
        int counter = 0;
        boolean done = false;
        while (!done) {
            if (index != -1 && counter < size) {
                // An existing entry is overwritten rather than added to, and its usage bookkeeping
                // is left as it is.
                if (variables[index] == variable.id) {
                    // Found: replace value
                    done = true;
                    values[index] = value;
                    return;
                }
                if (variables[index] < variable.id) {
                    prev = index;
                }
                index = nextIndexes[index];
                counter++;
            } else {
                done = true;
            }
        }
        int insertIndex = tail + 1;
        if (full) {
            insertIndex = variables[tail] != -1 ? variables.length : tail;
        }
        if (insertIndex >= variables.length && size < variables.length) {
            for (int i = 0; i < variables.length; i++) {
                if (variables[i] == -1) {
                    insertIndex = i;
                    break;
                }
            }
        }
        if (insertIndex >= variables.length) {
            insertIndex = variables.length;
            capacity *= 2;
            full = false;
            tail = insertIndex - 1;
            values = Arrays.copyOf(values, capacity);
            variables = Arrays.copyOf(variables, capacity);
            nextIndexes = Arrays.copyOf(nextIndexes, capacity);
        }
        variables[insertIndex] = variable.id;
        values[insertIndex] = value;
        if (prev != -1) {
            nextIndexes[insertIndex] = nextIndexes[prev];
            nextIndexes[prev] = insertIndex;
        } else {
            nextIndexes[insertIndex] = head;
            head = insertIndex;
        }
        variable.usageCount++;
        variable.addUsage(row);
        size++;
        if (!full) {
            tail++;
        }
        // Also marks the arrays full when every slot holds an entry, so the next insert takes the
        // reuse-or-grow path.
        if (size >= variables.length) {
            full = true;
        }
        if (tail >= variables.length) {
            full = true;
            tail = variables.length - 1;
        }
    }

    /**
     * Unlinks the entry and returns its coefficient, or 0 when the variable is absent or the list
     * is empty; LinearRow.pivot uses this return value as its divisor source.
     */
    public final float removeVariable(SolverVariable variable, boolean removeUsage) {
        if (head == -1) {
            return 0.0f;
        }
        int prev = -1;
        int index = head;
        int counter = 0;
        while (index != -1 && counter < size) {
            if (variables[index] != variable.id) {
                int next = nextIndexes[index];
                prev = index;
                index = next;
                counter++;
            } else {
                if (index == head) {
                    head = nextIndexes[index];
                } else {
                    nextIndexes[prev] = nextIndexes[index];
                }
                if (removeUsage) {
                    variable.removeUsage(row);
                }
                variable.usageCount--;
                size--;
                // Marking the slot -1 lets the free-slot scan find it. When the arrays are full,
                // tail is pointed here so the next insert reuses this slot directly.
                variables[index] = -1;
                if (full) {
                    tail = index;
                }
                return values[index];
            }
        }
        return 0.0f;
    }

    /** Replaces the source row's variable by that row's coefficients, scaled by its coefficient here. */
    public final float updateFromRow(LinearRow sourceRow, boolean removeUsage) {
        // The source row's variable is replaced by its definition: each source coefficient is
        // scaled by factor and added, so shared variables accumulate and cancelled ones drop out.
        // A factor of 0, from an absent variable, makes every addition fall below the threshold,
        // and nothing changes.
        float factor = getVariableValue(sourceRow.variable);
        removeVariable(sourceRow.variable, removeUsage);
        LinkedVariableList source = sourceRow.variableList;
        int count = source.getSize();
        for (int i = 0; i < count; i++) {
            SolverVariable variable = source.getVariable(i);
            addVariable(variable, source.getVariableValue(variable) * factor, removeUsage);
        }
        return factor;
    }

    @Override
    public final String toString() {
        // Produces " -> value : variable" for each entry in list order, or an empty string for an
        // empty list.
        String result = "";
        int index = head;
        int counter = 0;
        while (index != -1 && counter < size) {
            result = result + " -> ";
            result = result + values[index] + " : ";
            String piece = result + cache.variables[variables[index]];
            result = piece;
            index = nextIndexes[index];
            counter++;
        }
        return result;
    }
}
