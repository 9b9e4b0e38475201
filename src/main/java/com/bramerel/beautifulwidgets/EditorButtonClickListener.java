/*
 * Routes a click on an editor button back to the owning BaseCustomActivity, picking the cancel or
 * save handler by the mode fixed at construction.
 */
package com.bramerel.beautifulwidgets;

import android.view.View;

public final class EditorButtonClickListener implements View.OnClickListener {
    /**
     * Both fields are final, so one instance always calls the same handler.
     */
    public final BaseCustomActivity owner;
    public final int mode;

    public EditorButtonClickListener(BaseCustomActivity activity, int index) {
        this.mode = index;
        this.owner = activity;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 calls onCancelClick. Every other value, negatives included, goes to
        // onSaveClick.
        switch (mode) {
            case 0:
                owner.onCancelClick(v);
                return;
            default:
                owner.onSaveClick(v);
        }
    }
}
