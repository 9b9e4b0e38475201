/*
 * Edits a countdown widget received from `ActivityCountdown`, with the controls chosen by the
 * widget's style number. `onCreate` adds a date button to the top bar and, for note styles, a note
 * button. It then adds color, font, text-size, shape, border, round and shadow sections. The date
 * picker and the note dialog report back through `IndexedClickHandler` with indices 3 and 2; the
 * color sections use 0 and 1. `saveAndFinish` sets the sound flag from the target time before the
 * inherited save runs.
 */
package com.bramerel.beautifulwidgets.widget.countdown;

import app.dialogs.TextInputDialog;

import app.picker.DateSetHandler;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.e_2;
import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.customads.utils.AdsHelper;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import listeners.IndexedClickHandler;

import java.util.Calendar;

public class ActivityCustomCountdown extends BaseCustomActivity {
    // True for a style from the premium list while "pay_subs" is off
    @Override
    public final boolean shouldShowRate() {
        // In change mode, this always returns false, whatever the style.
        if (changeMode)return false;
        SharedPreferences sharedPreferences = AdsHelper.getPrefs(this);
        // Because the default is `true`, the check runs only when "pay_subs" is explicitly stored
        // as false.
        if (!sharedPreferences.getBoolean("pay_subs",true)){
            int style = widget.getStyle();
            int[] premiumStyles = e_2.w0();
            // Only the first 16 entries of the array are compared, so the array must hold at least
            // 16 values or indexing throws.
            for (int i = 0; i < 16; i++){
                if (style == premiumStyles[i])return true;
            }
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int style = widget.getStyle();
        contentLayout.setTitle(2131951732);
        View edit = contentLayout.addMenuButton(2131231031, v -> onPickDateClick(v));
        // The fixed id lets the note icon below be placed with `START_OF` relative to this button;
        // that rule needs the anchor view to have an id.
        edit.setId(989765);
        // These six styles are exactly the ones whose preset in `ActivityCountdown` calls
        // `setNote`.
        if (style == 4 || style == 5 || style == 6 || style == 7 || style == 31 || style == 33) {
            int screenWidth = WidgetUtils.getMinScreenSize(this);
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(2131231043);
            imageView.setPadding(screenWidth/20,0,0,0);
            // Both sizes scale with the smaller screen side. At 1080 px, the icon is 108 px wide
            // (10%) with a 54 px start padding (1/20).
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth * 10/100, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.START_OF,edit.getId());
            contentLayout.topBar.addView(imageView,layoutParams);
            imageView.setOnClickListener(v -> onNoteClick(v));
        }
        refreshPreview();
        addShapeSection(100, e_2.countdownHeightForStyle(100,widget.getStyle()));
        addColorSection(2131951692,new ItemColorDefault(widget.getColor(0)), new IndexedClickHandler(this, 0));
        if (style != 6 &&
                style != 7 &&
                style != 14 &&
                style != 18 &&
                style != 19 &&
                style != 22 &&
                style != 23 &&
                style != 26 &&
                style != 27 &&
                style != 28 &&
                style != 29 &&
                style != 30 &&
                style != 32 &&
                style != 34 &&
                style != 35) {
            addColorSection(2131951694,new ItemColorDefault(widget.getColor(1)), new IndexedClickHandler(this, 1));
        }
        if (style == 1000) {
            addStickerSection();
        }
        addFontSection(2131951819,0);
        if (style != 0 && style != 1 && style != 26 && style != 27 && style != 28 && style != 29 && style != 30 && style != 32 && style != 34 && style != 35) {
            addFontSection(2131951820,1);
        }
        if (style == 4 || style == 7 || style == 31 || style == 33) {
            addTextSizeSection();
        }
        addBorderSection();
        addRoundSection();
        addShadowSection();
        downloadMissingBorder();
    }

    public void onPickDateClick(View v) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DateSetHandler(widget,
                new IndexedClickHandler(this,3), this,15), Calendar.getInstance());
        Calendar finalDate = Calendar.getInstance();
        // The earliest date allowed is 19 hours from now, so at 10:00 the minimum falls at 05:00
        // the next day.
        finalDate.add(Calendar.HOUR_OF_DAY, 19);
        datePickerDialog.setMinDate(finalDate);
        datePickerDialog.setAccentColor(Color.parseColor("#0C9059"));
        datePickerDialog.setCancelColor(Color.parseColor("#999999"));
        datePickerDialog.setOkColor(Color.parseColor("#0C9059"));
        datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    // A target still ahead notifies once it is reached (WidgetRefresher then clears the flag)
    @Override
    public void saveAndFinish() {
        widget.setEnbSound(widget.getTime() > System.currentTimeMillis());
        super.saveAndFinish();
    }

    public void onNoteClick(View v) {
        // The dialog opens prefilled with the current note and reports the new text through
        // handler index 2.
        new TextInputDialog(this, widget.getNote(),new IndexedClickHandler(this, 2)).show();
    }
}
