// Stand-in for a Google datatransport runtime internal (transport-runtime is not on the class path);
// only MultiTypeDelegate's unused Dagger factory branch builds it.
package transport;

import solver.SolverCache;

public class TransportComponent {
    public final RuntimeConfig config;
    public final SolverCache cache;

    public TransportComponent(RuntimeConfig config, SolverCache cache) {
        this.config = config;
        this.cache = cache;
    }
}
