// Stand-in for Glide's ModelCache as obfuscated code uses it: store is its LRU cache of models.
package modelloader;

import com.bumptech.glide.util.LruCache;

public final class ModelCache {
    public final LruCache<Object, Object> store;

    public ModelCache(long size) {
        store = new LruCache<>(size);
    }
}
