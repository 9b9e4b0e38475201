/*
 * Loads Uris on API level 29 and above, but only those that WidgetRenderer accepts as media
 * content Uris. Each request gets a MultiUriFetcher that carries both wrapped loaders, the
 * requested size, the options and the data class. The fetcher decides how the data is actually
 * obtained; this loader only builds the cache key and the fetcher.
 */
package app.model;

import app.image.Options;
import app.loader.LoadData;
import app.loader.ModelLoader;
import app.widget.render2.WidgetRenderer;

import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MultiUriLoader implements ModelLoader<Uri, Object> {

    public final Class dataClass;
    public final ModelLoader firstLoader;
    public final ModelLoader secondLoader;
    public final Context appContext;

    public MultiUriLoader(Context context, ModelLoader firstLoader, ModelLoader secondLoader,
        Class dataClass) {
      // Keeps the application context rather than the context passed in, so the loader does not
      // hold on to a short-lived context such as an activity.
      this.appContext = context.getApplicationContext();
      this.firstLoader = firstLoader;
      this.secondLoader = secondLoader;
      this.dataClass = dataClass;
    }

    @Override
    public LoadData<Object> buildLoadData(Uri model, int width, int height,
        Options options) {
      // The key wraps only the Uri, so equal Uris share one cache key whatever the width, height
      // or options.
      return new LoadData<>(new ObjectKey(model),
          new MultiUriFetcher(this.appContext, this.firstLoader, this.secondLoader, model, width, height, options,
              this.dataClass));
    }

    @Override
    public boolean handles(Uri model) {
      return Build.VERSION.SDK_INT >= 29 && WidgetRenderer.isMediaContentUri(model);
    }
}
