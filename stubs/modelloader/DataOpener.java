// Stand-in for Glide's FileLoader.FileOpener: kind tells which data is opened from a file.
package modelloader;

public final class DataOpener {
    public final int kind;

    public DataOpener(int kind) {
        this.kind = kind;
    }
}
