// Stand-in for the members of an obfuscated material SwipeDismissBehavior build (package-private or
// renamed there): d the swipe direction, b the dismiss listener, r canSwipeDismissView, a the drag
// helper, e the dismiss threshold, f_3/g the alpha start/end distances.
package app.dismiss;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior {
    /**
     * Defaults to 0 (start to end), where material's behavior defaults to any direction.
     */
    public int d;
    public DismissListener b;
    public ViewDragHelper a;
    public float e = 0.5f;
    public float f_3;
    public float g = 0.5f;

    public boolean r(View view) {
        return true;
    }
}
