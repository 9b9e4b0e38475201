/*
 * A shared click listener that does nothing; setting it makes a view take taps without acting on
 * them.
 */
package app.ui.widget;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener instance =
            new EmptyClickListener();

    @Override
    public final void onClick(View v) {
    }
}
