/*
 * Extends FileEncoder with a compression quality read from the Options.
 */
package app.image;

public interface QualityEncoder extends FileEncoder {

    int getQuality(Options options);
}
