// Stand-in for androidx.core AccessibilityNodeProviderCompat's platform bridge (package-private there):
// hands the platform's node queries to the compat provider.
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * No findAccessibilityNodeInfosByText override: text searches get the platform's null, unlike
 * androidx's bridge, which asks the compat provider.
 */
public class ProviderBridge extends AccessibilityNodeProvider {
    public final NodeProviderCompat compat;

    public ProviderBridge(NodeProviderCompat compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = compat.createNodeInfo(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = compat.findFocus(focus);
        return info == null ? null : info.unwrap();
    }
}
