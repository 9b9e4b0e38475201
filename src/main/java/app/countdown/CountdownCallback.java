package app.countdown;

import app.dialogs.ResultListener;

import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.utils.DoneListener;
import com.bramerel.beautifulwidgets.widget.countdown.ActivityCustomCountdown;

/**
 * Countdown editor callbacks by index: 0 and 1 set that colour slot, 2 sets the note text, 3 is a
 * new target time. Each then redraws the preview.
 */
public final class CountdownCallback implements ColorSelectListener, ResultListener, DoneListener {
    public final ActivityCustomCountdown activity;
    public final int index;

    public CountdownCallback(ActivityCustomCountdown activity, int index) {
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
