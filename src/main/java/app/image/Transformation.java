/*
 * Adds to Key a transform step on a Glide Resource at a target width and height.
 */
package app.image;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.GlideContext;

public interface Transformation extends Key {

    Resource transform(GlideContext context, Resource resource, int outWidth, int outHeight);
}
