/*
 * Routes editor callbacks back to the shared BaseCustomActivity. Each instance carries a fixed
 * index chosen by whoever creates it. Whatever the callback, the widget is updated first and
 * refreshPreview runs after, so the preview draws the new state.
 */
package listeners;

import app.dialogs.ResultListener;

import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.utils.DoneListener;

/**
 * Editor callbacks by index (note, calendar, countdown and day-counter editors): 0 and 1 set that
 * colour slot, 2 sets the note text, 3 is a new date. Each then redraws the preview.
 */
public final class IndexedClickHandler implements ColorSelectListener, ResultListener, DoneListener {
    public final BaseCustomActivity activity;
    public final int index;

    public IndexedClickHandler(BaseCustomActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onColorSelected(ItemColorDefault colorDefault) {
        // The index picks the colour slot; onResult and onDone do not use it.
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
