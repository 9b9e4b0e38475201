/*
 * Holds a platform-side object in provider: either a bridge chosen by API level that calls back
 * into this instance, or an object the caller supplies.
 */
package accessibility;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeProviderCompat {

    public final Object provider;

    public NodeProviderCompat() {
        if (Build.VERSION.SDK_INT >= 26) {
            // API 26 and up get ProviderBridgeApi26 and older releases get ProviderBridge; both
            // receive this instance.
            provider = new ProviderBridgeApi26(this);
        } else {
            provider = new ProviderBridge(this);
        }
    }

    public NodeProviderCompat(Object provider) {
        this.provider = provider;
    }

    // Wraps a non-heading collection item info
    public static NodeProviderCompat obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        // The platform obtain takes row index, row span, column index, column span, heading flag,
        // then selected.
        return new NodeProviderCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int focusType) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

}
