/*
 * Runnable that passes the stored demand source to b (not a, as ListenerLoadTask does) on the
 * controller's delegate c, which is looked up at run time and skipped if null.
 */
package app.controller.dispatch;

import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;
import com.ironsource.t3_2;

public final class ListenerReadyTask implements Runnable {

    public final e_2 controller;
    public final t3_2 demandSource;

    public ListenerReadyTask(e_2 controller, t3_2 demandSource) {
        this.controller = controller;
        this.demandSource = demandSource;
    }

    @Override
    public void run() {
        l_2 delegate = controller.c;
        if (delegate != null) {
            delegate.b(this.demandSource);
        }
    }
}
