package Z2;

import app.dialogs.ResultListener;

import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.widget.calendar.ActivityCustomCalendar;

/**
 * Calendar editor callbacks by mode: 0 and 1 set that colour slot, 2 sets the note text. Each then
 * redraws the preview.
 */
public final class ActivityListener implements ColorSelectListener, ResultListener {
    public final ActivityCustomCalendar activity;
    public final int mode;

    public ActivityListener(ActivityCustomCalendar activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onColorSelected(ItemColorDefault colorDefault) {
        activity.widget.addColor(mode, colorDefault.colorStart);
        activity.refreshPreview();
    }

    @Override
    public void onResult(String note) {
        activity.widget.setNote(note);
        activity.refreshPreview();
    }
}
