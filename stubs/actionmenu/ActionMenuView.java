// Stand-in for the members of an obfuscated appcompat ActionMenuView build that merged code reads
// (private in the real class): its presenter, menu-mode listener (w) and item-select listener (B).
package actionmenu;

import app.menu.MenuModeListener;
import app.widget.ActionMenuPresenter;
import app.widget.MenuItemSelectListener;

public class ActionMenuView {
    public ActionMenuPresenter mPresenter;
    public MenuModeListener w;
    public MenuItemSelectListener B;
}
