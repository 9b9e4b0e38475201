/*
 * Pre-draw listener with two modes chosen by the constructor. Mode 0 makes a coordinator layout
 * recheck its children before every frame. Mode 1 waits until a view has usable width and height.
 * It then reports that size once to every pending size callback, unregisters itself and empties
 * the callback list. Both modes always let the frame draw.
 */
package app.coordinator;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.SingleRequest;
import viewtarget.SizeDeterminer;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    /**
     * A CoordinatorLayout in mode 0, or a WeakReference to a SizeDeterminer in mode 1.
     */
    public final Object target;

    public PreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.type = 0;
        this.target = coordinatorLayout;
    }

    public PreDrawListener(SizeDeterminer sizeDeterminer) {
        this.type = 1;
        // Held weakly, so a registered listener does not keep the determiner alive. A collected
        // determiner makes the listener do nothing.
        this.target = new WeakReference(sizeDeterminer);
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.type) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Passes 0 as the change type for this pre-draw pass. Returning true lets drawing
                // continue.
                coordinatorLayout.onChildViewsChanged(0);
                return true;
            default:
                // 2 is Log.VERBOSE, so the trace appears only with verbose logging for the tag.
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                SizeDeterminer sizeDeterminer = (SizeDeterminer) ((WeakReference) this.target).get();
                if (sizeDeterminer != null) {
                    ArrayList callbacks = sizeDeterminer.callbacks;
                    if (!callbacks.isEmpty()) {
                        View view = sizeDeterminer.view;
                        int paddingLeft = view.getPaddingLeft();
                        // Horizontal padding total. For example, left 8 and right 4 give 12, which
                        // getTargetDimen uses along with the current width and the layout width.
                        int paddingRight = view.getPaddingRight() + paddingLeft;
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // A view without layout params is treated as having a layout width of 0.
                        int width = sizeDeterminer.getTargetDimen(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
                        int paddingTop = view.getPaddingTop();
                        int paddingBottom = view.getPaddingBottom() + paddingTop;
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int height = sizeDeterminer.getTargetDimen(view.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, paddingBottom);
                        // The size counts as ready when each dimension is positive or equal to
                        // Integer.MIN_VALUE. Otherwise nothing changes and the check runs again on
                        // the next pre-draw.
                        if (width > 0 || width == Integer.MIN_VALUE) {
                            if (height > 0 || height == Integer.MIN_VALUE) {
                                // Iterates over a copy so callbacks can add or remove entries in
                                // the original list while being notified.
                                ArrayList callbacksCopy = new ArrayList(callbacks);
                                Iterator it = callbacksCopy.iterator();
                                while (it.hasNext()) {
                                    ((SingleRequest) ((SizeReadyCallback) it.next())).onSizeReady(width, height);
                                }
                                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                if (viewTreeObserver.isAlive()) {
                                    // Removes the determiner's stored listener only while the
                                    // observer is alive. Then the reference and callback list are
                                    // reset, so each waiting callback is told its size once.
                                    viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.layoutListener);
                                }
                                sizeDeterminer.layoutListener = null;
                                callbacks.clear();
                            }
                        }
                    }
                }
                return true;
        }
    }
}
