// Stand-in for Glide's ActiveResources.ResourceWeakReference (package-private there).
package references;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceReference extends WeakReference<Object> {
    /**
     * Holds only the weak reference, without Glide's key, cacheable flag or strong resource.
     */
    public ResourceReference(Object resource, ReferenceQueue<? super Object> queue) {
        super(resource, queue);
    }
}
