// Stand-in for Glide's ActiveResources (package-private there): weak references to resources in use.
package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

import references.ResourceReference;

public final class ResourceTracker {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Map<Object, ResourceReference> active = new HashMap<>();

    /**
     * Only drops the entry; Glide also passes cacheable resources to its listener.
     */
    public synchronized void cleanup(ResourceReference reference) {
        active.values().remove(reference);
    }
}
