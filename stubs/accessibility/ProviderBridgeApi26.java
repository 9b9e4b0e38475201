// Stand-in for androidx.core's API 26 node-provider bridge; NodeProviderCompat adds no API 26 query.
package accessibility;

/**
 * Adds no override, so extra node data requests get the platform's empty default, unlike
 * androidx's API 26 bridge.
 */
public class ProviderBridgeApi26 extends ProviderBridge {
    public ProviderBridgeApi26(NodeProviderCompat compat) {
        super(compat);
    }
}
