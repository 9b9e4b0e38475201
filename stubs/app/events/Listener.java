// Stand-in for a library listener type kept in CallbackDispatcher's listener set.
package app.events;

public interface Listener {
}
