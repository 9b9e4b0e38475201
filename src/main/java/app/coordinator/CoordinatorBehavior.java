/*
 * Base class for per-child coordinator behaviors. Every callback except onLayoutChild has a
 * default that does nothing, returns false, passes its input back or returns the empty saved
 * state, so a subclass overrides only the events it handles. The layout parameters call
 * onAttachedToLayoutParams when they create a behavior. The insets listener calls
 * onApplyWindowInsets on each child's behavior.
 */
package app.coordinator;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

public abstract class CoordinatorBehavior {

    /**
     * The default returns false, so a child without an override never blocks touches to views
     * beneath it.
     */
    public boolean blocksInteractionBelow(View view) {
        return false;
    }

    public boolean isDirty(View view) {
        return false;
    }

    public void onDetachedFromLayoutParams(View view) {
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
    }

    public boolean layoutDependsOn(View view, View view2) {
        return false;
    }

    public void resetTouchBehaviorTracking() {
    }

    /**
     * The default returns false, so the behavior never takes the touch stream unless a subclass
     * overrides this.
     */
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * The default returns false, so a behavior that does not override this never joins a nested
     * scroll.
     */
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int[] consumed, int i3) {
    }

    /**
     * The default adds the second int argument to consumed[0] and the third to consumed[1]. The
     * array must have at least two entries or this throws. For example, with i2 = 5, i3 = -3 and
     * consumed = {0, 0}, the array ends as {5, -3}.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int[] consumed) {
        consumed[0] = consumed[0] + i2;
        consumed[1] = consumed[1] + i3;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view) {
    }

    /**
     * The default returns the same insets object. The layout's insets loop stops at the first
     * behavior whose returned insets report consumed.
     */
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, View view, WindowInsetsCompat insets) {
        return insets;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    /**
     * Returns the shared empty state instead of null, so a subclass that stores nothing still
     * gives the save path a non-null value.
     */
    public Parcelable onSaveInstanceState(View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    /**
     * The only abstract callback, so every concrete behavior must decide how it lays out its
     * child.
     */
    public abstract boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i);

    public boolean onNestedPreFling(View view, int i, int i2) {
        return false;
    }

    public void onNestedScrollAccepted(View view, View view2, int i) {
    }

    public boolean onTouchEvent(MotionEvent motionEvent, View view) {
        return false;
    }
}
