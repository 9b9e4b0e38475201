/*
 * Runnable that hands an event name, an ad id, a demand source and an h3 listener, in that order,
 * to the four-argument a of the controller's delegate c.
 */
package app.controller.dispatch;

import com.ironsource.h3;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;
import com.ironsource.t3_2;

public final class ProductCallbackTask implements Runnable {

    public final e_2 controller;
    public final String eventName;
    public final String adId;
    public final t3_2 demandSource;
    public final h3 listener;

    public ProductCallbackTask(e_2 controller, String eventName, String adId,
                               t3_2 demandSource, h3 listener) {
        this.controller = controller;
        this.eventName = eventName;
        this.adId = adId;
        this.demandSource = demandSource;
        this.listener = listener;
    }

    @Override
    public void run() {
        l_2 delegate = controller.c;
        // c is looked up only when the task runs; if it is null then, the listener is not called
        // from here.
        if (delegate != null) {
            delegate.a(this.eventName, this.adId, this.demandSource, this.listener);
        }
    }
}
