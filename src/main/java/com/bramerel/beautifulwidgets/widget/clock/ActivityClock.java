/*
 * Shows clock widget styles as a grid of previews and passes a configured widget on to the editor
 * screen. onCreate has two paths. When the inherited changeMode flag is off, it builds a
 * three-column RecyclerView of previews, each tagged with a style number. When the flag is on, it
 * skips the list and calls applyStyle with the widget's stored style. applyStyle resets the shared
 * widget object to defaults and applies the chosen style's background, colors, fonts and corner
 * value. It then serializes the widget to JSON and starts ActivityClockCustom through
 * launchOrShowAd. The widget, changeMode and contentLayout fields are inherited and are read by
 * both methods.
 */
package com.bramerel.beautifulwidgets.widget.clock;

import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.BaseActivityWidget;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;
import com.bramerel.beautifulwidgets.item.ItemTimeShow;

import app.layout.GridSpanLookup;
import app.lists.NoteStyleAdapter;

import java.util.ArrayList;


@SuppressLint("WrongConstant")
public class ActivityClock extends BaseActivityWidget {
    /**
     * Replaces the widget's clock list with a leading null entry followed by three fixed clocks.
     * Each clock is built from a country code, a country name, an IANA zone ID, an offset string
     * and a city. Only styles 1 and 9 call this, and those are also the styles for which
     * ActivityClockCustom asks the location picker for 4 entries instead of 1.
     */
    public final void setDefaultClocks() {
        ArrayList<ItemTimeShow> arrayList = new ArrayList<>();
        // Index 0 holds null, so the list has four entries but only three clocks, and anything
        // that walks getArrClock has to cope with that null.
        arrayList.add(null);
        arrayList.add(new ItemTimeShow("FRA", "France", "Europe/Paris", "+0100", "Paris"));
        arrayList.add(new ItemTimeShow("USA", "United States", "America/New_York", "-0400", "New York"));
        arrayList.add(new ItemTimeShow("GBR", "United Kingdom", "Europe/London", "+0000", "London"));
        widget.setArrClock(arrayList);
    }

