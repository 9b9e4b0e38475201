// Stand-in for the combining lambda of kotlin.coroutines.CoroutineContext.plus (internal in
// kotlin-stdlib).
package contexts;

public final class ContextCombiner {
    public static final ContextCombiner INSTANCE = new ContextCombiner();
}
