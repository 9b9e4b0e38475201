// Stand-in for a library holder of a repeating animator (R8-merged, unidentified): reset rewinds
// the animator before it starts again.
package app.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class AnimationHolder {
    public Animator animator;

    public void reset() {
        if (animator instanceof ValueAnimator) {
            ((ValueAnimator) animator).setCurrentPlayTime(0);
        }
    }
}
