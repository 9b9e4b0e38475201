// Stand-in for appcompat's ActionBarOverlayLayout members that obfuscated code writes (package-private
// there): x the running action-bar top animator, l animating for a fling.
package actionbar;

import android.view.ViewPropertyAnimator;

/**
 * A plain object, unlike appcompat's ViewGroup, so writing these fields animates nothing.
 */
public class ActionBarOverlayLayout {
    public ViewPropertyAnimator x;
    public boolean l;
}
