// Stand-in for a Google datatransport runtime internal (transport-runtime is not on the class path);
// only MultiTypeDelegate's unused Dagger factory branch builds it.
package pairs;

public class ProviderPair {
    public Object first, second;
}
