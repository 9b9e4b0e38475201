// Stand-in for androidx AnimatedVectorDrawableCompat as its R8 build exposes it: items the animation
// callbacks (private there).
package app.graphics;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class TintableView extends Drawable {
    public final ArrayList items = new ArrayList();
}
