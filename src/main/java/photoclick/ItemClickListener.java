/*
 * One class implements three callback interfaces for the photo editor, and each method runs its
 * own interface's behaviour. Every branch works on fields of ActivityCustomPhoto. Where state
 * changed, a branch ends by redrawing the preview or by notifying an adapter.
 */
package photoclick;

import com.bramerel.beautifulwidgets.adapter.OnListLoadedListener;
import com.bramerel.beautifulwidgets.utils.ResultCodeListener;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.utils.icon.DataLoadListener;
import com.bramerel.beautifulwidgets.widget.photo.ActivityCustomPhoto;

import java.util.ArrayList;

/**
 * Callbacks of ActivityCustomPhoto, by kind. 0: a mask was picked in the mask list (null = no
 * mask). 1: the masks from mask.json were loaded. 2: a photo list slot was tapped; slot 0 adds a
 * photo, any other slot removes its photo.
 */
public final class ItemClickListener implements OnListLoadedListener, DataLoadListener, ResultCodeListener {
    public final ActivityCustomPhoto activity;
    public final int kind;

    public ItemClickListener(ActivityCustomPhoto activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onListLoaded(ArrayList list) {
        // The loaded list replaces the widget's masks. Visibility is updated before the redraw, so
        // the preview reflects it.
        activity.widget.setArrMask(list);
        activity.updateMaskVisibility();
        activity.refreshPreview();
    }

    @Override
    public void onDataLoaded(ArrayList masks) {
        // The load can finish after the screen has closed; the result is then dropped instead of
        // being pushed into a closed screen's adapter.
        if (activity.isDestroyed() || activity.isFinishing()) return;
        ((ArrayList) activity.maskAdapter.items).addAll(masks);
        activity.maskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResultCode(int position) {
        if (position == 0) {
            // Marks the picker result as the one to crop (see ActivityCustomPhoto.onActivityResult).
            activity.pendingRequestCode = 11;
            WidgetUtils.launchImagePicker(activity.pickPhotoLauncher);
            return;
        }
        // Slot 0 is the add slot, so the photo index is position minus one. A tap on position 3
        // removes selectedPhotos item 2, and the adapter then removes row 3.
        activity.selectedPhotos.remove(position - 1);
        activity.photoAdapter.notifyItemRemoved(position);
        activity.refreshPreview();
    }
}
