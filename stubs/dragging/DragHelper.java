// Stand-in for androidx.customview's ViewDragHelper members that obfuscated material code calls
// (setDragState is package-private in the real class).
package dragging;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    public ViewDragHelper helper;
    public int dragState;

    /**
     * Only stores the state; ViewDragHelper's own setDragState also notifies its callback of the
     * change.
     */
    public void setDragState(int state) {
        dragState = state;
    }

    public boolean continueSettling() {
        return helper != null && helper.continueSettling(true);
    }
}
