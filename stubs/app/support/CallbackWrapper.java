// Stand-in for appcompat's ToolbarActionBar menu clicker: wrapper holds the window callback.
package app.support;

import android.view.Window;

import app.widget.ToolbarMenuHandler;

public class CallbackWrapper implements ToolbarMenuHandler {
    public final Wrapper wrapper = new Wrapper();

    public static final class Wrapper {
        public Window.Callback callback;
    }
}
