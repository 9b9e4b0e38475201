/*
 * Routes a click by mode: 0 calls ActivityAllContact.onDoneClick and any other value calls
 * ActivityCustomContact.onAddClick. The target passed in must be of the matching class, or the
 * cast fails when the click arrives.
 */
package com.bramerel.beautifulwidgets.widget.contact;

import android.view.View;

import com.bramerel.beautifulwidgets.BaseActivityWidget;

public final class ContactClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivityWidget target;

    public ContactClickListener(BaseActivityWidget activityWidget, int mode) {
        this.mode = mode;
        this.target = activityWidget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((ActivityAllContact) this.target).onDoneClick(view);
                return;
            default:
                ((ActivityCustomContact) this.target).onAddClick(view);
                return;
        }
    }
}
