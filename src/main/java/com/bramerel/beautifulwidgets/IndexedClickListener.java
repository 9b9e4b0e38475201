package com.bramerel.beautifulwidgets;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final BaseCustomActivity owner;
    public final int mode;

    public IndexedClickListener(BaseCustomActivity activity, int index) {
        this.mode = index;
        this.owner = activity;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 calls handleFirstClick. Every other value, negatives included, goes to
        // handleSecondClick.
        switch (mode) {
            case 0:
                owner.handleFirstClick(v);
                return;
            default:
                owner.handleSecondClick(v);
        }
    }
}
