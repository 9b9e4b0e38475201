/*
 * Declares a writer that encodes data into a file under given Options and reports success.
 */
package app.image;

import java.io.File;

public interface FileEncoder {

    boolean encode(Object data, File file, Options options);
}
