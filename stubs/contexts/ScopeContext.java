// Stand-in for kotlin.coroutines.CoroutineContext (kotlin-stdlib is not on the class path); used
// only by the unreachable residue com.bumptech.glide.e_2.u0.
package contexts;

public interface ScopeContext {
    Object fold(Object initial, ContextCombiner operation);
}
