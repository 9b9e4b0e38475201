// Stand-in for Glide's FileLoader: loads File models through its opener.
package modelloader;

import java.io.File;

import app.image.Options;
import app.loader.LoadData;
import app.loader.ModelLoader;

/**
 * Ignores kind; unlike Glide's FileLoader, the load data holds the opener itself rather than a
 * file fetcher.
 */
public final class TypedModelLoader implements ModelLoader<Object, Object> {
    public final DataOpener opener;

    public TypedModelLoader(DataOpener opener, int kind) {
        this.opener = opener;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof File;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return new LoadData<>(model, opener);
    }
}
