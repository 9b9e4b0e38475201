// Stand-in for Play services' ICancelToken.
package cancellation;

public interface CancelListener {
}
