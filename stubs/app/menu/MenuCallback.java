// Stand-in for appcompat's MenuPresenter.Callback (obfuscated form).
package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {
    boolean onOpenSubMenu(MenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
