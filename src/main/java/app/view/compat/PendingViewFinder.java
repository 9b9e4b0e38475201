package app.view.compat;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public final class PendingViewFinder {
    public static final ArrayList sPool = new ArrayList();
    public SparseArray tagValues;
    public WeakReference lastView;
    public WeakHashMap trackedViews;

    /**
     * Depth-first search that visits the last child first. Only views in trackedViews are entered,
     * so an untracked view hides its whole subtree. The first view whose unhandled-key listener
     * takes the event is returned.
     */
    public final View findPendingView(View root, KeyEvent event) {
        if ((trackedViews == null) || !trackedViews.containsKey(root)) {
            return null;
        }
        // Views that are not groups go straight to checking their own tag.
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) root).getChildAt(i);
                final View pendingChild = findPendingView(child, event);
                if (pendingChild != null) {
                    return pendingChild;
                }
            }
        }
        // Now check the root, offering the event to its listeners from the last added.
        ArrayList toPop = (ArrayList) root.getTag(2131362393);
        if (toPop != null) {
            for (int last = toPop.size() - 1; last >= 0; last--) {
                if (((ViewCompat.OnUnhandledKeyEventListenerCompat) toPop.get(last)).onUnhandledKeyEvent(root, event)) {
                    return root;
                }
            }
        }
        return null;
    }
}
