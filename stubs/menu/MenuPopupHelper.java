// Stand-in for appcompat's MenuPopupHelper members (its popup is private there).
package menu;

import android.widget.PopupWindow;

public class MenuPopupHelper {
    public PopupWindow mPopup;

    public boolean isShowing() {
        return mPopup != null && mPopup.isShowing();
    }
}
