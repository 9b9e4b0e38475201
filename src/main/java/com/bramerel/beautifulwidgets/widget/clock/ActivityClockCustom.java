/*
 * Builds the clock editor screen. onCreate refreshes the preview and then adds only the editing
 * sections that apply to the widget's style number. openLocationPicker starts a picker through a
 * launcher registered as a field; it sends how many entries to pick and any clocks already chosen.
 * shouldShowRate allows the rating prompt only for a fixed set of styles, and never in change mode
 * or when pay_subs is true.
 */
package com.bramerel.beautifulwidgets.widget.clock;

import com.google.gson.Gson;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;


public class ActivityClockCustom extends BaseCustomActivity {

    /**
     * The launcher is registered during field initialization, before the activity starts, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultHandler(this, 0));

    public void openLocationPicker(View v) {
        Intent intent = new Intent(this, ActivityPickLocation.class);
        int style = widget.getStyle();
        // Styles 1 and 9, the ones ActivityClock gives default clocks, ask for 4 entries; every
        // other style asks for 1.
        intent.putExtra("data_num", style == 1 || style == 9 ? 4 : 1);
        // Existing clocks are sent as JSON only when the list is non-null and non-empty; otherwise
        // this extra is left out.
        if (widget.getArrClock() != null && widget.getArrClock().size() > 0)
            intent.putExtra("data_contact", new Gson().toJson(widget.getArrClock()));
        locationLauncher.launch(intent);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = widget.getStyle();

        contentLayout.setTitle(R.string.title_clock);
        contentLayout.addMenuButton(R.drawable.ic_back_state, new ActivityClickListener(this, 0));


        refreshPreview();
        // Styles 25, 27 and 44 get no shape section.
        boolean shape = style != 25 && style != 27 && style != 44;
        if (shape)
            addShapeSection(100, com.bumptech.glide.d_2.clockHeightForStyle(100, widget.getStyle()));

        if (style != 18)
            addColorSection(R.string.sub_color, new ItemColorDefault(widget.getColor(0)),
                    new ActivityResultHandler(this, 1));

        if (style == 5 || style == 17 || style == 20 || style == 23 || style == 24 || style == 29 || style == 30 || style == 31
                || style == 39 || style == 42 || style == 43 || style == 44)
            addColorSection(R.string.sub_color_2, new ItemColorDefault(widget.getColor(1)),
                    new ActivityResultHandler(this, 2));

        if (style == 18 || style == 19)
            addColorAndAlphaSections();

        if (style != 14 && style != 17 && style != 19 && style != 35 && style != 38)
            addFontSection(R.string.sub_font, 0);

        if (style == 2 || style == 5 || style == 6 || style == 10 || style == 12 || style == 13 || style == 15 || style == 20 ||
                style == 21 || style == 23 || style == 24 || style == 26)
            addFontSection(R.string.sub_font_2, 1);

        if (style != 35 && style != 38 && style != 41 && style != 42 && style != 43 && style != 44) {
            addBorderSection();
            addRoundSection();
        }

        addShadowSection();

    }

    @Override
    public final boolean shouldShowRate() {
        // pay_subs defaults to true here too, so with no stored value no prompt is shown.
        if (changeMode || getSharedPreferences("preferences", 0).getBoolean("pay_subs", true))
            return false;
        int style = widget.getStyle();
        int[] styles = new int[]{7, 2, 6, 11, 21, 27, 29, 32, 36, 41, 33};
        for (int styleShow : styles)
            if (style == styleShow)
                return true;
        return false;
    }

}
