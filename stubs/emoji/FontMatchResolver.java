// Stand-in for the flatbuffers Utf8 default instance that emoji2's metadata Table sets up (Utf8Safe).
package emoji;

public final class FontMatchResolver {
    public static FontMatchResolver instance;
    public final int kind;

    public FontMatchResolver(int kind) {
        this.kind = kind;
    }
}
