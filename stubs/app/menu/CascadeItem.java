// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: the menu shown at one level.
package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class CascadeItem {
    public MenuBuilder menu;
}
