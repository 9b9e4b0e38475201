// Stand-in for Glide's ViewTarget.SizeDeterminer (package-private there): the view whose size the
// waiting requests (callbacks) get, and its pre-draw listener.
package viewtarget;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.ArrayList;

public final class SizeDeterminer {
    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public ViewTreeObserver.OnPreDrawListener layoutListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    /** The size to load at; 0 while it is still unknown, the longest display side for wrap_content. */
    public int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
        if (paramSize - paddingSize > 0) return paramSize - paddingSize;
        // There is no waitForLayout check here, whereas Glide returns 0 at this point when that
        // option is set and a layout is pending.
        if (viewSize - paddingSize > 0) return viewSize - paddingSize;
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            Display display = ((WindowManager) view.getContext().getSystemService("window")).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return Math.max(size.x, size.y);
        }
        return 0;
    }
}
