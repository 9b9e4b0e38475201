// Stand-in for androidx.coordinatorlayout's R.styleable.CoordinatorLayout_Layout, listed in the order
// the tree's CoordinatorLayout copy reads by index (0 gravity, 1 anchor, 2 anchorGravity, 3 behavior,
// 4 dodgeInsetEdges, 5 insetEdge, 6 keyline); aapt numbers the library's own array differently.
package styleable;

import androidx.coordinatorlayout.R;

public final class Styleables {
    public static final int[] COORDINATOR_LAYOUT_LAYOUT = {android.R.attr.layout_gravity, R.attr.layout_anchor,
            R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge, R.attr.layout_keyline};
}
