// Stand-in for Play services' parcel helper (zac); its static is only read.
package binder;

public final class ParcelCodec {
    public static int state;
}
