// Stand-in for the members of an obfuscated appcompat Toolbar build that merged code reads (private in
// the real Toolbar): the menu view, the menu host helper (H, providers b) and the item-click handler (J).
package actionmenu;

import java.util.ArrayList;
import java.util.List;

import app.widget.ToolbarMenuHandler;

public class Toolbar {
    public ActionMenuView mMenuView;
    public final MenuHost H = new MenuHost();
    public ToolbarMenuHandler J;

    public static final class MenuHost {
        public final List<Object> b = new ArrayList<>();
    }
}
