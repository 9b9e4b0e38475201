// Stand-in for Glide's GlideSuppliers.GlideSupplier (package-private in Glide).
package providers;

public interface ValueProvider {
    Object get();
}
