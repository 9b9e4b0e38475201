/*
 * Runnable that, when run, reads the controller's delegate c and, if it is present, passes the
 * stored demand source to its a; when c is null, the task does nothing.
 */
package app.controller.dispatch;

import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;
import com.ironsource.t3_2;

public final class ListenerLoadTask implements Runnable {

    public final e_2 controller;
    public final t3_2 demandSource;

    public ListenerLoadTask(e_2 controller, t3_2 demandSource) {
        this.controller = controller;
        this.demandSource = demandSource;
    }

    @Override
    public void run() {
        l_2 delegate = controller.c;
        if (delegate != null) {
            delegate.a(this.demandSource);
        }
    }
}
