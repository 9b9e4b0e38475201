// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener / MenuBuilder.Callback item select.
package app.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemSelectListener {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
