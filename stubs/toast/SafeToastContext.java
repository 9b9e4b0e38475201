// Stand-in for ToastCompat's SafeToastContext (me.drakeet.support:toastcompat), not served here.
package toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class SafeToastContext extends ContextWrapper {
    public SafeToastContext(Context base) {
        super(base);
    }

    @Override
    public Context getApplicationContext() {
        return new ContextWrapper(getBaseContext().getApplicationContext()) {
            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                if (!Context.WINDOW_SERVICE.equals(name)) return service;
                // Guards every WindowManager call here, unlike ToastCompat's wrapper, which
                // catches BadTokenException only in addView.
                return Proxy.newProxyInstance(WindowManager.class.getClassLoader(), new Class[]{WindowManager.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(service, args);
                    } catch (InvocationTargetException e) {
                        if (e.getCause() instanceof WindowManager.BadTokenException) {
                            Log.w("SafeToast", "toast window dropped", e.getCause());
                            return null;
                        }
                        throw e.getCause();
                    }
                });
            }
        };
    }
}
