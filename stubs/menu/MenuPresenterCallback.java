// Stand-in for appcompat's MenuPresenter.Callback under its obfuscated member names.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuPresenterCallback {
    void closeMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean openMenu(MenuBuilder menu);
}
