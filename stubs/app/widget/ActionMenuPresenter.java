// Stand-in for appcompat's ActionMenuPresenter members (package-private there): the root menu, the
// presenter callback and the overflow popup.
package app.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import menu.MenuPopupHelper;

public class ActionMenuPresenter {
    public MenuBuilder rootMenu;
    public MenuPresenter.Callback callback;
    public MenuPopupHelper mOverflowPopup;
    public MenuPopupHelper mActionButtonPopup;

    /** Hides the overflow popup; true when one was showing. */
    public boolean hideOverflowMenu() {
        // Ignores a posted open; appcompat cancels that first and reports true.
        if (mOverflowPopup != null && mOverflowPopup.isShowing()) {
            mOverflowPopup.mPopup.dismiss();
            return true;
        }
        return false;
    }
}
