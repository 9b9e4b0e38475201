// Stand-in for material's ChipDrawable fields as its R8 build exposes them (private in the real
// class): wraps the chip's real ChipDrawable; onTextChanged re-reads text and close icon and relays.
package material.chip;

import android.graphics.Outline;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

import com.google.android.material.chip.ChipDrawable;

import f2.FontCallbackTarget;

public class FlipAnimation extends DrawableWrapper implements FontCallbackTarget {
    public boolean closeIconVisible;
    public boolean shouldDrawText = true;
    public CharSequence text;

    public FlipAnimation(ChipDrawable drawable) {
        super(drawable);
        closeIconVisible = drawable.isCloseIconVisible();
        text = drawable.getText();
    }

    @Override
    public void getOutline(Outline outline) {
        getWrappedDrawable().getOutline(outline);
    }

    public void onTextChanged() {
        ChipDrawable drawable = (ChipDrawable) getWrappedDrawable();
        closeIconVisible = drawable.isCloseIconVisible();
        text = drawable.getText();
        drawable.onTextSizeChange();
    }
}
