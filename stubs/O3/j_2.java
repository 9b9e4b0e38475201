// Stand-in for kotlin.jvm.internal.Intrinsics (kotlin-stdlib is not a dependency):
// d = checkNotNullExpressionValue.
package O3;

public final class j_2 {
    public static void d(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }
}
