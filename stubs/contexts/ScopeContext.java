// Stand-in for kotlin.coroutines.CoroutineContext, folded with ContextCombiner, the stand-in for
// kotlin-stdlib's internal combining lambda; used only by the unreachable residue
// com.bumptech.glide.e_2.u0.
package contexts;

public interface ScopeContext {
    Object fold(Object initial, ContextCombiner operation);
}