    /**
     * Applies preset style i and then opens the editor. Outside change mode it first resets every
     * customizable property, so nothing from an earlier style carries over; the switch then
     * overrides only what differs for that style. In change mode both the reset and the switch are
     * skipped, and the widget goes to the editor exactly as stored, keeping the user's edits.
     */
    public final void applyStyle(int i) {
        if (!changeMode) {
            widget.setStyle(i);
            widget.setItemBackground(null);
            // The 15.04 corner value stays for any case that does not call setRound, for example
            // cases 0, 3, 13 and 14.
            widget.setRound(15.04f);
            // Shadow alpha defaults to 10; only cases 18 and 19 raise it, to 130 and 100.
            widget.setAlphaShadow(10);
            // Slot 0 is white and slot 1 is black unless a case overrides them. Case 4, for
            // example, replaces only slot 0, so its slot 1 stays black.
            widget.addColor(0, Color.WHITE);
            widget.addColor(1, Color.BLACK);
            widget.setGradient(null);
            // Empty font names in both slots are the defaults; cases 14, 17 and 18 set no font at
            // all and keep them.
            widget.addFont(0, "");
            widget.addFont(1, "");
            widget.setItemBorder(null);
            // The clock list is cleared here, so only styles 1 and 9, which call setDefaultClocks,
            // start with preset clocks.
            widget.setArrClock(null);
            // A new ItemBorder is built on every call, but it reaches the widget only through
            // setItemBackground. Case 27 and the default branch never attach it, so their
            // background stays null.
            ItemBorder itemBackground = new ItemBorder();
            // Each case changes only what differs from the reset values. Style 25 has no case, so
            // it falls to default and keeps every reset value.
            switch (i) {
                case 0:
                    itemBackground.addColor(Color.parseColor("#1c1c1c"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.BLACK);
                    widget.addFont(0, "Quicksand_2.ttf");
                    break;
                case 1:
                    // Cases that pass two colors also set angle; the one-color cases leave angle
                    // at its ItemBorder starting value.
                    itemBackground.addColor(-6842897, -408111);
                    itemBackground.angle = 3;
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.RED);
                    widget.addFont(0, "Acumin-BdPro.otf");
                    // Style 1 preloads clocks. This call has to come after the reset above, which
                    // set the list to null.
                    setDefaultClocks();
                    break;
                case 2:
                    itemBackground.addColor(-3211377);
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#4faa55"));
                    widget.addFont(0, "Akrobat-Black.ttf");
                    widget.addFont(1, "Jura_2.ttf");
                    widget.setRound(7.04f);
                    break;
                case 3:
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so a mistyped hex literal here fails only when this style is applied.
                    itemBackground.addColor(Color.parseColor("#E85B3C"), Color.parseColor("#D04223"));
                    itemBackground.angle = 1;
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "f27.ttf");
                    break;
                case 4:
                    itemBackground.addColor(-1);
                    widget.setItemBackground(itemBackground);
                    // Colors are given as Color constants, parsed hex strings or raw packed ARGB
                    // ints like this one; addColor receives an int in every case.
                    widget.addColor(0, -16777216);
                    widget.addFont(0, "f59.ttf");
                    break;
                case 5:
                    itemBackground.addColor(-1);
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, -16777216);
                    // Case 5 is case 4 plus a second color, a second font and the 7.04 corner
                    // value.
                    widget.addColor(1, Color.parseColor("#E53935"));
                    widget.addFont(0, "f59.ttf");
                    widget.addFont(1, "Acumin-BdPro.otf");
                    widget.setRound(7.04f);
                    break;
                case 6:
                    // Case 6 shares case 3's two background colors and angle, but sets its own
                    // fonts and corner value.
                    itemBackground.addColor(Color.parseColor("#E85B3C"), Color.parseColor("#D04223"));
                    itemBackground.angle = 1;
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "f97.ttf");
                    widget.addFont(1, "dancing.ttf");
                    widget.setRound(7.04f);
                    break;
                case 7:
                    itemBackground.addColor(-940047, -339772);
                    itemBackground.angle = 3;
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "font_25.ttf");
                    widget.addFont(1, "dancing.ttf");
                    widget.setRound(13.44f);
                    break;
                case 8:
                    itemBackground.addColor(Color.parseColor("#7A83DF"));
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "DS-DIGI.TTF");
                    widget.setRound(13.44f);
                    break;
                case 9:
                    itemBackground.addColor(Color.parseColor("#221f25"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.RED);
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.setRound(7.04f);
                    // Like case 1, style 9 preloads clocks, here after its color, font and corner
                    // value are set.
                    setDefaultClocks();
                    break;
                case 10:
                    // Case 10 reuses case 7's background and second font; only the first font and
                    // the corner value (7.04 instead of 13.44) differ.
                    itemBackground.addColor(-940047, -339772);
                    itemBackground.angle = 3;
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.addFont(1, "dancing.ttf");
                    widget.setRound(7.04f);
                    break;
                case 11:
                    // Case 11 matches case 8 except for the corner value: 7.04 instead of 13.44.
                    itemBackground.addColor(Color.parseColor("#7A83DF"));
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "DS-DIGI.TTF");
                    widget.setRound(7.04f);
                    break;
                case 12:
                    itemBackground.addColor(Color.parseColor("#FFC5C5"));
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.addFont(1, "dancing.ttf");
                    widget.setRound(7.04f);
                    break;
                case 13:
                    itemBackground.addColor(Color.parseColor("#3CB09B"));
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1, "Quicksand_1.ttf");
                    break;
                case 14:
                    itemBackground.addColor(Color.parseColor("#FF2C96"));
                    // Case 14 changes only the background and the first color, so fonts and corner
                    // value keep their reset values.
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#32FF46"));
                    break;
                case 15:
                    itemBackground.addColor(Color.parseColor("#3CB09B"));
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setRound(7.04f);
                    break;
                case 16:
                    itemBackground.addColor(Color.parseColor("#ffd541"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#ffa741"));
                    widget.addFont(0, "DS-DIGI.TTF");
                    widget.setRound(7.04f);
                    break;
                case 17:
                    itemBackground.addColor(-1);
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#87D4E7"));
                    widget.addColor(1, Color.BLACK);
                    break;
                case 18:
                    itemBackground.addColor(Color.BLACK);
                    widget.setItemBackground(itemBackground);
                    widget.addColor(1, Color.parseColor("#55ADFF"));
                    // Case 18 leaves slot 0 white and raises shadow alpha to 130. In the editor
                    // this style gets color-and-alpha sections instead of the first color section.
                    widget.setAlphaShadow(130);
                    break;
                case 19:
                    itemBackground.addColor(Color.parseColor("#0A1E2D"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#2e6175"));
                    widget.addColor(1, Color.parseColor("#0084FF"));
                    // Case 19 raises shadow alpha to 100. It is the other style the editor gives
                    // color-and-alpha sections.
                    widget.setAlphaShadow(100);
                    break;
                case 20:
                    itemBackground.addColor(Color.parseColor("#0A1E2D"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.WHITE);
                    widget.addFont(0, "dancing.ttf");
                    break;
                case 21:
                    itemBackground.addColor(Color.parseColor("#ffd92a"), Color.parseColor("#ffc91e"));
                    itemBackground.angle = 3;
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "Sen_0.ttf");
                    widget.addFont(1, "f102.ttf");
                    widget.setRound(7.04f);
                    break;
                case 22:
                    itemBackground.addColor(-12669489, -5510707);
                    itemBackground.angle = 3;
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.WHITE);
                    widget.addFont(0, "HelveticaNeue-CondensedBlack-10.ttf");
                    break;
                case 23:
                    itemBackground.addColor(-626590, -241002);
                    itemBackground.angle = 5;
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "f42.ttf");
                    widget.addFont(1, "font_8.ttf");
                    widget.setRound(7.04f);
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.BLACK);
                    break;
                case 24:
                    itemBackground.addColor(Color.parseColor("#15302F"));
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1, "font_8.ttf");
                    widget.addColor(1, Color.parseColor("#FFD50E"));
                    break;
                case 26:
                    itemBackground.addColor(-2436365, -284508);
                    itemBackground.angle = 1;
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1, "Ailerons-Regular.otf");
                    break;
                case 27:
                    // Case 27 sets only a font and attaches no background. ActivityClockCustom
                    // also leaves out the shape section for this style.
                    widget.addFont(0, "Brand New Retro.ttf");
                    break;
                case 28:
                    itemBackground.addColor(Color.parseColor("#2b3632"));
                    widget.setItemBackground(itemBackground);
                    widget.addFont(0, "DS-DIGI.TTF");
                    widget.setRound(7.04f);
                    break;
                case 29:
                    itemBackground.addColor(-5788455, -6385742);
                    itemBackground.angle = 7;
                    widget.setItemBackground(itemBackground);
                    widget.addColor(1, -10994);
                    widget.addFont(0, "Acumin-RPro.otf");
                    break;
                case 30:
                    itemBackground.addColor(Color.parseColor("#111111"), Color.parseColor("#333333"));
                    itemBackground.angle = 7;
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.parseColor("#FFD50E"));
                    widget.addFont(0, "Oriya MN.ttc");
                    widget.setRound(7.04f);
                    break;
                case 31:
                    itemBackground.addColor(Color.parseColor("#16302f"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.parseColor("#FFD50E"));
                    widget.addFont(0, "font_1.ttf");
                    break;
                case 32:
                    itemBackground.addColor(Color.parseColor("#205441"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.parseColor("#FFD50E"));
                    widget.addFont(0, "Brand New Retro.ttf");
                    break;
                case 33:
                    itemBackground.addColor(Color.parseColor("#FFA8A8"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#B65A17"));
                    widget.addFont(0, "PortLligatSans-Regular.ttf");
                    widget.setRound(7.04f);
                    break;
                case 34:
                    itemBackground.addColor(-9993548, -5128232);
                    itemBackground.angle = 3;
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, -3211377);
                    widget.addFont(0, "DS-DIGI.TTF");
                    widget.setRound(7.04f);
                    break;
                case 35:
                    itemBackground.addColor(Color.parseColor("#a00000"), Color.parseColor("#f60808"));
                    itemBackground.angle = 5;
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.WHITE);
                    break;
                case 36:
                    itemBackground.addColor(Color.parseColor("#4fcada"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#4fcada"));
                    break;
                case 37:
                    itemBackground.addColor(Color.parseColor("#322c14"), Color.parseColor("#0f0c03"));
                    // Case 37 is the only one that sets radian rather than angle on its two-color
                    // background.
                    itemBackground.radian = true;
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.WHITE);
                    widget.addFont(0, "Berkeley Oldstyle Book.otf");
                    break;
                case 38:
                    itemBackground.addColor(Color.WHITE);
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#3AA952"));
                    // Cases 38, 43 and 44 set the corner value to 0, and case 40 sets it to 24.
                    // These are the only values used besides 7.04, 13.44 and the 15.04 default.
                    widget.setRound(0.0f);
                    break;
                case 39:
                    itemBackground.addColor(Color.parseColor("#7FD999"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#016D3A"));
                    widget.addColor(1, Color.parseColor("#092F14"));
                    widget.addFont(0, "Acumin-RPro.otf");
                    break;
                case 40:
                    itemBackground.addColor(Color.parseColor("#211A1A"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#FADCDD"));
                    widget.addFont(0, "Acumin-RPro.otf");
                    widget.setRound(24);
                    break;
                case 41:
                    itemBackground.addColor(Color.parseColor("#c3f8ff"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#e5c518"));
                    widget.addColor(1, Color.parseColor("#266daf"));
                    widget.addFont(0, "Acumin-RPro.otf");
                    break;
                case 42:
                    itemBackground.addColor(Color.parseColor("#242424"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#A56E6E"));
                    widget.addColor(1, Color.parseColor("#F3C4C4"));
                    widget.addFont(0, "Poppins-Black.ttf");
                    break;
                case 43:
                    itemBackground.addColor(Color.parseColor("#242424"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#A56F6F"));
                    widget.addColor(1, Color.parseColor("#F3C4C4"));
                    widget.addFont(0, "Poppins-Black.ttf");
                    widget.setRound(0);
                    break;
                case 44:
                    itemBackground.addColor(Color.parseColor("#242424"));
                    widget.setItemBackground(itemBackground);
                    widget.addColor(0, Color.parseColor("#A56F6F"));
                    widget.addColor(1, Color.parseColor("#F3C4C4"));
                    // Case 44 is case 43 without a font, so font slot 0 stays empty.
                    widget.setRound(0);
                    break;
                // Any number without a case, including 25 and anything below 0 or above 44, keeps
                // all the reset values and still opens the editor below.
                default:
                    break;
            }
        }
        Intent intent = new Intent(this, ActivityClockCustom.class);
        // Gson captures the widget's fields at this moment, so every change above must be made
        // before this line.
        intent.putExtra("data_widget", new Gson().toJson(widget));
        intent.putExtra("data_widget_change", changeMode);
        // The ready intent goes to launchOrShowAd, inherited from the base class, rather than to
        // startActivity directly.
        launchOrShowAd(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In change mode no list is built; applyStyle with the stored style skips the reset and
        // goes straight to the editor.
        if (changeMode) {
            applyStyle(widget.getStyle());
            return;
        }

        // The widget is marked as type 2 only on the list path; in change mode the method returns
        // earlier and the stored type is kept.
        widget.setType(2);
        contentLayout.setTitle(R.string.title_list_clock);


        // Each preview pairs a drawable with a style number that matches a case in applyStyle. The
        // list is not in style-number order: style 9, for example, comes right after style 3.
        ArrayList<ItemPreviewWidget> arrayList = new ArrayList<>();
        // The first two entries are null, so the first real preview sits at index 2.
        arrayList.add(null);
        arrayList.add(null);
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_0, 0, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_1, 1, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_2, 3, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_31, 9, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_3, 4, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_10, 7, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_1333, 2, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_11, 5, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_9, 8, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_0, 13, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_1, 6, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_2, 10, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_3, 14, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_4, 18, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_5, 11, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_6, 12, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_7, 17, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_8, 19, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_9, 15, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_10, 16, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_11, 20, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_12, 21, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_13, 22, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_15, 24, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_14, 23, false));
        // Style 25 has a preview here, although applyStyle has no case for it and gives it only
        // the reset values.
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_16, 25, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_17, 26, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_18, 27, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_19, 28, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_20, 29, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_21, 30, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_22, 31, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_23, 32, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_24, 33, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_25, 34, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_26, 35, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_27, 36, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_28, 37, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_29, 38, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_30, 39, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_32, 40, false));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_33, 41, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_0_2, 42, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_1_2, 43, true));
        arrayList.add(new ItemPreviewWidget(R.drawable.cl_test_2_2, 44, true));
        RecyclerView rcv = new RecyclerView(this, null);
        // pay_subs is read with a default of true, so the adapter gets true when nothing is
        // stored. The style array here holds the same 11 numbers that
        // ActivityClockCustom.shouldShowRate checks, so the two arrays have to be changed
        // together.
        NoteStyleAdapter adapter = new NoteStyleAdapter(getSharedPreferences("preferences", 0).getBoolean("pay_subs", true),
                new int[]{7, 2, 6, 11, 21, 27, 29, 32, 36, 41, 33}, 3, R.string.widget_clock, R.string.des_clock, arrayList, new ActivityResultHandler(this, 3));
        rcv.setAdapter(adapter);
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        // Span sizes come from a GridSpanLookup built on the same adapter instance.
        gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(adapter, 2));
        rcv.setLayoutManager(gridLayoutManager);
        // Horizontal margin is 1/50 of the screen width, e.g. 1080 px gives 21 px on each side.
        int width = getResources().getDisplayMetrics().widthPixels / 50;
        // The grid fills the content area, minus the side margins computed above.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(width, 0, width, 0);
        // The list is added to contentLayout only on this path; change mode never creates it.
        contentLayout.addContent(rcv, params);
    }
}
