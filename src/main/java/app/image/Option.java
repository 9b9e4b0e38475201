package app.image;

import android.text.TextUtils;

import textlayout.TextLayoutFactory;
import app.pool.ObjectPool;

/**
 * Names one option by a non-empty key, with a default value and a digest updater. Equality and
 * hash use only the key, so two options with the same key but different defaults count as the same
 * map entry.
 */
public final class Option {
    public static final ObjectPool EMPTY_UPDATER = new ObjectPool(5);

    public final String key;
    public final Object value;
    public final CacheKeyUpdater updater;

    // lazily filled from the key in Options.updateDigest
    public volatile byte[] keyBytes;

    public static Option of(Object value, String key) {
        return new Option(key, value, EMPTY_UPDATER);
    }

    public Option(String key, Object value, CacheKeyUpdater updater) {
        // TextUtils.isEmpty rejects both null and "".
        if(TextUtils.isEmpty(key))
            throw new IllegalArgumentException("Must not be null or empty");

        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        // Renders as Option{key='...'}, with the value omitted.
        return TextLayoutFactory.appendAll(new StringBuilder("Option{key='"), key, "'}");
    }
}
