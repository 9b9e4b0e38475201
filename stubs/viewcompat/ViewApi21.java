// Stand-in name of androidx.core ViewCompat (see app.view.compat.DispatchCompat).
package viewcompat;

import app.view.compat.DispatchCompat;

public class ViewApi21 extends DispatchCompat {
}
