package app.model;

import app.coordinator.MultiTypeDelegate;
import app.image.Option;
import app.image.Options;

import app.loader.CacheKey;
import app.loader.LoadData;
import app.loader.ModelLoader;
import app.loader.ModelUrl;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.google.android.gms.internal.ads.X2_2;

import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Loads a ModelUrl as an InputStream over HTTP. When a cache is given, an equal ModelUrl already
 * stored there is reused in place of the one passed in.
 */
public final class CachedModelLoader implements ModelLoader<ModelUrl, InputStream> {
  public static final Option<Integer> TIMEOUT =
      Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
  public final MultiTypeDelegate cache;

  public CachedModelLoader(MultiTypeDelegate cache) {
    this.cache = cache;
  }

  @Override
  public boolean handles(ModelUrl model) {
    // Claims every ModelUrl.
    return true;
  }

  @Override
  public LoadData<InputStream> buildLoadData(ModelUrl model, int width, int height,
      Options options) {
    ModelUrl result = model;
    if (this.cache != null) {
      CacheKey key = CacheKey.of(model);
      X2_2 store = this.cache.store;
      ModelUrl cached = (ModelUrl) store.b(key);
      // Hand the lookup key back to the shared pool
      ArrayDeque queue = CacheKey.queue;
      synchronized (queue) {
        queue.offer(key);
      }
      if (cached == null) {
        // A second key is built for the insert because the lookup key has already been offered
        // back to the queue.
        store.e(CacheKey.of(model), model);
      } else {
        result = cached;
      }
    }

    int timeout = options.get(TIMEOUT).intValue();
    return new LoadData<>(result, new HttpUrlFetcher(result, timeout));
  }
}
