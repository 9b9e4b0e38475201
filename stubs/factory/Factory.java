// Stand-in for Dagger's Provider/Factory as datatransport's generated code uses it.
package factory;

public interface Factory {
    Object create();
}
