// Stand-in for the combining lambda of kotlin.coroutines.CoroutineContext.plus (kotlin-stdlib is
// not on the class path).
package contexts;

public final class ContextCombiner {
    public static final ContextCombiner INSTANCE = new ContextCombiner();
}
