// Stand-in for Glide's DefaultImageHeaderParser.Reader (package-private there).
package app.bytes;

import java.io.IOException;

public interface ByteReader {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    long skip(long total) throws IOException;

    int read(byte[] buffer, int byteCount) throws IOException;
}
