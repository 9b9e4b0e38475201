// Stand-in for Glide's Option.EMPTY_UPDATER (an R8-merged class there, kind picks the role): options
// built with Option.of add nothing to a cache key.
package app.pool;

import java.security.MessageDigest;

import app.image.CacheKeyUpdater;

public final class ObjectPool implements CacheKeyUpdater {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
