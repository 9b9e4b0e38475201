/*
 * Stores a plain colour or a gradient of up to three stops, and returns the stops as an array for
 * drawing.
 */
package com.bramerel.beautifulwidgets.item;

import androidx.annotation.Keep;

@Keep
public class ItemColorDefault {
    public int colorCenter;
    public int colorEnd;
    public int colorStart;
    /**
     * True for a plain colour (one-argument constructor), false for a gradient.
     */
    public boolean single = true;

    public ItemColorDefault(int colorStart, int colorCenter, int colorEnd) {
        this.colorStart = colorStart;
        this.colorCenter = colorCenter;
        this.colorEnd = colorEnd;
        this.single = false;
    }

    /**
     * Equal only when the single flag and all three colors match.
     */
    public boolean check(ItemColorDefault itemColorDefault) {
        return itemColorDefault.single == this.single && itemColorDefault.colorStart == this.colorStart && itemColorDefault.colorCenter == this.colorCenter && itemColorDefault.colorEnd == this.colorEnd;
    }

    public int[] getColors() {
        // A centre of 0 means no middle stop, e.g. (red, 0, blue) gives [red, blue]; a
        // single-colour item gives [start, 0] because its centre and end keep their default of 0.
        if (this.colorCenter == 0) {
            return new int[]{this.colorStart, this.colorEnd};
        }
        return new int[]{this.colorStart, this.colorCenter, this.colorEnd};
    }

    public ItemColorDefault(int colorStart) {
        this.colorStart = colorStart;
    }
}
