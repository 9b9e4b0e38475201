// Stand-in for Glide's ConnectivityMonitor.ConnectivityListener.
package monitor;

public interface NetworkStateListener {
    void onConnectivityChanged(boolean isConnected);
}
