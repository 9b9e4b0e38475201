// Stand-in for appcompat's SubMenuBuilder as obfuscated code uses it: its parent's presenter is marked
// closed when the sub menu closes.
package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class SubMenuBuilder extends MenuBuilder {
    public Parent parentMenu;

    public SubMenuBuilder(Context context) {
        super(context);
    }

    public interface Parent {
        Presenter getPresenter();
    }

    public interface Presenter {
        void setOpen(boolean open);
    }
}
