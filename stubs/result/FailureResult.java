// Stand-in for kotlin.Result.Failure (internal in kotlin-stdlib); used only by the unreachable
// residue com.bumptech.glide.e_2.d / x0.
package result;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
