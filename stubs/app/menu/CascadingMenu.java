// Stand-in for appcompat's CascadingMenuPopup members (package-private there): its handler and the
// shown menu levels (CascadeItem).
package app.menu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class CascadingMenu {
    public Handler handler;
    public final List menuItems = new ArrayList();
}
