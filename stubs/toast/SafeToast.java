// Stand-in for ToastCompat (me.drakeet.support:toastcompat), not served here: shows a Toast whose
// window manager swallows the BadTokenException that API 25 throws for a toast of a gone window.
package toast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;

public final class SafeToast {
    public static int toastType = Toast.LENGTH_SHORT;
    private final Toast toast;

    public SafeToast(Context context, Toast toast) {
        this.toast = toast;
    }

    /** Makes the toast view use the safe context, so its window is added through the guarded manager. */
    public static void setViewContext(View view, SafeToastContext context) {
        // Swaps the view's context on every API level here, unlike ToastCompat, which does so only
        // on API 25.
        if (view == null) return;
        try {
            Field field = View.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(view, context);
        } catch (Throwable ignored) {
            // the toast then shows with its own context
        }
    }

    public void show() {
        toast.show();
    }
}
