// Stand-in for Glide's ModelLoaderFactory under its obfuscated method name (build).
package modelloader;

import app.loader.ModelLoader;

public interface ModelLoaderFactory {
    ModelLoader createEncoder(MultiModelLoaderFactory factory);
}
