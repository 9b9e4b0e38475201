/*
 * A fixed-size avatar cell that stacks a ContactPhotoView and a mask outline of the same size at
 * the same place.
 */
package contactview;

import android.content.Context;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import app.ui.widget.PathIconView;

/**
 * Selected-contact avatar: the contact's photo with its mask outline drawn over it.
 */
public final class ContactItemView extends RelativeLayout {
    public final ContactPhotoView photo;
    public final PathIconView mask;

    public ContactItemView(Context context) {
        super(context);
        // Sizes come from the shorter screen side, so the cell is the same in both orientations.
        int min = WidgetUtils.getMinScreenSize(context);
        // 15% of the shorter side, e.g. 162 px on 1080, with 1/50 side margins.
        int size = min * 15 / 100;
        int margin = min / 50;
        photo = new ContactPhotoView(context);
        // The mask is aligned to the photo by this id, so it follows the photo's margins.
        photo.setId(1);
        RelativeLayout.LayoutParams photoParams = new RelativeLayout.LayoutParams(size, size);
        photoParams.setMargins(margin, margin, margin, margin);
        addView(photo, photoParams);
        mask = new PathIconView(context);
        // Only the outline of the mask, in path units (a mask path is about 60 across).
        mask.paint.setStyle(Paint.Style.STROKE);
        mask.paint.setStrokeWidth(1.5f);
        RelativeLayout.LayoutParams maskParams = new RelativeLayout.LayoutParams(size, size);
        // Both views share one size, so aligning the mask's left and top edges to the photo covers
        // it exactly.
        maskParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
        maskParams.addRule(RelativeLayout.ALIGN_TOP, 1);
        addView(mask, maskParams);
    }
}
