package app.image;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * Holds Option-to-value pairs in a CachedHashCodeArrayMap and serves as a cache key built from
 * them. Equality and hash come from the map. The digest walks the entries in map index order and
 * lets each option's updater write its key bytes and value.
 */
public final class Options implements Key {

    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            CacheKeyUpdater updater = option.updater;

            // Every thread would compute the same bytes from the same key, so a repeated fill is
            // harmless.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    public Object get(Option option) {
        // A present key returns its stored value, even a stored null; an absent key falls back to
        // the option's own default value.
        return values.containsKey(option) ? values.getOrDefault(option, null) : option.value;
    }

    @Override
    public String toString() {
        return "Options{values=" + values + "}";
    }
}
