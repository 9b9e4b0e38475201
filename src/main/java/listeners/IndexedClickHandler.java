package listeners;

import app.dialogs.ResultListener;

import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.utils.DoneListener;
import com.bramerel.beautifulwidgets.widget.day_counter.ActivityCustomDayCounter;

/**
 * Day counter editor callbacks by index: 0 and 1 set that colour slot, 2 sets the note text, 3 is
 * a new start date. Each then redraws the preview.
 */
public final class IndexedClickHandler implements ColorSelectListener, ResultListener, DoneListener {
    public final ActivityCustomDayCounter activity;
    public final int index;

    public IndexedClickHandler(ActivityCustomDayCounter activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onColorSelected(ItemColorDefault colorDefault) {
        activity.widget.addColor(index, colorDefault.colorStart);
        activity.refreshPreview();
    }

    @Override
    public void onResult(String note) {
        activity.widget.setNote(note);
        activity.refreshPreview();
    }

    @Override
    public void onDone() {
        activity.refreshPreview();
    }
}
