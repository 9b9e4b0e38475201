/*
 * Creates a battery widget through the full configure flow, including a first editor that is
 * cancelled, then checks the stored settings and the drawn bitmap. The charge is set before the
 * flow opens. It is changed at the end to show that a fresh render reads the current charge rather
 * than repeating the saved picture.
 */
package com.bramerel.beautifulwidgets.widget.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.MultiTypeAdapter;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.widget.WidgetFlow;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatteryWidgetTest {

    /**
     * The scale is fixed at 100, so the level is the percentage.
     */
    private static void charge(int level) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    @Test
    public void batteryWidgetShowsTheChargeInThePickedColours() throws Exception {
        charge(37);
        WidgetFlow flow = WidgetFlow.open("Battery");
        BaseCustomActivity first = flow.pick(5);
        // A change of mind: the editor is cancelled, and the picker stays for another preset.
        AppFlow.tap(first.getWindow().getDecorView(), first.getString(R.string.cancel));
        // The cancelled result is handed to the picker by hand. The picker must stay open so that
        // pick can run on it again.
        shadowOf(flow.picker).receiveResult(new Intent(flow.picker, ActivityCustomBattery.class), Activity.RESULT_CANCELED, null);
        assertFalse(flow.picker.isFinishing());
        BaseCustomActivity editor = flow.pick(2);
        flow.pickColor("Text color", Color.BLACK);
        // The gradient list is found by its adapter type through gradientList, which, unlike
        // listUnder, needs no section title.
        RecyclerView gradients = gradientList(editor.settingsContainer);
        List<?> items = (List<?>) ((MultiTypeAdapter) gradients.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            // Every item whose start colour matches is tapped; the saved gradient's end colour is
            // checked below.
            if (((ItemColorDefault) items.get(i)).colorStart == Color.parseColor("#fe5f75")) WidgetFlow.tapItem(gradients, i);
        }
        Bitmap placed = flow.save();

        ItemRemiWidget saved = flow.saved();
        assertEquals(2, saved.getStyle());
        assertEquals(Color.BLACK, saved.getColor(0));
        assertEquals(Color.parseColor("#fc9842"), saved.getGradient().colorEnd);
        // More than 200 black pixels shows the text was drawn in the picked colour.
        assertTrue(WidgetFlow.count(placed, Color.BLACK) > 200);
        Context context = flow.main;
        // The placed picture equals a fresh render of the stored widget at 37 percent, while after
        // charge(80) a fresh render differs.
        assertTrue(placed.sameAs(BaseProvider.renderWidgetBitmap(context, saved)));
        charge(80);
        assertFalse(placed.sameAs(BaseProvider.renderWidgetBitmap(context, saved)));
    }

    /**
     * Depth-first search that returns the view itself, or the first descendant that is a
     * RecyclerView with a MultiTypeAdapter, or null. Unlike WidgetFlow.flatten, it also looks
     * inside RecyclerViews.
     */
    private static RecyclerView gradientList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MultiTypeAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = gradientList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
