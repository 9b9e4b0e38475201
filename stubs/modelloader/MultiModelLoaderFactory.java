// Stand-in for Glide's MultiModelLoaderFactory (only passed through here).
package modelloader;

public class MultiModelLoaderFactory {
}
