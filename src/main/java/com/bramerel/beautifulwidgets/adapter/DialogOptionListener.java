/*
 * Dialog button listener that carries a code; three shared instances exist for codes 0, 1 and 2.
 * onClick switches on the code, but every branch is empty, so a click takes no action for any
 * code.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.content.DialogInterface;

public final class DialogOptionListener implements DialogInterface.OnClickListener {

    public final int code;
    /**
     * Shared instances, so callers can reuse one listener per code instead of allocating new ones.
     */
    public static final DialogOptionListener FIRST = new DialogOptionListener(0);
    public static final DialogOptionListener SECOND = new DialogOptionListener(1);
    public static final DialogOptionListener THIRD = new DialogOptionListener(2);

    public DialogOptionListener(int code) {
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Code 0, and any value other than 1 or 2, lands in default.
        switch (this.code) {
            case 2:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    private void handleFirst(DialogInterface dialog, int which) {
    }

    private void handleSecond(DialogInterface dialog, int which) {
    }

    private void handleThird(DialogInterface dialog, int which) {
    }
}
