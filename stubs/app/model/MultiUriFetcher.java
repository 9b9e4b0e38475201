// Stand-in for Glide's QMediaStoreUriLoader.QMediaStoreUriFetcher (private there): what one MediaStore
// Uri load is made of.
package app.model;

import android.content.Context;
import android.net.Uri;

import app.image.Options;
import app.loader.ModelLoader;

/**
 * Only holds one MediaStore Uri load's inputs; Glide's fetcher also loads, cancels and cleans up
 * the data.
 */
public final class MultiUriFetcher {
    public final Context context;
    public final ModelLoader fileDelegate;
    public final ModelLoader uriDelegate;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Options options;
    public final Class dataClass;

    public MultiUriFetcher(Context context, ModelLoader fileDelegate, ModelLoader uriDelegate, Uri uri,
                           int width, int height, Options options, Class dataClass) {
        this.context = context;
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }
}
