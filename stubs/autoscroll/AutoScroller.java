// Stand-in for androidx.core's AutoScrollHelper state (its fields are private); only TaskDispatcher's
// scroll branch reads it, and nothing posts that branch.
package autoscroll;

import android.view.View;
import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public final class AutoScroller {
    public boolean animating, needsReset, needsCancel;
    public final ScrollAnimation animation = new ScrollAnimation();
    public View target;
    public ListView scrollTarget;

    public boolean shouldAnimate() {
        float velocity = animation.velocity;
        return velocity != 0 && ListViewCompat.canScrollList(scrollTarget, velocity > 0 ? 1 : -1);
    }
}
