/*
 * Runnable that passes a JSON payload and an i3_2 callback to the two-argument a of the
 * controller's delegate c.
 */
package app.controller.dispatch;

import com.ironsource.i3_2;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;

import org.json.JSONObject;

public final class JsonCallbackTask implements Runnable {

    public final e_2 controller;
    public final org.json.JSONObject payload;
    public final i3_2 callback;

    public JsonCallbackTask(e_2 controller, org.json.JSONObject payload, i3_2 callback) {
        this.controller = controller;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public void run() {
        l_2 delegate = controller.c;
        // c is read when the task runs, not when it is built, so a delegate that is missing at
        // that moment makes the run a no-op.
        if (delegate != null) {
            delegate.a(this.payload, this.callback);
        }
    }
}
