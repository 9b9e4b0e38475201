// Stand-in for appcompat's MenuBuilder.Callback mode change (obfuscated form).
package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuModeListener {
    void onMenuChanged(MenuBuilder menu);
}
