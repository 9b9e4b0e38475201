// Stand-in for Glide's ModelLoader.LoadData: the cache key and the fetcher of one load.
package app.loader;

public class LoadData<D> {
    public final Object key;
    public final Object fetcher;

    public LoadData(Object key, Object fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
