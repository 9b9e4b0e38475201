/*
 * Lets the user choose a day counter style for a new widget, or forwards an existing widget
 * unchanged to the editor. For a new widget, onCreate sets type 10 and fills a three-column grid
 * of style previews. The grid's adapter reports through a CallbackDispatcher built with index 22.
 * applyStyle is where a style becomes widget state: when not in change mode it resets the widget's
 * fields, then fills in that style's time, colours, fonts, background link, note and corner round.
 * In both modes applyStyle then serializes the widget with Gson and opens ActivityCustomDayCounter
 * through launchOrShowAd.
 */
package com.bramerel.beautifulwidgets.widget.day_counter;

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

import com.bramerel.beautifulwidgets.BaseActivityWidget;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;

import app.lists.NoteStyleAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.google.gson.Gson;

@SuppressLint("WrongConstant")
public class ActivityDayCounter extends BaseActivityWidget {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When editing an existing widget, the grid is never built; applyStyle skips its reset
        // block, so the loaded widget is forwarded as it is.
        if (changeMode) {
            applyStyle(widget.getStyle());
        } else {
            // The type must be set before any style is applied, because applyStyle reads
            // widget.getType() to name the border's online background.
            widget.setType(10);

            // widget setup
            contentLayout.setTitle(R.string.day_counter_name);

            // Positions 0 and 1 hold null, so style previews start at position 2. Entries are in
            // display order, not by style number: style 15 sits at position 3 and style 1 near the
            // end. Each ItemPreviewWidget pairs a preview drawable with its style number and a
            // boolean flag.
            List<ItemPreviewWidget> listItem = new ArrayList<>();
            listItem.add(null);
            listItem.add(null);
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter0, 0, false));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter15, 15, true));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter2, 2, true));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter3, 3, false));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter19, 19, true));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter5, 5, false));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter6, 6, false));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter7, 7, true));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter8, 8, true));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter9, 9, false));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter10, 10, false));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter11, 11, true));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter12, 12, true));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter13, 13, false));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter14, 14, false));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter1, 1, true));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter16, 16, true));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter17, 17, false));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter18, 18, false));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter4, 4, true));
            listItem.add(new ItemPreviewWidget(R.drawable.demo_daycounter20, 20, false));

            RecyclerView recyclerView = new RecyclerView(this, null);
            int paramHDp = 3;
            // The adapter gets the stored pay_subs flag (true if missing) and the same nine styles
            // that ActivityCustomDayCounter.shouldShowRate checks. It also gets the value 3, two
            // string resources, the preview list and the dispatcher that receives its callbacks.
            NoteStyleAdapter noteStyleAdapter = new NoteStyleAdapter(this.getSharedPreferences("preferences", 0).getBoolean("pay_subs",true),
                    new int[]{15, 2, 19, 5, 8, 13, 14, 16, 4}, 3, R.string.new_item, R.string.pro,
                    listItem, new CallbackDispatcher(this, 22));
            recyclerView.setAdapter(noteStyleAdapter);
            // paramHDp is the column count: three columns scrolling vertically.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, paramHDp, RecyclerView.VERTICAL, false);
            // Per-item span sizes come from GridSpanLookup, which is given the adapter and the
            // value 5.
            gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(noteStyleAdapter, 5));
            recyclerView.setLayoutManager(gridLayoutManager);
            // The side margins are each 1/50 of the screen width; on a 1080 px wide screen that is
            // 21 px on each side.
            int paddingNone = getResources().getDisplayMetrics().widthPixels / 50;
            RelativeLayout.LayoutParams paramRecycler = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            paramRecycler.setMargins(paddingNone, 0, paddingNone, 0);
            contentLayout.addContent(recyclerView, paramRecycler);
        }
    }

    public final void applyStyle(int style) {
        // Only a new widget is reset and styled; in change mode the whole block is skipped and
        // only the launch below runs.
        if (!changeMode) {
            // Every style starts from a time 100 days before now. Cases that add a further -899
            // days end 999 days back, and cases that add -788 end 888 days back. Styles 0, 1, 3, 5
            // and 6 keep the 100-day offset, and style 19 replaces the time entirely.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -100);
            widget.setTime(calendar.getTimeInMillis());
            widget.setStyle(style);
            widget.setItemBackground(null);
            // A round of 15.04 stays for styles 1, 2, 4, 7, 8, 11, 12, 15, 16 and 19; every other
            // listed style lowers it to 6.
            widget.setRound(15.04F);
            widget.setAlphaShadow(10);
            // Both colour slots are filled before the switch, so a style that sets neither keeps
            // these values; style 16 is one, since it sets no colour.
            widget.addColor(0, -1);
            widget.addColor(1, -16777216);
            widget.setGradient(null);
            // Both font slots start empty; styles 0, 15 and 16 set only slot 0, so their slot 1
            // stays empty.
            widget.addFont(0, "");
            widget.addFont(1, "");
            // Background, border and clock array are cleared first. A style number with no case
            // below, for example 21, therefore launches the editor with these defaults and no
            // background.
            widget.setItemBorder(null);
            widget.setArrClock(null);
            ItemBorder border = new ItemBorder();
            // The border is built after the reset and is named from the widget type and the chosen
            // style; every case below installs this same object as the item background.
            border.setNameBgOnline(widget.getType(), style);
            // Each case sets the background, its colours and fonts, a background image link and a
            // default note, and some also shift the time or set the round; there is no default
            // branch.
            switch (style) {
                case 0: {
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.WHITE);
                    widget.addFont(0, "Akrobat-Black.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style0.jpg");
                    widget.setNote("We are together");
                    widget.setRound(6);
                    break;
                }
                case 1: {
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#FD334C"));
                    widget.addFont(0, "Sen_1.ttf");
                    widget.addFont(1, "Acumin-BdPro.otf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style1.jpg");
                    widget.setNote("Wedding memories");
                    break;
                }
                case 2: {
                    // This stacks on the earlier -100, putting the start 999 days before now.
                    calendar.add(Calendar.DAY_OF_YEAR, -899);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#FF4278"));
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style2.jpg");
                    widget.setNote("Memories Widget");
                    break;
                }
                case 3: {
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#FF7F8D"));
                    widget.addFont(0, "Jura_1.ttf");
                    widget.addFont(1, "Akrobat-Black.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style3.jpg");
                    widget.setNote("Wedding memories");
                    widget.setRound(6);
                    break;
                }
                case 4: {
                    calendar.add(Calendar.DAY_OF_YEAR, -899);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#6F4200"));
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style4.jpg");
                    widget.setNote("Memories Widget");
                    break;
                }
                case 5: {
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#74526A"));
                    widget.addFont(0, "font_25.ttf");
                    widget.addFont(1, "font_25.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style5.jpg");
                    widget.setNote("Memories Widget");
                    widget.setRound(6);
                    break;
                }
                case 6: {
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#FC9590"));
                    widget.addFont(0, "Brand New Retro.ttf");
                    widget.addFont(1, "Berkeley Oldstyle Book.otf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style6.jpg");
                    widget.setNote("Wedding memories");
                    widget.setRound(6);
                    break;
                }
                case 7: {
                    calendar.add(Calendar.DAY_OF_YEAR, -899);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#D3644A"));
                    widget.addColor(1, Color.parseColor("#237171"));
                    widget.addFont(0, "Acumin-BdPro.otf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style7.jpg");
                    widget.setNote("Memories Widget");
                    break;
                }
                case 8: {
                    calendar.add(Calendar.DAY_OF_YEAR, -899);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#FB8F4D"));
                    widget.addColor(1, Color.parseColor("#41848D"));
                    widget.addFont(0, "Sen_2.ttf");
                    widget.addFont(1, "Quicksand_1.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style8.jpg");
                    widget.setNote("Memories Widget");
                    break;
                }
                case 9: {
                    calendar.add(Calendar.DAY_OF_YEAR, -899);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#FF818C"));
                    widget.addFont(0, "f45.ttf");
                    widget.addFont(1, "Sen_0.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style9.jpg");
                    widget.setNote("Memories Widget");
                    widget.setRound(6);
                    break;
                }
                case 10: {
                    calendar.add(Calendar.DAY_OF_YEAR, -899);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#2B2918"));
                    widget.addFont(0, "Spartan_2.ttf");
                    widget.addFont(1, "Sen_0.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style10.jpg");
                    widget.setNote("Memories Widget");
                    widget.setRound(6);
                    break;
                }
                case 11: {
                    // This stacks on the earlier -100, putting the start 888 days before now.
                    calendar.add(Calendar.DAY_OF_YEAR, -788);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#C86357"));
                    widget.addFont(0, "Papernotes.ttf");
                    widget.addFont(1, "f54.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style11.jpg");
                    widget.setNote("Memories Widget");
                    break;
                }
                case 12: {
                    calendar.add(Calendar.DAY_OF_YEAR, -788);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#942132"));
                    widget.addFont(0, "f65.ttf");
                    widget.addFont(1, "bruxi.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style12.jpg");
                    widget.setNote("Memories Widget");
                    break;
                }
                case 13: {
                    calendar.add(Calendar.DAY_OF_YEAR, -899);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#2B2918"));
                    widget.addFont(0, "f121.ttf");
                    widget.addFont(1, "f54.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style13.jpg");
                    widget.setNote("Memories Widget");
                    widget.setRound(6);
                    break;
                }
                case 14: {
                    calendar.add(Calendar.DAY_OF_YEAR, -899);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#CF8C23"));
                    widget.addFont(0, "quicksand.ttf");
                    widget.addFont(1, "Poppins-ExtraLight.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style14.jpg");
                    widget.setNote("Memories Widget");
                    widget.setRound(6);
                    break;
                }
                case 15: {
                    calendar.add(Calendar.DAY_OF_YEAR, -788);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    // Only colour slot 0 and font slot 0 are set, matching the single colour and
                    // font sections the editor shows for style 15.
                    widget.addColor(0, Color.BLACK);
                    widget.addFont(0, "Quicksand_2.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style15.jpg");
                    widget.setNote("Memories Widget");
                    break;
                }
                case 16: {
                    calendar.add(Calendar.DAY_OF_YEAR, -788);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addFont(0, "Quicksand_2.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style16.jpg");
                    widget.setNote("Wedding Day");
                    break;
                }
                case 17: {
                    calendar.add(Calendar.DAY_OF_YEAR, -899);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#EE1453"));
                    widget.addFont(0, "LeoRoundedPro-Extrabold.otf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style17.jpg");
                    widget.setNote("Memories Widget");
                    widget.setRound(6);
                    break;
                }
                case 18: {
                    calendar.add(Calendar.DAY_OF_YEAR, -899);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#FF2F55"));
                    widget.addFont(0, "LeoRoundedPro-Extrabold.otf");
                    widget.addFont(1, "Berkeley Oldstyle Book.otf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style18.jpg");
                    widget.setNote("Memories Widget");
                    widget.setRound(6);
                    break;
                }
                case 19: {
                    int year = 2019;
                    int month = Calendar.OCTOBER;
                    int dayOfMonth = 30;
                    int hollOfDay = 2;
                    int minute = 45;
                    // set replaces the year, month, day, hour and minute, discarding the 100-day
                    // offset, while seconds and milliseconds keep their current values.
                    calendar.set(year, month, dayOfMonth, hollOfDay, minute);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    // Style 19 fills colour slot 1, so the editor shows a second colour section
                    // for it.
                    widget.addColor(0, Color.parseColor("#FB8F4D"));
                    widget.addColor(1, Color.parseColor("#41848D"));
                    widget.addFont(0, "Jura_1.ttf");
                    widget.addFont(1, "HelveticaNeue-CondensedBlack-10.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style8.jpg");
                    widget.setNote("Born");
                    break;
                }
                case 20: {
                    calendar.add(Calendar.DAY_OF_YEAR, -899);
                    widget.setTime(calendar.getTimeInMillis());
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#C98600"));
                    // Like styles 7, 8 and 19, style 20 defines a second colour, which the editor
                    // exposes as its own section.
                    widget.addColor(1, Color.parseColor("#003955"));
                    widget.addFont(0, "font_7.ttf");
                    widget.addFont(1, "Akrobat-Regular.ttf");
                    widget.setLinkBg("https://content.example/widget_image/master/daycounter/style20.jpg");
                    widget.setNote("Memories Widget");
                    widget.setRound(6);
                    break;
                }
            }
        }
        // This runs in both modes. The editor receives the widget as a JSON string under
        // "data_widget", so its changes do not touch this activity's object.
        Intent intent = new Intent(this, ActivityCustomDayCounter.class);
        intent.putExtra("data_widget", new Gson().toJson(widget));
        // The editor reads this flag as its own changeMode, which affects shouldShowRate.
        intent.putExtra("data_widget_change", changeMode);
        launchOrShowAd(intent);
    }
}
