package app.model;

import app.coordinator.MultiTypeDelegate;
import app.image.Option;
import app.image.Options;

import app.loader.CacheKey;
import app.loader.LoadData;
import app.loader.ModelLoader;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.LruCache;

import modelloader.ModelCache;

import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Loads a GlideUrl as an InputStream over HTTP. When a cache is given, an equal GlideUrl already
 * stored there is reused in place of the one passed in.
 */
public final class CachedModelLoader implements ModelLoader<GlideUrl, InputStream> {
  public static final Option TIMEOUT =
      Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
  public final MultiTypeDelegate cache;

  public CachedModelLoader(MultiTypeDelegate cache) {
    this.cache = cache;
  }

  @Override
  public boolean handles(GlideUrl model) {
    // Claims every GlideUrl.
    return true;
  }

  @Override
  public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height,
      Options options) {
    GlideUrl result = model;
    if (this.cache != null) {
      CacheKey key = CacheKey.of(model);
      LruCache store = ((ModelCache) this.cache.target).store;
      GlideUrl cached = (GlideUrl) store.get(key);
      // Hand the lookup key back to the shared pool
      ArrayDeque queue = CacheKey.queue;
      synchronized (queue) {
        queue.offer(key);
      }
      if (cached == null) {
        // A second key is built for the insert because the lookup key has already been offered
        // back to the queue.
        store.put(CacheKey.of(model), model);
      } else {
        result = cached;
      }
    }

    int timeout = ((Integer) options.get(TIMEOUT)).intValue();
    return new LoadData<>(result, new HttpUrlFetcher(result, timeout));
  }
}
