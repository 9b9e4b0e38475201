// Stand-in for a library builder that only keeps the application context.
package cache;

import android.content.Context;

public final class ContextCacheBuilder {
    public final Context context;

    public ContextCacheBuilder(Context context) {
        this.context = context.getApplicationContext();
    }
}
