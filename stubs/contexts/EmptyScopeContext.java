// Stand-in for kotlin.coroutines.EmptyCoroutineContext (kotlin-stdlib is not on the class path).
package contexts;

public final class EmptyScopeContext implements ScopeContext {
    public static final EmptyScopeContext INSTANCE = new EmptyScopeContext();

    @Override
    public Object fold(Object initial, ContextCombiner operation) {
        return initial;
    }
}
