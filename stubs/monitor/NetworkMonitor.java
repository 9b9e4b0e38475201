// Stand-in for Glide's SingletonConnectivityReceiver.FrameworkConnectivityMonitor (package-private in Glide).
package monitor;

public interface NetworkMonitor {
    boolean register();

    void unregister();
}
