/*
 * Handles every button of the border dialog, with the action fixed by the mode given at
 * construction: 0 selects sweep, 1 selects linear, 2 cancels.
 */
package app.dialogs;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final BorderEditDialog owner;
    public final int mode;

    public DialogClickListener(BorderEditDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                owner.border.radian = true;
                owner.updateGradient();
                break;
            case 1:
                owner.border.radian = false;
                owner.updateGradient();
                break;
            case 2:
                owner.cancel();
                break;
            // Mode 3 (OK) and any other value: closes the dialog, then passes the edited border to
            // the listener.
            default:
                owner.cancel();
                owner.listener.onBorderChanged(owner.border);
                break;
        }
    }
}
