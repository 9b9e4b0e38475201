/*
 * Shows up to four city clocks in a row of equal square slots. The row slides up into view while
 * any city is set and slides back down when none is. setCity pushes each array entry into the slot
 * with the same index and keeps the first array it is given. A slot's delete tap comes back
 * through onDelClick, which nulls that entry in the kept array and runs setCity again.
 */
package app.ui.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.bramerel.beautifulwidgets.item.ItemTimeShow;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.clock.ActivityPickLocation;

public final class CityStripLayout extends LinearLayout implements OnDelClickListener {
    public static final int STATE_NONE;
    public final ClockView[] slots;
    public ItemTimeShow[] cities;
    public TextChangeListener delClickListener;

    static {
        STATE_NONE = 0;
    }

    public CityStripLayout(Context context) {
        super(context);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setLayoutTransition(new LayoutTransition());
        setBackgroundResource(2131230907);
        // Setting a click listener makes the strip clickable, so taps on its gaps stop here
        // instead of reaching views behind it.
        setOnClickListener(EmptyClickListener.instance);

        final int W = WidgetUtils.getMinScreenSize(context);
        final int margin = W / 25;
        // Four slots plus three gaps of margin leave two margins spare, which centered gravity
        // splits as side space; for W = 1000, margin is 40 and slotW is 200, giving 4 × 200 + 3 ×
        // 40 = 920.
        final int slotW = (W - 5 * margin) / 4;

        setPadding(0, margin, 0, margin);
        slots = new ClockView[4];
        slots[0] = new ClockView(context);
        slots[0].setOnDelClick(this);
        addView(slots[0], slotW, slotW);

        slots[1] = new ClockView(context);
        slots[1].setOnDelClick(this);
        LayoutParams lp1 = new LayoutParams(slotW, slotW);
        lp1.setMargins(margin, 0, 0, 0);
        addView(slots[1], lp1);

        slots[2] = new ClockView(context);
        slots[2].setOnDelClick(this);
        LayoutParams lp2 = new LayoutParams(slotW, slotW);
        lp2.setMargins(margin, 0, 0, 0);
        addView(slots[2], lp2);

        slots[3] = new ClockView(context);
        slots[3].setOnDelClick(this);
        LayoutParams lp3 = new LayoutParams(slotW, slotW);
        lp3.setMargins(margin, 0, 0, 0);
        addView(slots[3], lp3);

        setAlpha(0f);
        // Starts hidden, pushed down by its own height of slotW plus the top and bottom padding.
        setTranslationY(slotW + 2 * margin);
    }

    public void setCity(ItemTimeShow[] cities){
        // Only the first array is kept, and onDelClick edits that one; later arrays still refresh
        // the slots but are not stored.
        if (this.cities == null){
            this.cities = cities;

        }

        boolean allEmpty = true;
        // Slots are indexed by the city index, so the array must hold at most four entries; an
        // empty array counts as all empty.
        for (int i = 0; i < cities.length; i++){
            slots[i].setItemTimeShow(cities[i]);

            if (cities[i] != null) {
                allEmpty = false;
            }
        }

        if (!allEmpty){
            // The 0.9 alpha checks skip starting an animation when the strip is already shown or
            // already hidden.
            if (getAlpha() < 0.9f){
                animate()
                        .alpha(1f)
                        .translationY(0)
                        .setDuration(400)
                        .start();
            }
        } else {
            if (getAlpha() > 0.9f){
                animate()
                        .alpha(0f)
                        .translationY(getHeight())
                        .setDuration(400)
                        .start();
            }
        }
    }

    /**
     * Empties the tapped slot in the shared cities array, then redraws the strip and the picker's
     * done button.
     */
    @Override
    public void onDelClick(ClockView clockView) {
        for (int i = 0; i < slots.length; i++) {
            // The length check lets the kept array be shorter than the row of slots.
            if (slots[i] == clockView && cities != null && i < cities.length) {
                cities[i] = null;
                setCity(cities);
                if (getContext() instanceof ActivityPickLocation) {
                    ((ActivityPickLocation) getContext()).refreshDoneButton();
                }
                return;
            }
        }
    }

    public void setOnDelClick(TextChangeListener listener){
        this.delClickListener = listener;
    }
}
