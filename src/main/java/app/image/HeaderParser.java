/*
 * Declares a parser for image orientation and type that reads from either a ByteBuffer or an
 * InputStream. The orientation readers also take Glide's ArrayPool for temporary byte arrays.
 */
package app.image;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface HeaderParser {

    int getOrientation(ByteBuffer source, ArrayPool byteArrayPool) throws IOException;

    ImageHeaderParser.ImageType getType(ByteBuffer source) throws IOException;

    int getOrientation(InputStream source, ArrayPool byteArrayPool) throws IOException;

    ImageHeaderParser.ImageType getType(InputStream source) throws IOException;
}
