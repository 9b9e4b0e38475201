// Stand-in for material's Chip as its R8 build exposes private members to the chip's helpers
// (material.chip): x the empty bounds, a/b the close-icon touch bounds, d hasCloseIcon, e isCheckable,
// f_3 the chip drawable, i the close-icon click listener, s/t the touch helper and whether it is on,
// n close icon focused.
package chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.ChipDrawable;

import material.chip.FlipAnimation;

public class Chip extends com.google.android.material.chip.Chip {
    public static final Rect x = new Rect();
    public final FlipAnimation f_3;
    public View.OnClickListener i;
    public ExploreByTouchHelper s;
    public boolean t;
    public boolean n;

    public Chip(Context context) {
        super(context);
        f_3 = new FlipAnimation((ChipDrawable) getChipDrawable());
    }

    public static RectF a(Chip chip) {
        RectF bounds = new RectF();
        // Fills the bounds whenever there is a close icon; material's Chip also requires a
        // close-icon click listener.
        if (chip.d()) {
            ((ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(bounds);
        }
        return bounds;
    }

    public static Rect b(Chip chip) {
        RectF bounds = a(chip);
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }

    public boolean d() {
        return getCloseIcon() != null;
    }

    public boolean e() {
        return isCheckable();
    }

    @Override
    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        i = listener;
        super.setOnCloseIconClickListener(listener);
    }
}
