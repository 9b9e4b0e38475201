package app.view.compat;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import textlayout.TextLayoutFactory;

public final class PendingViewFinder {
    public static final ArrayList sPool = new ArrayList();
    public SparseArray tagValues;
    public WeakReference lastView;
    public WeakHashMap trackedViews;

    /**
     * Depth-first search that visits the last child first. Only views in trackedViews are entered,
     * so an untracked view hides its whole subtree.
     */
    public final View findPendingView(View root) {
        if ((trackedViews == null) || !trackedViews.containsKey(root)) {
            return null;
        }
        // Views that are not groups go straight to checking their own tag.
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) root).getChildAt(i);
                final View pendingChild = findPendingView(child);
                if (pendingChild != null) {
                    return pendingChild;
                }
            }
        }
        // Now check the root.
        ArrayList toPop = (ArrayList) root.getTag(2131362393);
        if (toPop != null) {
            int last = toPop.size() - 1;
            if (last >= 0) {
                TextLayoutFactory.requireNonNull(toPop.get(last));
                throw null;
            }
        }
        return null;
    }
}
