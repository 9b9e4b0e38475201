/*
 * Builds the editing screen for a day counter widget whose style is already set. onCreate adds two
 * toolbar controls wired to ViewClickHandler indices 0 and 1 and renders the preview. It then adds
 * only the colour, font and sticker sections the current style uses, followed by the border, round
 * and shadow sections. The colour sections, the note dialog and the date callback report back
 * through IndexedClickHandler with indices 0 and 1, 2 and 3. shouldShowRate checks the style
 * against a fixed list together with a stored preference.
 */
package com.bramerel.beautifulwidgets.widget.day_counter;

import app.dialogs.TextInputDialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.picker.DateSetHandler;
import app.widget.render2.WidgetRenderer;

import listeners.IndexedClickHandler;
import listeners.ViewClickHandler;

import java.util.Calendar;

public class ActivityCustomDayCounter extends BaseCustomActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; its value decides below which optional sections are added.
        int style = widget.getStyle();

        // toolbar setup
        contentLayout.setTitle(R.string.day_counter);

        View viewRight = contentLayout.addMenuButton(R.drawable.choosedate, new ViewClickHandler(this, 0));
        // The id must be set before the clock image's START_OF rule refers to it, otherwise
        // RelativeLayout has no view to place the image beside.
        viewRight.setId(989765);
        int minSize = WidgetUtils.getMinScreenSize(this);

        ImageView imgViewClock = new ImageView(this);
        imgViewClock.setImageResource(R.drawable.clock_daycounter);
        imgViewClock.setPadding(minSize / 20, 0, 0, 0);
        // The image is 10% of the smaller screen side wide, with left padding of 5%; for minSize
        // 1080 that is 108 px wide with 54 px of padding.
        RelativeLayout.LayoutParams paramImg = new RelativeLayout.LayoutParams(minSize * 10 / 100, RelativeLayout.LayoutParams.MATCH_PARENT);
        paramImg.addRule(RelativeLayout.START_OF, viewRight.getId());
        contentLayout.topBar.addView(imgViewClock, paramImg);
        imgViewClock.setOnClickListener(new ViewClickHandler(this, 1));


        //first create layout
        refreshPreview();

        //then add container layout
        addShapeSection(100, WidgetRenderer.dayCounterHeightForStyle(100, widget.getStyle()));
        addColorSection(R.string.favorite_color, new ItemColorDefault(widget.getColor(0)), new IndexedClickHandler(this, 0));
        // Only styles 7, 8, 19 and 20 get a second colour section; these are the styles whose
        // defaults in ActivityDayCounter.applyStyle fill colour slot 1.
        if (style == 7 || style == 8 || style == 19 || style == 20) {
            addColorSection(R.string.favorite_color1, new ItemColorDefault(widget.getColor(1)), new IndexedClickHandler(this, 1));
        }
        addFontSection(R.string.font1, 0);
        // Styles 0 and 15 are the ones whose defaults leave font slot 1 empty, so they get no
        // second font section.
        if (style != 0 && style != 15) {
            addFontSection(R.string.font2, 1);
        }
        if (style == 15 || style == 19) {
            addStickerSection();
        }
        addBorderSection();

        addRoundSection();
        addShadowSection();

        downloadMissingBorder();

    }

    public void showDatePicker(View view) {
        ItemRemiWidget current = widget;
        IndexedClickHandler dateCallback = new IndexedClickHandler(this, 3);
        // The picker opens on the current date, and the chosen date goes to DateSetHandler
        // together with the widget and the index-3 callback.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DateSetHandler(current, dateCallback, this, 26), Calendar.getInstance());

        // Dates after now cannot be selected.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setAccentColor(Color.parseColor("#0C9059"));
        datePickerDialog.setCancelColor(Color.parseColor("#999999"));
        datePickerDialog.setOkColor(Color.parseColor("#0C9059"));
        datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    public void showNoteDialog(View v) {
        // The dialog is prefilled with the current note and returns its text through callback
        // index 2.
        TextInputDialog dialog = new TextInputDialog(this,widget.getNote(),new IndexedClickHandler(this,2));
        dialog.show();
    }

    @Override
    public final boolean shouldShowRate() {
        // styles reserved for subscribers
        if (!changeMode && !getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("pay_subs", true)) {
            // These are the same nine styles passed to NoteStyleAdapter in ActivityDayCounter. The
            // method returns true only for a new widget (changeMode false) whose stored pay_subs
            // flag is false and whose style is in this list. A missing flag defaults to true, so
            // the result is then false. Example: a new widget with pay_subs false gives true for
            // style 2 and false for style 3.
            int[] arrClock = new int[]{15, 2, 19, 5, 8, 13, 14, 16, 4};
            int style = widget.getStyle();
            for (int value : arrClock) {
                if (style == value) {
                    return true;
                }
            }
        }
        return false;
    }
}
