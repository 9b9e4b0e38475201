// Stand-in for Glide's memoizing GlideSuppliers supplier (package-private in Glide).
package cache;

import providers.ValueProvider;

public final class CachedSupplier implements ValueProvider {
    private final ValueProvider source;
    private Object value;

    public CachedSupplier(ValueProvider source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        if (value == null) value = source.get();
        return value;
    }
}
