/*
 * Applies picks from the border dialog's lists to its shared ItemBorder: a result code becomes the
 * gradient angle and a chosen swatch adds its colors. Each change then redraws through
 * updateGradient.
 */
package app.dialogs;

import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.utils.ResultCodeListener;

public final class BorderCallback implements ColorSelectListener, ResultCodeListener {
    public final BorderEditDialog owner;

    public BorderCallback(BorderEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResultCode(int resultCode) {
        // Redraws only when the angle actually changes.
        if (this.owner.border.angle != resultCode) {
            this.owner.border.setAngle(resultCode);
            this.owner.updateGradient();
        }
    }


    @Override
    public void onColorSelected(ItemColorDefault i) {
         this.owner.border.addColor(i.getColors());
         this.owner.updateGradient();
    }

}
