// Stand-in for an androidx.work internal (work-runtime is not on the class path); only TaskDispatcher's
// constraint-tracking branch uses it, and nothing posts that branch.
package work;

public final class FailureResult {
}
