// Stand-in for a library singleton that CallbackDispatcher's int constructor uses as a target.
package app.events;

public final class DefaultTarget {
    public static final DefaultTarget INSTANCE = new DefaultTarget();
}
