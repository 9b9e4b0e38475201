// Stand-in for androidx.core ViewCompat statics as obfuscated code names them (M1): one class, the
// other names are empty subclasses. The public ViewCompat statics (getZ, postOnAnimation,
// setImportantForAccessibility, ...) are inherited; the members below are ones core 1.3 keeps
// private or lacks.
package app.view.compat;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

import java.util.WeakHashMap;

public class DispatchCompat extends ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap viewAnimators = viewMap;
    public static final WeakHashMap viewInfos = viewMap;

    /** Below API 28: offers the key event to the unhandled-key listeners kept in the views' tags, last added first. */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        if (view == null) return false;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                if (dispatchUnhandledKeyEvent(((ViewGroup) view).getChildAt(i), event)) return true;
            }
        }
        ArrayList listeners = (ArrayList) view.getTag(2131362393);
        for (int i = listeners == null ? -1 : listeners.size() - 1; i >= 0; i--) {
            if (((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(i)).onUnhandledKeyEvent(view, event)) return true;
        }
        return false;
    }

    /** The view's accessibility delegate, its compat delegate carried in a DelegateAdapter; null when it has none. */
    public static View.AccessibilityDelegate getDelegate(View view) {
        AccessibilityDelegateCompat compat = ViewCompat.getAccessibilityDelegate(view);
        return compat == null ? null : new DelegateAdapter(compat);
    }

    public static void setDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    /** Tells accessibility services that the view's content changed (changeType is a content change type). */
    public static void notifyViewChanged(int changeType, View view) {
        // Always sends a content change from the view itself; ViewCompat sends a window-state
        // event for a pane title, and notifies through the parent when there is one.
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) return;
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeType);
        view.sendAccessibilityEventUnchecked(event);
    }

    /** Hands the insets to the view's compat insets-animation callback; core 1.3 has no such callback to register. */
    public static void attachInsets(WindowInsets insets, View view) {
    }

    /**
     * These six call the API 28 platform methods directly; ViewCompat calls them only from API 28
     * and keeps the values in view tags below it.
     */
    public static Boolean readFlag(View view) {
        return view.isScreenReaderFocusable();
    }

    public static CharSequence readText(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static Boolean readChecked(View view) {
        return view.isAccessibilityHeading();
    }

    public static void writeFlag(View view, Boolean value) {
        view.setScreenReaderFocusable(value != null && value);
    }

    public static void writeText(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }

    public static void writeChecked(View view, Boolean value) {
        view.setAccessibilityHeading(value != null && value);
    }
}
