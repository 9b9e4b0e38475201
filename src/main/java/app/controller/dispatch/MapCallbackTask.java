/*
 * Runnable that passes a demand source, a parameter map and an i3_2 callback to the three-argument
 * a of the controller's delegate c.
 */
package app.controller.dispatch;

import com.ironsource.i3_2;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;
import com.ironsource.t3_2;

import java.util.Map;

public final class MapCallbackTask implements Runnable {

    public final e_2 controller;
    public final t3_2 demandSource;
    public final Map params;
    public final i3_2 callback;

    public MapCallbackTask(e_2 controller, t3_2 demandSource, Map params, i3_2 callback) {
        this.controller = controller;
        this.demandSource = demandSource;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        l_2 delegate = controller.c;
        // c is fetched when the task runs; if it is null then, the map and callback are dropped
        // without a call.
        if (delegate != null) {
            delegate.a(this.demandSource, this.params, this.callback);
        }
    }
}
