// Stand-in for the CONNECTIVITY_CHANGE receiver of Glide's pre-API-24 connectivity monitor.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bramerel.beautifulwidgets.utils.ConnectivityLocator;
import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * The kind argument is ignored; only a change of the connected flag reaches the listener.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    private final ConnectivityLocator monitor;

    public ConnectivityReceiver(ConnectivityLocator monitor, int kind) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean was = monitor.flag;
        monitor.flag = monitor.isConnected();
        if (was != monitor.flag) ((ConnectivityMonitor.ConnectivityListener) monitor.handler).onConnectivityChanged(monitor.flag);
    }
}
