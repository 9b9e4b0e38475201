/*
 * Sends a click on a view to the owning SpaceView's activity as a back press.
 */
package com.bramerel.beautifulwidgets;

import views.SpaceView;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final int type;
    public final SpaceView owner;

    public BackClickListener(SpaceView owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Both branches do the same thing for any type; owner.activity must be a SpaceActivity or
        // the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                ((SpaceActivity) this.owner.activity).onBackPressed();
                return;
            default:
                ((SpaceActivity) this.owner.activity).onBackPressed();
                return;
        }
    }
}
