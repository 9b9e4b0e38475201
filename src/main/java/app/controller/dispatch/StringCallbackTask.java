/*
 * Runnable that passes an event name and an i3_2 callback to the two-argument a of the
 * controller's delegate c.
 */
package app.controller.dispatch;

import com.ironsource.i3_2;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;

public final class StringCallbackTask implements Runnable {

    public final e_2 controller;
    public final String eventName;
    public final i3_2 callback;

    public StringCallbackTask(e_2 controller, String eventName, i3_2 callback) {
        this.controller = controller;
        this.eventName = eventName;
        this.callback = callback;
    }

    @Override
    public void run() {
        l_2 delegate = controller.c;
        // If the delegate is null when the task runs, nothing is sent.
        if (delegate != null) {
            delegate.a(this.eventName, this.callback);
        }
    }
}
