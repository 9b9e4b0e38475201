package app.image;

import app.resource.PendingTask;

import com.bumptech.glide.g_2;

public interface Transformation extends Key {

    /**
     * An implementation may return its input unchanged; MultiTransformation then does not recycle
     * it.
     */
    PendingTask transform(g_2 context, PendingTask resource, int outWidth, int outHeight);
}
