/*
 * Implements qe by sending each event to the controller: the JSON arguments are turned into a
 * string, combined with the event name by the static v_2.m, and the result is passed to q.
 */
package app.controller.dispatch;

import com.ironsource.qe;
import com.ironsource.sdk.controller.v_2;

import org.json.JSONObject;

public final class ControllerEventForwarder implements qe {

    public final v_2 controller;

    public ControllerEventForwarder(v_2 controller) {
        this.controller = controller;
    }

    @Override
    public void a(String eventName, JSONObject args) {
        String jsonString = args.toString();
        controller.q(v_2.m(eventName, jsonString));
    }
}
