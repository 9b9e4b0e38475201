/*
 * Sends a click to one of two activities chosen by kind: 0 calls openLocationPicker on an
 * ActivityClockCustom owner, and any other value calls onDoneClick on an ActivityPickLocation
 * owner; a mismatched owner throws ClassCastException.
 */
package com.bramerel.beautifulwidgets.widget.clock;

import android.view.View;

import com.bramerel.beautifulwidgets.BaseActivityWidget;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivityWidget owner;

    public ActivityClickListener(BaseActivityWidget owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((ActivityClockCustom)owner).openLocationPicker(v);
                return;
            default:
                ((ActivityPickLocation)owner).onDoneClick(v);
        }
    }
}
