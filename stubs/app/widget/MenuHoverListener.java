// Stand-in for appcompat's MenuItemHoverListener (obfuscated form).
package app.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.menu.MenuItemState;

public interface MenuHoverListener {
    void onOpenSubMenuHoverExit(MenuBuilder menu, MenuItem item);

    void onSubMenuPosted(MenuBuilder menu, MenuItemState item);
}
