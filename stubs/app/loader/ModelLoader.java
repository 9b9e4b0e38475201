// Stand-in for Glide's ModelLoader as the tree's Glide copies use it (their Options is app.image.Options).
package app.loader;

import app.image.Options;

public interface ModelLoader<M, D> {
    boolean handles(M model);

    LoadData<D> buildLoadData(M model, int width, int height, Options options);
}
