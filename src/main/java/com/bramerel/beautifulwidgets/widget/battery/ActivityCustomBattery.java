/*
 * Settings screen for a battery widget, built from the base class's section helpers according to
 * the widget's style. The preview is refreshed first. Then come the shape, text color and font,
 * background color and alpha, gradient, border, round and shadow sections, in that order, with the
 * style deciding which of them appear.
 */
package com.bramerel.beautifulwidgets.widget.battery;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.ui.CallbackDispatcher;

import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.MultiCallback;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.MultiTypeAdapter;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;

public class ActivityCustomBattery extends BaseCustomActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentLayout.setTitle(R.string.change_battery);
        refreshPreview();
        int style = widget.getStyle();
        addShapeSection(1, 1);
        // Style 3 gets neither a text color nor a font section; style 4 gets the color section but
        // no font.
        if (style != 3) {
            ItemColorDefault item = new ItemColorDefault(widget.getColor(0));
            addColorSection(R.string.click_to_change_the_font_color, item, new CallbackDispatcher(this, 2));
            if (style != 4) addFontSection(R.string.font_text, 0);
        }
        if (style == 0) addColorAndAlphaSections();
        // The gradient section is skipped for styles 4, 5 and 7, whose presets set no gradient.
        if (style != 4 && style != 5 && style != 7) {
            addTitle(R.string.custom_gradient);
            addRecyclerView(-2, this.settingsContainer).setAdapter(new MultiTypeAdapter(this, widget.getGradient(), new MultiCallback(this, 2)));
        }
        addBorderSection();
        addRoundSection();
        addShadowSection();
    }

    @Override
    public final boolean shouldShowRate() {
        if (changeMode) {
            return false;
        } else {
            SharedPreferences sp = getSharedPreferences("preferences", Context.MODE_PRIVATE);
            if (sp.getBoolean("pay_subs", true)) return false;
            int style = widget.getStyle();
            int[] premium = new int[]{0, 1, 4, 8, 10};
            for (int pre : premium) if (style == pre) return true;
        }
        return false;
    }
}
