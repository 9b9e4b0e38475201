/*
 * Implements AdEventListener by relaying each event name, ad unit and demand source unchanged to
 * the controller's g; the controller is its only field.
 */
package app.controller.dispatch;

import com.ironsource.f7;
import com.ironsource.sdk.controller.v_2;
import com.ironsource.t3_2;

public final class RewardedEventForwarder implements AdEventListener {

    public final v_2 controller;

    public RewardedEventForwarder(v_2 controller) {
        this.controller = controller;
    }

    @Override
    public void a(String eventName, f7.e_2 adUnit, t3_2 demandSource) {
        controller.g(eventName, adUnit, demandSource);
    }
}
