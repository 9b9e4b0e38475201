/*
 * Shows a grid of countdown style previews, turns the chosen style number into a preset on the
 * shared `widget`, and hands the result to `ActivityCustomCountdown` for editing. On a fresh
 * start, `onCreate` sets the widget type, builds 36 preview items plus two leading nulls, and
 * shows them in a 3-column `RecyclerView`. In change mode, `onCreate` skips the grid and calls
 * `openStyle` at once with the widget's stored style. `openStyle` resets the widget to a baseline
 * and then applies the chosen style's overrides, but only outside change mode. In both modes it
 * serializes the widget with Gson and passes it, with the change flag, to `launchOrShowAd`.
 * `getHalloweenMillis` gives the target time for styles 26 to 35.
 */
package com.bramerel.beautifulwidgets.widget.countdown;

import app.ui.CallbackDispatcher;

import app.layout.GridSpanLookup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.bramerel.beautifulwidgets.BaseActivityWidget;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;

import app.lists.NoteStyleAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import com.google.gson.Gson;

@SuppressLint("WrongConstant")
public class ActivityCountdown extends BaseActivityWidget {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Change mode reopens an existing widget: `openStyle` leaves the preset untouched when
        // `changeMode` is true, so the stored settings reach the editor unchanged, and the style
        // grid is never built.
        if (changeMode) {
            openStyle(widget.getStyle());
            return;
        }
        // The type must be set before any style is opened, because `openStyle` passes
        // `widget.getType()` to `itemBorder.setNameBgOnline` along with the style.
        widget.setType(8);
        // The title comes from a string resource id that is passed directly to the inherited
        // content layout.
        contentLayout.setTitle(2131951730);
        ArrayList<ItemPreviewWidget> items = new ArrayList<>();
        // Two null entries hold positions 0 and 1, so the first real preview sits at adapter
        // position 2, and the adapter and span lookup receive the list with these nulls in place.
        items.add(null);
        items.add(null);
        // The second constructor argument is the style number that the `openStyle` switch
        // understands. Across the 36 previews, each value from 0 to 35 appears exactly once, but
        // the grid order differs from the number order: styles 26 to 35 come first, then 0 to 25.
        // Placing the previews in another order changes only the grid, not the presets.
        items.add(new ItemPreviewWidget(2131231217, 34, true));
        items.add(new ItemPreviewWidget(2131231218, 35, false));
        items.add(new ItemPreviewWidget(2131231215, 32, false));
        items.add(new ItemPreviewWidget(2131231216, 33, true));
        items.add(new ItemPreviewWidget(2131231213, 30, false));
        items.add(new ItemPreviewWidget(2131231214, 31, true));
        items.add(new ItemPreviewWidget(2131231208, 26, true));
        items.add(new ItemPreviewWidget(2131231209, 27, false));
        items.add(new ItemPreviewWidget(2131231211, 29, false));
        items.add(new ItemPreviewWidget(2131231210, 28, true));
        items.add(new ItemPreviewWidget(2131231189, 0, true));
        items.add(new ItemPreviewWidget(2131231190, 1, false));
        items.add(new ItemPreviewWidget(2131231201, 2, false));
        items.add(new ItemPreviewWidget(2131231212, 3, true));
        items.add(new ItemPreviewWidget(2131231219, 4, true));
        items.add(new ItemPreviewWidget(2131231220, 5, false));
        items.add(new ItemPreviewWidget(2131231221, 6, true));
        items.add(new ItemPreviewWidget(2131231222, 7, false));
        items.add(new ItemPreviewWidget(2131231223, 8, false));
        items.add(new ItemPreviewWidget(2131231224, 9, true));
        items.add(new ItemPreviewWidget(2131231191, 10, true));
        items.add(new ItemPreviewWidget(2131231192, 11, false));
        items.add(new ItemPreviewWidget(2131231193, 12, true));
        items.add(new ItemPreviewWidget(2131231194, 13, false));
        items.add(new ItemPreviewWidget(2131231195, 14, false));
        items.add(new ItemPreviewWidget(2131231196, 15, true));
        items.add(new ItemPreviewWidget(2131231197, 16, true));
        items.add(new ItemPreviewWidget(2131231198, 17, false));
        items.add(new ItemPreviewWidget(2131231199, 18, false));
        items.add(new ItemPreviewWidget(2131231200, 19, true));
        items.add(new ItemPreviewWidget(2131231202, 20, false));
        items.add(new ItemPreviewWidget(2131231203, 21, true));
        items.add(new ItemPreviewWidget(2131231204, 22, true));
        items.add(new ItemPreviewWidget(2131231205, 23, false));
        items.add(new ItemPreviewWidget(2131231206, 24, false));
        items.add(new ItemPreviewWidget(2131231207, 25, true));
        // The list view is created in code with no attribute set rather than inflated from a
        // layout, so all of its sizing comes from the params built below.
        RecyclerView recyclerView = new RecyclerView(this, null);
        // `pay_subs` is read from the "preferences" file with a default of `true`, so a missing
        // key counts as set. The adapter also receives the style list, resource ids for its texts,
        // and a `CallbackDispatcher` bound to this activity with the code 21.
        NoteStyleAdapter adapter = new NoteStyleAdapter(getSharedPreferences("preferences", 0).getBoolean("pay_subs", true), e_2.w0(), 3, 2131951728,
                2131951729, items, new CallbackDispatcher(this, 21));
        recyclerView.setAdapter(adapter);
        // The grid has three columns, scrolls vertically and is not reversed, so previews fill
        // left to right, top to bottom.
        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        // The span lookup is built from the same adapter, so per-position span sizes are decided
        // from the adapter's contents, including the two null slots.
        manager.setSpanSizeLookup(new GridSpanLookup(adapter, 4));
        recyclerView.setLayoutManager(manager);
        // The side margin is 1/50 of the screen width, so 1080 px wide gives 21 px on each side.
        int margin = getResources().getDisplayMetrics().widthPixels / 50;
        // The list fills the content area both ways; the margins set next are horizontal only,
        // with no top or bottom inset.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(margin, 0, margin, 0);
        contentLayout.addContent(recyclerView, params);
    }

    // Applies the preset of the chosen style, unless an existing widget is being changed
    public final void openStyle(int style) {
        // The whole preset block runs only for a new widget. In change mode, the `Intent` below is
        // still built and launched, carrying the widget exactly as it was stored.
        if (!changeMode) {
            // Month 9 is October, since Calendar months start at 0. HOUR is the 12-hour field, so
            // AM/PM, seconds and milliseconds keep their current values. As in getHalloweenMillis,
            // a date already past this year moves to next year.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, 9);
            calendar.set(Calendar.DAY_OF_MONTH, 30);
            calendar.set(Calendar.HOUR, 2);
            calendar.set(Calendar.MINUTE, 45);
            // For example, if this is called on November 5, October 30 of this year is already
            // past, so the target becomes October 30 of next year. If it is called on October 1,
            // this year's date is kept.
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                calendar.add(Calendar.YEAR, 1);
            }
            // This October 30 time is the default target for styles 0 to 25. Each of cases 26 to
            // 35 replaces it with `getHalloweenMillis()`.
            widget.setTime(calendar.getTimeInMillis());
            widget.setStyle(style);
            // The baseline block sets the style and resets background, gradient, border and clock
            // array, so a style's case only needs to list what it changes. Corner radius starts at
            // 15.04 and shadow alpha at 10. Color 0 is -1 (0xFFFFFFFF, white) and color 1 is
            // -16777216 (0xFF000000, black). Both font slots get an empty string. `setNote`,
            // `setTextSize` and `setLinkBg` are not part of this block; only individual cases call
            // them.
            widget.setItemBackground(null);
            widget.setRound(15.04f);
            widget.setAlphaShadow(10);
            widget.addColor(0, -1);
            widget.addColor(1, -16777216);
            widget.setGradient(null);
            widget.addFont(0, "");
            widget.addFont(1, "");
            widget.setItemBorder(null);
            widget.setArrClock(null);
            // One `ItemBorder` is built per call and named from the widget type and style. Every
            // case in the switch installs it as the item background, and case 33 alters it first.
            ItemBorder itemBorder = new ItemBorder();
            itemBorder.setNameBgOnline(widget.getType(), style);
            // The cases come mostly in pairs that share colors and fonts and differ in background
            // link and corner radius. For example, style 0 keeps the baseline radius of 15.04,
            // while style 1 sets 6.04. Styles 0, 9, 10, 12, 15, 16, 19, 21, 22, 25, 26, 28 and 34
            // never call `setRound`, so they keep 15.04. A style number with no case gets only the
            // baseline, with no item background.
            switch (style){
                case 0:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#47473D"));
                    widget.addColor(1, Color.parseColor("#A1752A"));
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style0.jpg");
                    break;
                case 1:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#47473D"));
                    widget.addColor(1, Color.parseColor("#A1752A"));
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style1.jpg");
                    widget.setRound(6.04f);
                    break;
                case 2:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#730008"));
                    widget.addColor(1, Color.WHITE);
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style2.jpg");
                    widget.setRound(6.04f);
                    break;
                case 3:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#730008"));
                    widget.addColor(1, Color.WHITE);
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style3.jpg");
                    widget.setRound(12.04f);
                    break;
                // Styles 4 and 5 are the first to fill the second font slot. They also set a fixed
                // note and a text size of 40, on top of the two colors.
                case 4:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#F94C76"));
                    widget.addColor(1, Color.parseColor("#D52D56"));
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.addFont(1, "Akrobat-ExtraBold.ttf");
                    widget.setNote("Valentine's Day");
                    widget.setTextSize(40);
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style4.jpg");
                    widget.setRound(12.04f);
                    break;
                case 5:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#F94C76"));
                    widget.addColor(1, Color.parseColor("#D52D56"));
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.addFont(1, "Akrobat-ExtraBold.ttf");
                    widget.setNote("Valentine's Day");
                    widget.setTextSize(40);
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style5.jpg");
                    widget.setRound(6.04f);
                    break;
                // Styles 6 and 7 set only color 0, so color 1 stays at the baseline black. Style 7
                // also sets a text size of 17, which style 6 does not.
                case 6:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#E0BE88"));
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.addFont(1, "Akrobat-ExtraBold.ttf");
                    widget.setNote("Valentine's Day");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style6.jpg");
                    widget.setRound(12.04f);
                    break;
                case 7:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#E0BE88"));
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.addFont(1, "Akrobat-ExtraBold.ttf");
                    widget.setNote("Valentine's Day");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style7.jpg");
                    widget.setRound(6.04f);
                    widget.setTextSize(17);
                    break;
                case 8:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#E358A0"));
                    widget.addColor(1, Color.parseColor("#840044"));
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style8.jpg");
                    widget.setRound(6.04f);
                    break;
                case 9:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#E358A0"));
                    widget.addColor(1, Color.parseColor("#840044"));
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style9.jpg");
                    break;
                case 10:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#F4AB00"));
                    widget.addColor(1, Color.parseColor("#595959"));
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style10.jpg");
                    break;
                case 11:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#F4AB00"));
                    widget.addColor(1, Color.parseColor("#595959"));
                    widget.addFont(0, "HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style11.jpg");
                    widget.setRound(6.04f);
                    break;
                case 12:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.parseColor("#3F3F3F"));
                    widget.addFont(0, "HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style12.jpg");
                    break;
                case 13:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.parseColor("#3F3F3F"));
                    widget.addFont(0, "HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style13.jpg");
                    widget.setRound(6.04f);
                    break;
                case 14:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.WHITE);
                    widget.addFont(0, "HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style14.jpg");
                    widget.setRound(6.04f);
                    break;
                case 15:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.WHITE);
                    widget.addFont(0, "HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style15.jpg");
                    break;
                case 16:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#3F4140"));
                    widget.addColor(1, Color.WHITE);
                    widget.addFont(0, "MajorMonoDisplay-Regular.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style16.jpg");
                    break;
                case 17:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#3F4140"));
                    widget.addColor(1, Color.WHITE);
                    widget.addFont(0, "MajorMonoDisplay-Regular.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style17.jpg");
                    widget.setRound(6.04f);
                    break;
                case 18:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FF0F3C"));
                    widget.addFont(0, "HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style18.jpg");
                    widget.setRound(6.04f);
                    break;
                case 19:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FF0F3C"));
                    widget.addFont(0, "HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style19.jpg");
                    break;
                case 20:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FFD521"));
                    widget.addColor(1, Color.BLACK);
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style20.jpg");
                    widget.setRound(6.04f);
                    break;
                case 21:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FFD521"));
                    widget.addColor(1, Color.BLACK);
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style21.jpg");
                    break;
                case 22:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.WHITE);
                    widget.addFont(0, "HelveticaNeueBd.ttf");
                    widget.addFont(1, "Ailerons-Regular.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style22.jpg");
                    break;
                case 23:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.WHITE);
                    widget.addFont(0, "HelveticaNeueBd.ttf");
                    widget.addFont(1, "Ailerons-Regular.otf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style23.jpg");
                    widget.setRound(6.04f);
                    break;
                case 24:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.BLACK);
                    widget.addFont(0, "HelveticaNeueBd.ttf");
                    widget.addFont(1, "HelveticaNeue Medium.ttf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style24.jpg");
                    widget.setRound(6.04f);
                    break;
                case 25:
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.BLACK);
                    widget.addFont(0, "HelveticaNeueBd.ttf");
                    widget.addFont(1, "HelveticaNeue Medium.ttf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style25.jpg");
                    break;
                case 26:
                    widget.setTime(getHalloweenMillis());
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.BLACK);
                    widget.addColor(1, Color.BLACK);
                    widget.addFont(0, "LakkiReddy-Regular.ttf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style26.jpg");
                    break;
                case 27:
                    widget.setTime(getHalloweenMillis());
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.BLACK);
                    widget.addFont(0, "LakkiReddy-Regular.ttf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style27.jpg");
                    widget.setRound(6.04f);
                    break;
                case 28:
                    widget.setTime(getHalloweenMillis());
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.BLACK);
                    widget.addFont(0, "LakkiReddy-Regular.ttf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style28.jpg");
                    break;
                // Styles 29, 30, 32 and 35 call no `addColor`, so both colors keep the baseline
                // white and black.
                case 29:
                    widget.setTime(getHalloweenMillis());
                    widget.setItemBackground(itemBorder);
                    widget.addFont(0, "LakkiReddy-Regular.ttf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style29.jpg");
                    widget.setRound(6.04f);
                    break;
                case 30:
                    widget.setTime(getHalloweenMillis());
                    widget.setItemBackground(itemBorder);
                    widget.addFont(0, "Lacquer-Regular.ttf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style30.jpg");
                    widget.setRound(6.04f);
                    break;
                case 31:
                    widget.setTime(getHalloweenMillis());
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.BLACK);
                    widget.addColor(1, Color.BLACK);
                    widget.addFont(0, "LakkiReddy-Regular.ttf");
                    widget.addFont(1, "Kranky-Regular.ttf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style31.jpg");
                    // The radius is set to 0 explicitly rather than left at the baseline 15.04.
                    // The note contains a newline, so it is stored as two lines.
                    widget.setRound(0f);
                    widget.setNote("Happy\nHalloween");
                    widget.setTextSize(28);
                    break;
                case 32:
                    widget.setTime(getHalloweenMillis());
                    widget.setItemBackground(itemBorder);
                    widget.addFont(0, "LakkiReddy-Regular.ttf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style32.jpg");
                    widget.setRound(6.04f);
                    break;
                case 33:
                    // Style 33 alone sets no background link. Instead, it resets the border's
                    // online background and gives it a white color before attaching it, and it
                    // uses a radius of 1.0.
                    itemBorder.resetBgOnline();
                    itemBorder.addColor(Color.WHITE);
                    widget.setTime(getHalloweenMillis());
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#462929"));
                    widget.addColor(1, Color.parseColor("#462929"));
                    widget.addFont(0, "LakkiReddy-Regular.ttf");
                    widget.addFont(1, "LoveYaLikeASister-Regular.ttf");
                    widget.setRound(1.0f);
                    widget.setNote("Happy\nHalloween");
                    widget.setTextSize(28);
                    break;
                case 34:
                    widget.setTime(getHalloweenMillis());
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.BLACK);
                    widget.addFont(0, "LakkiReddy-Regular.ttf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style34.jpg");
                    break;
                case 35:
                    widget.setTime(getHalloweenMillis());
                    widget.setItemBackground(itemBorder);
                    widget.addFont(0, "Lacquer-Regular.ttf");
                    widget.setLinkBg("https://raw.githubusercontent.com/example-dev/widget_image/master/countdown/style35.jpg");
                    widget.setRound(6.04f);
                    break;
            }
        }
        // This runs for both new and changed widgets. The widget travels as a Gson JSON string
        // under "data_widget", and the change flag under "data_widget_change". Because it is
        // serialized at this point, edits made to `widget` after this line do not reach the
        // editor.
        Intent intent = new Intent(this, ActivityCustomCountdown.class);
        // Every preset field has to be set before this line, because the JSON string is built here
        // and is all the editor receives.
        intent.putExtra("data_widget", new Gson().toJson(widget));
        intent.putExtra("data_widget_change", changeMode);
        // The launch is passed to the inherited `launchOrShowAd` rather than started directly, so
        // whether and when the editor opens depends on that method.
        launchOrShowAd(intent);
    }

    // Next October 31st that is not yet in the past
    public static long getHalloweenMillis(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, 9);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 1);
        // On October 31, a call at 10:00 finds 00:01 already past, and a call at 13:00 finds 12:01
        // PM past, so both move to next year. A call on November 1 also moves to next year's
        // October 31.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()){
            calendar.add(Calendar.YEAR, 1);
        }
        return calendar.getTimeInMillis();
    }

}
