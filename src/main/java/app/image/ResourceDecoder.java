/*
 * Declares a decoder that first checks whether it handles an input, then decodes it to a Resource
 * at the requested size.
 */
package app.image;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {

    boolean handles(Object object, Options options) throws IOException;

    Resource decode(Object object, int width, int height, Options options) throws IOException;
}
