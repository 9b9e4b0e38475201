// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here): the SDK's
// executor; only the offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Uk {
    public final Executor executor;

    public Uk(Executor executor) {
        this.executor = executor;
    }

    public void q(Runnable task) {
        executor.execute(task);
    }
}
