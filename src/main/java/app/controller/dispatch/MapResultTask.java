/*
 * Runnable that passes a demand source, a parameter map and an h3 callback to the three-argument a
 * of the controller's delegate c.
 */
package app.controller.dispatch;

import com.ironsource.h3;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;
import com.ironsource.t3_2;

import java.util.Map;

public final class MapResultTask implements Runnable {

    public final e_2 controller;
    public final t3_2 demandSource;
    public final Map params;
    public final h3 callback;

    public MapResultTask(e_2 controller, t3_2 demandSource, Map params, h3 callback) {
        this.controller = controller;
        this.demandSource = demandSource;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        l_2 delegate = controller.c;
        // The delegate is read at run time; a null c means no call is made, and this task never
        // invokes the callback.
        if (delegate != null) {
            delegate.a(this.demandSource, this.params, this.callback);
        }
    }
}
