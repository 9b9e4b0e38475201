// Stand-in for a Google datatransport runtime internal (transport-runtime is not on the class path);
// only MultiTypeDelegate's unused Dagger factory branch builds it.
package transport;

import provider.InstanceProvider;
import solver.SolverCache;

public class TransportRuntime {
    public static Object DEFAULT;
    public final InstanceProvider[] clocks;
    public final RuntimeScheduler scheduler;
    public final RuntimeUploader uploader;
    public final SolverCache cache;

    public TransportRuntime(InstanceProvider a, InstanceProvider b, InstanceProvider c, InstanceProvider d, RuntimeScheduler scheduler, RuntimeUploader uploader, SolverCache cache) {
        this.clocks = new InstanceProvider[]{a, b, c, d};
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.cache = cache;
    }
}
