/*
 * Runnable that hands a JSON payload to the one-argument a of the controller's delegate c, which
 * is read at run time; if c is null then, nothing happens.
 */
package app.controller.dispatch;

import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;

import org.json.JSONObject;

public final class JsonReadyTask implements Runnable {

    public final e_2 controller;
    public final org.json.JSONObject payload;

    public JsonReadyTask(e_2 controller, org.json.JSONObject payload) {
        this.controller = controller;
        this.payload = payload;
    }

    @Override
    public void run() {
        l_2 delegate = controller.c;
        if (delegate != null) {
            delegate.a(this.payload);
        }
    }
}
