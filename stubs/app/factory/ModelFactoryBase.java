// Stand-in for Glide's QMediaStoreUriLoader.Factory (private there): the context and data class its
// loaders are built with.
package app.factory;

import android.content.Context;

public abstract class ModelFactoryBase {
    public final Context context;
    public final Class dataClass;

    public ModelFactoryBase(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }
}
