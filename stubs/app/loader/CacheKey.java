// Stand-in for Glide's ModelCache.ModelKey (private there): a pooled key of a model; queue is the pool.
package app.loader;

import java.util.ArrayDeque;

public final class CacheKey {
    public static final ArrayDeque queue = new ArrayDeque();
    private Object model;

    /**
     * Keys only the model, unlike Glide's ModelKey, which also keys width and height.
     */
    public static CacheKey of(Object model) {
        CacheKey key;
        synchronized (queue) {
            key = (CacheKey) queue.poll();
        }
        if (key == null) key = new CacheKey();
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && ((CacheKey) o).model.equals(model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
