// Stand-in for appcompat's ToolbarActionBar members that obfuscated code reads (package-private there):
// the decor toolbar, the window callback and the options menu.
package actionbar;

import android.view.Menu;
import android.view.Window;

import actionmenu.Toolbar;

public class MenuPresenterHost {
    public DecorToolbar decorToolbar;
    public Window.Callback windowCallback;

    /**
     * Only reads the field; appcompat's ToolbarActionBar.getMenu first installs menu callbacks on
     * the decor toolbar.
     */
    public Menu getMenu() {
        return decorToolbar.menu;
    }

    public static final class DecorToolbar {
        public Toolbar toolbar;
        public Menu menu;
    }
}
