// Stand-in for the members of an obfuscated CoordinatorLayout build that its window-insets listener
// (MultiTypeDelegate), layout params and pre-draw listener use; the real CoordinatorLayout keeps them
// private or package-private.
package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Method;
import java.util.Map;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public static final String WIDGET_PACKAGE_NAME = "androidx.coordinatorlayout.widget";
    public static final Class<?>[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};
    public static final ThreadLocal<Map<String, Object>> sConstructors = new ThreadLocal<>();

    /**
     * These fields, like sConstructors, belong to this subclass alone; the real layout never reads
     * or writes them.
     */
    public WindowInsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /** Runs the real layout's dependent-view update for the given event (0 is pre-draw). */
    public void onChildViewsChanged(int type) {
        try {
            Method method = androidx.coordinatorlayout.widget.CoordinatorLayout.class
                    .getDeclaredMethod("onChildViewsChanged", int.class);
            method.setAccessible(true);
            method.invoke(this, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
