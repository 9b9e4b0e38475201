package notestyle;

import app.dialogs.ResultListener;

import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.widget.note.ActivityCustomNote;

/**
 * Note editor callbacks by index: 0 (background) and 1 (text) set that colour slot, 2 sets the
 * note text. Each then redraws the preview.
 */
public final class NoteStyleListener implements ColorSelectListener, ResultListener {
    public final ActivityCustomNote activity;
    public final int index;

    public NoteStyleListener(ActivityCustomNote activity, int index) {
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
}
