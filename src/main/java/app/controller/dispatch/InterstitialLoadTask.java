/*
 * Runnable that records an interstitial load event and then hands the demand source, parameters
 * and callback to b on the controller's delegate c.
 */
package app.controller.dispatch;

import com.ironsource.f7;
import com.ironsource.h7;
import com.ironsource.hc;
import com.ironsource.i3_2;
import com.ironsource.m7;
import com.ironsource.n7;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;
import com.ironsource.t3_2;

import java.util.Map;

public final class InterstitialLoadTask implements Runnable {

    public final e_2 controller;
    public final t3_2 demandSource;
    public final Map params;
    public final i3_2 callback;

    public InterstitialLoadTask(e_2 controller, t3_2 demandSource, Map params, i3_2 callback) {
        this.controller = controller;
        this.demandSource = demandSource;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The event name is hc.j. The parameters built with h7 hold the demand source name, the
        // product type from n7.a for the Interstitial unit, a bidding-instance flag, and custom_c,
        // a long from n.a.b applied to demandSource.h().
        m7.a(hc.j, 
                new h7()
                        .a("demandsourcename", demandSource.f())
                        .a("producttype", n7.a(demandSource, f7.e_2.Interstitial))
                        .a("isbiddinginstance", Boolean.valueOf(n7.a(demandSource)))
                        .a("custom_c", Long.valueOf(com.ironsource.n.a.b(demandSource.h())))
                        .a());
        l_2 delegate = controller.c;
        // The event is recorded even when c is null, and in that case the load call is skipped.
        if (delegate != null) {
            delegate.b(this.demandSource, this.params, this.callback);
        }
    }
}
