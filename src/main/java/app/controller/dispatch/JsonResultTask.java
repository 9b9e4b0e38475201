/*
 * Runnable that passes a JSON payload with an h3 callback to the two-argument a of the
 * controller's delegate c, which is fetched when the task runs.
 */
package app.controller.dispatch;

import com.ironsource.h3;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;

import org.json.JSONObject;

public final class JsonResultTask implements Runnable {

    public final e_2 controller;
    public final org.json.JSONObject payload;
    public final h3 callback;

    public JsonResultTask(e_2 controller, org.json.JSONObject payload, h3 callback) {
        this.controller = controller;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public void run() {
        l_2 delegate = controller.c;
        // A null delegate at run time skips the call.
        if (delegate != null) {
            delegate.a(this.payload, this.callback);
        }
    }
}
