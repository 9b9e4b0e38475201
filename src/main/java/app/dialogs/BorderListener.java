/*
 * Receives the edited border when the user confirms the dialog.
 */
package app.dialogs;

import com.bramerel.beautifulwidgets.item.ItemBorder;

public interface BorderListener {

    void onBorderChanged(final ItemBorder b);
}
