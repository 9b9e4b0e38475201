/*
 * Picks a connectivity strategy when built and keeps it in the inherited field a, then relays that
 * strategy's callbacks to the controller. Each callback does nothing while the controller's j flag
 * is false.
 */
package app.controller.dispatch;

import android.content.Context;

import com.ironsource.n2_2;
import com.ironsource.oa;
import com.ironsource.sdk.controller.v_2;
import com.ironsource.sdk.service.Connectivity.BroadcastReceiverStrategy;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.x5;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectivityAdapter extends n2_2 {

    public final v_2 controller;

    public ConnectivityAdapter(v_2 controller, JSONObject config, Context context) {
        final x5 selected;
        this.controller = controller;
        // Broadcast receivers are used when forced by config or when network state can't be read
        if (config.optInt("connectivityStrategy") == 1) {
            selected = new BroadcastReceiverStrategy(this);
        } else if (!com.ironsource.p0.c(context, "android.permission.ACCESS_NETWORK_STATE")) {
            selected = new BroadcastReceiverStrategy(this);
        } else {
            // Reached only when connectivityStrategy is not 1 and the permission check passes.
            selected = new oa(this);
        }
        this.a = selected;
        Logger.i("n2", "created ConnectivityAdapter with strategy " + selected.getClass().getSimpleName());
    }

    @Override
    public void a() {
        if (!controller.j) {
            return;
        }
        // The no-argument callback reports the fixed value "none" through m.
        controller.m("none");
    }

    @Override
    public void b(final String onWifi, final JSONObject connectionType) {
        // A null object is dropped before the flag is even checked.
        if (connectionType == null) {
            return;
        }
        if (!controller.j) {
            return;
        }
        try {
            // The string is written into the caller's own object under connectionType, so that
            // object is changed before it is passed to e.
            connectionType.put("connectionType", onWifi);
            controller.e(connectionType);
        }
        catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void a(String onWifi, final JSONObject connectionType) {
        if (!controller.j) {
            return;
        }
        // Only the string is passed on to m.
        controller.m(onWifi);
    }
}
