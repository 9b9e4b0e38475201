// Stand-in for kotlin.coroutines.EmptyCoroutineContext, whose fold takes ContextCombiner, the stand-in
// for kotlin-stdlib's internal combining lambda.
package contexts;

public final class EmptyScopeContext implements ScopeContext {
    public static final EmptyScopeContext INSTANCE = new EmptyScopeContext();

    @Override
    public Object fold(Object initial, ContextCombiner operation) {
        return initial;
    }
}
