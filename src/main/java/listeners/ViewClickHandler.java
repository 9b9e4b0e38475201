/*
 * One listener class serves two top-bar icons, told apart by the kind fixed at construction.
 */
package listeners;

import android.view.View;

import com.bramerel.beautifulwidgets.widget.day_counter.ActivityCustomDayCounter;

/**
 * Day counter editor top-bar icons: kind 0 opens the date picker, any other kind the note dialog.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final ActivityCustomDayCounter activity;
    public final int kind;

    public ViewClickHandler(ActivityCustomDayCounter activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is passed on to both actions. Every kind other than 0, not only 1, opens
        // the note dialog.
        if (kind == 0) activity.showDatePicker(view);
        else activity.showNoteDialog(view);
    }
}
