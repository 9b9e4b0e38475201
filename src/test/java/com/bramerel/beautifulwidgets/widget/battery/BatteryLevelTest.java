/*
 * Checks that the battery widget draws the charge as level over scale. Each render first posts a
 * sticky battery broadcast, then draws a type 6, style 2 widget in black, and the bitmaps are
 * compared pixel for pixel.
 */
package com.bramerel.beautifulwidgets.widget.battery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BatteryManager;

import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The charge the battery widget draws, from the sticky battery broadcast. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatteryLevelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Bitmap drawnAt(int level, int scale) {
        // A sticky broadcast replaces the one before it, so each render reads only these two
        // extras.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale));
        ItemRemiWidget widget = new ItemRemiWidget();
        widget.setType(6);
        widget.setStyle(2);
        widget.addColor(0, Color.BLACK);
        return BaseProvider.renderWidgetBitmap(app, widget);
    }

    @Test
    public void aLevelOnAnotherScaleIsDrawnAsItsPercentage() {
        Bitmap threeQuarters = drawnAt(75, 100);
        // 75 of 100 and 3 of 4 are both 75 percent, so they must draw alike; 3 of 100 is 3 percent
        // and must not.
        assertTrue(threeQuarters.sameAs(drawnAt(3, 4)));
        assertFalse(threeQuarters.sameAs(drawnAt(3, 100)));
    }
}
