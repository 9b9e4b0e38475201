// Stand-in for material's HideBottomViewOnScrollBehavior member that obfuscated code clears (private
// there): d the running slide animator.
package behavior;

import android.view.ViewPropertyAnimator;

public class HideBottomViewOnScrollBehavior {
    public ViewPropertyAnimator d;
}
