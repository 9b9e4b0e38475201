// Stand-in for material's SwipeDismissBehavior.OnDismissListener as obfuscated code uses it.
package app.dismiss;

import android.view.View;

public class DismissListener {
    public DismissTarget target;
    public View dismissed;

    public void onDismiss(View view) {
        dismissed = view;
    }
}
