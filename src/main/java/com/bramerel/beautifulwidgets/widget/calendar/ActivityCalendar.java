/*
 * Lets the user pick a calendar widget preset from a three-column grid of preview images, then
 * opens the editing screen with that preset applied. On a fresh start onCreate marks the widget as
 * type 4, fills the grid and asks for calendar read access if it is missing. In change mode
 * onCreate skips the grid and calls applyStyleAndOpenEditor at once with the widget's saved style.
 * applyStyleAndOpenEditor resets the shared widget fields, overwrites them with one preset,
 * serializes the widget with Gson and hands it to the editor. The reset must come first so that a
 * preset never inherits values left by an earlier one.
 */
package com.bramerel.beautifulwidgets.widget.calendar;

import com.google.gson.Gson;

import app.ui.CallbackDispatcher;

import app.layout.GridSpanLookup;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.karumi.dexter.Dexter;
import com.bramerel.beautifulwidgets.BaseActivityWidget;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;

import app.lists.NoteStyleAdapter;

import java.util.ArrayList;

public class ActivityCalendar extends BaseActivityWidget {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // changeMode and widget are inherited. In change mode the grid is never built and the
        // saved style goes straight to the editor, where the !changeMode guard in
        // applyStyleAndOpenEditor keeps the widget's edited colors, fonts and sizes.
        if(changeMode){
            applyStyleAndOpenEditor(widget.getStyle());
        }else {
            // Set before the grid appears so that the setNameBgOnline calls in
            // applyStyleAndOpenEditor read type 4 through widget.getType().
            widget.setType(4);
            contentLayout.setTitle(R.string.calendar_activity_title);
            ArrayList<ItemPreviewWidget> arrayList = new ArrayList<>();
            // Two null entries come before the previews, so every preview sits two places later in
            // the adapter's list than its order below. The adapter and GridSpanLookup decide how a
            // null slot is drawn.
            arrayList.add(null);
            arrayList.add(null);

            // Previews are listed in display order, not by number: 14 and 15 come first, then 0 to
            // 13, then 16 to 38. Each entry pairs a drawable with a preset number that matches a
            // case label in applyStyleAndOpenEditor. The boolean goes to the adapter as written.
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_14, 14,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_15, 15,false));

            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_0, 0,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_1, 1,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_2, 2,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_3, 3,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_4, 4,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_5, 5,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_6, 6,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_7, 7,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_8, 8,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_9, 9,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_10, 10,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_11, 11,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_12, 12,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_13, 13,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_16, 16,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_17, 17,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_18, 18,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_19, 19,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_20, 20,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_21, 21,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_22, 22,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_23, 23,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_24, 24,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_25, 25,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_26, 26,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_27, 27,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_28, 28,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_29, 29,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_30, 30,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_31, 31,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_32, 32,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_33, 33,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_34, 34,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_35, 35,false));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_36, 36,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_37, 37,true));
            arrayList.add(new ItemPreviewWidget(R.drawable.img_widget_38, 38,false));


            RecyclerView recyclerView = new RecyclerView(this, null);
            // pay_subs defaults to true when the preference has never been written, so a missing
            // value counts the same as a stored true.
            boolean pay = getSharedPreferences("preferences", MODE_PRIVATE).getBoolean("pay_subs", true);
            // Alongside the list, the adapter receives the pay flag, the int array from c_2.v0(),
            // the column count 3 and two string ids. ActivityCustomCalendar.shouldShowRate checks
            // the same array against the chosen style.
            NoteStyleAdapter adapter = new NoteStyleAdapter(pay, c_2.v0(), 3, R.string.effect, R.string.mode_edit, arrayList, new CallbackDispatcher(this, 6));
            recyclerView.setAdapter(adapter);
            // The three columns match the 3 given to the adapter. GridSpanLookup, built with the
            // adapter and 1, tells the manager how many columns each position takes.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
            gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(adapter,1));
            recyclerView.setLayoutManager(gridLayoutManager);
            // The side margin is one fiftieth of the screen width, using integer division. For
            // example, 1080 px gives 21 px and 1079 px gives 21 px. The top and bottom margins
            // stay 0.
            int padding = getResources().getDisplayMetrics().widthPixels/50;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(padding,0,padding,0);
            // The grid fills the content area, less only the two side margins.
            contentLayout.addContent(recyclerView,params);
            // Calendar read access is requested through Dexter only when it is not yet granted,
            // and CalendarPermissionListener with index 0 receives the outcome. The grid has
            // already been added, so it shows whatever the answer.
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED){
                Dexter.withContext(getApplicationContext()).withPermission(Manifest.permission.READ_CALENDAR)
                    .withListener(new CalendarPermissionListener(this,0)).check();
            }


}
    }

    /**
     * Writes preset number position into the shared widget and opens ActivityCustomCalendar with
     * it. For a new widget, every styled field is first reset: white color 0, black color 1, round
     * 15.04, shadow alpha 10, empty font names, and no background, gradient, outline item or clock
     * array. The case for position then overrides a subset of these. In change mode both steps are
     * skipped. Any position outside 0 to 38 falls to default and keeps the reset values.
     */
    public final void applyStyleAndOpenEditor(int position) {
        if(!changeMode) {
            widget.setStyle(position);
            widget.setItemBackground(null);
            widget.setRound(15.04f);
            widget.setAlphaShadow(10);
            widget.addColor(0,Color.WHITE);
            widget.addColor(1,Color.BLACK);
            widget.setGradient(null);
            widget.addFont(0,"");
            widget.addFont(1,"");
            widget.setItemBorder(null);
            widget.setArrClock(null);
            // The note, text size, outline width and background link some presets set go back to a
            // new widget's values.
            widget.setNote(null);
            widget.setTextSize(0);
            widget.setBorder(10);
            widget.setLinkBg(null);
            // A new ItemBorder is made on every call, but it is attached only where a case calls
            // setItemBackground. Case 7 and the default case leave the background null from the
            // reset.
            ItemBorder itemBorder = new ItemBorder();
            switch (position) {
                case 0:
                    // Case 0 changes only color 0 and keeps color 1 black from the reset. It fills
                    // both font slots.
                    itemBorder.addColor(Color.WHITE);
                    widget.setItemBackground(itemBorder);

                    widget.addColor(0, Color.parseColor("#FF5959"));

                    widget.addFont(0,"Spartan_1.ttf");
                    widget.addFont(1,"Spartan_2.ttf");
                    break;
                case 1:
                    // Case 1 keeps both font names empty and the 15.04 round from the reset.
                    itemBorder.addColor(Color.parseColor("#FFC888"));
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FFB6B6"));
                    widget.addColor(1, Color.parseColor("#B6D3FF"));
                    break;
                case 2:
                    itemBorder.addColor(Color.parseColor("#FFD48A"));
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#F90000"));
                    widget.addColor(1,Color.parseColor("#9C5224"));
                    widget.addFont(0,"Papernotes.ttf");
                    // Several presets lower the round below the reset value: cases 2, 4 and 5 use
                    // 10.04, while 3, 6, 7, 9, 10, 12 and 13 use 6.04.
                    widget.setRound(10.04f);
                    break;
                case 3:
                    itemBorder.addColor(Color.WHITE);
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FF9DA3"));
                    widget.addColor(1,Color.WHITE);
                    widget.addFont(0,"Papernotes.ttf");
                    widget.addFont(1,"f22.ttf");
                    widget.setRound(6.04f);
                    break;
                case 4:
                    itemBorder.addColor(Color.parseColor("#FFD089"));
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#C47D00"));
                    widget.addColor(1,Color.WHITE);
                    widget.addFont(0,"Papernotes.ttf");
                    widget.setRound(10.04f);
                    break;
                case 5:
                    // Case 5 gives the background item two colors plus an angle field, unlike the
                    // single-color cases. The angle is stored as given.
                    itemBorder.addColor(0xFFFE5F75,0xFFFC9842);
                    itemBorder.angle = 5;
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, 0xFF2F3F94);
                    widget.addColor(1,Color.WHITE);
                    widget.addFont(0,"Oriya MN.ttc");
                    widget.setRound(10.04f);
                    break;
                case 6:
                    itemBorder.addColor(Color.parseColor("#FFEEEE"));
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FF8585"));
                    widget.addColor(1, Color.parseColor("#535353"));
                    widget.addFont(0,"Acumin-BdPro.otf");
                    widget.setRound(6.04f);
                    break;
                case 7:
                    // Case 7 attaches no background item, so the background stays null from the
                    // reset. Only the colors, the font and the round change.
                    widget.addColor(0, Color.parseColor("#FBFF38"));
                    widget.addColor(1, Color.parseColor("#4770FF"));
                    widget.addFont(0,"DePixelBreit.otf");
                    widget.setRound(6.04f);
                    break;
                case 8:
                    itemBorder.addColor(Color.WHITE);
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FF7D7D"));
                    widget.addColor(1, Color.parseColor("#6973CB"));
                    widget.addFont(0,"Acumin-RPro.otf");
                    break;
                case 9:
                    // Like case 5, case 9 gives two background colors and an angle. It sets only
                    // color 0, so color 1 stays black from the reset, and ActivityCustomCalendar
                    // also hides the second color section for style 9.
                    itemBorder.addColor(0xFFF1A7F1, 0xFFFAD0C4);
                    itemBorder.angle = 3;
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.BLACK);

                    widget.addFont(0,"Papernotes.ttf");
                    widget.setRound(6.04f);
                    break;
                case 10:
                    itemBorder.addColor(Color.parseColor("#FFD48A"));
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FFB652"));
                    widget.addColor(1,Color.parseColor("#2F4219"));
                    widget.addFont(0,"LondrinaSolid-Regular.ttf");
                    widget.addFont(1,"Spartan_1.ttf");
                    widget.setRound(6.04f);
                    break;
                case 11:
                    // Presets with a remote background pass the widget type and the position to
                    // setNameBgOnline and store the image address through setLinkBg. The reset
                    // clears that address before every preset, so moving to a plain-color preset
                    // drops it.
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style11.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(1, Color.parseColor("#FFB636"));
                    widget.addColor(0,Color.BLACK);
                    widget.addFont(0,"Papernotes.ttf");
                    break;
                case 12:
                    // Case 12 gives both color slots the same value.
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style12.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#C84C16"));
                    widget.addColor(1,Color.parseColor("#C84C16"));
                    widget.addFont(0,"Papernotes.ttf");
                    widget.addFont(1,"f22.ttf");
                    widget.setRound(6.04f);
                    break;
                case 13:
                    // Case 13 sets only color 0, so color 1 stays black from the reset.
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style13.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#4542C1"));
                    widget.addFont(0,"HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1,"Ephesis-Regular.ttf");
                    widget.setRound(6.04f);
                    break;
                case 14:
                    itemBorder.addColor(Color.WHITE);
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#ea4e3d"));
                    widget.addColor(1,Color.BLACK);
                    widget.addFont(0,"HelveticaNeue Medium.ttf");
                    widget.addFont(1,"HelveticaNeue Light.ttf");
                    // Cases 14 and 15 are the first two previews and differ only in round: 14
                    // keeps the reset 15.04 and 15 uses 7. They are the first presets here to set
                    // a text size, 20.
                    widget.setTextSize(20);
                    break;
                case 15:
                    itemBorder.addColor(Color.WHITE);
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#ea4e3d"));
                    widget.addColor(1,Color.BLACK);
                    widget.addFont(0,"HelveticaNeue Medium.ttf");
                    widget.addFont(1,"HelveticaNeue Light.ttf");
                    widget.setTextSize(20);
                    widget.setRound(7f);
                    break;
                case 16:
                    // Case 16 uses the same font file in both slots.
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style16.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#575757"));
                    widget.addColor(1,Color.parseColor("#DE0000"));
                    widget.addFont(0,"HelveticaNeue Medium.ttf");
                    widget.addFont(1,"HelveticaNeue Medium.ttf");
                    break;
                case 17:
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style17.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#A265F0"));
                    widget.addColor(1,Color.parseColor("#FF7C7C"));
                    widget.addFont(0,"Papernotes.ttf");
                    widget.addFont(1,"f20.ttf");
                    break;
                case 18:
                    itemBorder.addColor(Color.WHITE);
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FF5959"));
                    widget.addColor(1, Color.parseColor("#535353"));
                    widget.addFont(0,"HelveticaNeueHv.ttf");
                    widget.addFont(1,"Acumin-RPro.otf");
                    widget.setRound(7f);
                    break;
                case 19:
                    itemBorder.addColor(Color.parseColor("#DCBE90"));
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1,Color.parseColor("#CE8839"));
                    widget.addFont(0,"Papernotes.ttf");
                    widget.addFont(1,"LeoRoundedPro-Extrabold.otf");
                    widget.setRound(7f);
                    // Case 19 is the only preset that sets a note, along with a text size of 9.
                    // ActivityCustomCalendar shows the note button and the text size section only
                    // for style 19.
                    widget.setNote("Every day is a day you've never seen before");
                    widget.setTextSize(9);
                    break;
                case 20:
                    itemBorder.addColor(Color.parseColor("#EE7859"));
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#672717"));
                    widget.addColor(1,Color.parseColor("#FFBB8A"));
                    widget.addFont(0,"LondrinaSolid-Light.ttf");
                    widget.addFont(1,"Ephesis-Regular.ttf");
                    // setBorder(10) repeats the reset value. Case 20 is the only preset that also
                    // attaches a separate outline item through setItemBorder.
                    widget.setBorder(10);
                    ItemBorder itemBorder1 = new ItemBorder();
                    itemBorder1.addColor(0xFF923528);
                    widget.setItemBorder(itemBorder1);
                    break;
                case 21:
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style21.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.BLACK);
                    widget.addColor(1,Color.parseColor("#FFAB5E"));
                    widget.addFont(0,"HelveticaNeue Medium.ttf");
                    widget.addFont(1,"f3.ttf");
                    break;
                case 22:
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style22.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FF7676"));
                    widget.addColor(1,Color.parseColor("#535353"));
                    widget.addFont(0,"Acumin-RPro.otf");
                    widget.addFont(1,"Akrobat-Black.ttf");
                    widget.setRound(7f);
                    break;
                case 23:
                    itemBorder.addColor(Color.parseColor("#ECD5B3"));
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#6D542F"));
                    widget.addColor(1, Color.parseColor("#E8BE7F"));
                    widget.addFont(0,"Oriya MN.ttc");
                    widget.addFont(1,"Quantico_2.ttf");
                    widget.setRound(7f);
                    break;
                case 24:
                    itemBorder.addColor(Color.WHITE);
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FFAB5E"));
                    widget.addColor(1,Color.parseColor("#7A93BC"));
                    widget.addFont(0,"f91.ttf");
                    widget.addFont(1,"HelveticaNeue Medium.ttf");
                    break;
                case 25:
                    itemBorder.addColor(Color.parseColor("#ECD5B3"));
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.BLACK);
                    widget.addColor(1,Color.parseColor("#FFAB5E"));
                    widget.addFont(0,"Oriya MN.ttc");
                    widget.addFont(1,"font_7.ttf");
                    break;
                case 26:
                    itemBorder.addColor(Color.parseColor("#74D0ED"));
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#181A1C"));
                    widget.addColor(1, Color.parseColor("#3EB2D7"));
                    widget.addFont(0,"playlist.ttf");
                    widget.setRound(7f);
                    break;
                case 27:
                    itemBorder.addColor(Color.parseColor("#EBE2D5"));
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#525252"));
                    widget.addColor(1, Color.parseColor("#FF0000"));
                    widget.addFont(0,"HelveticaNeue Medium.ttf");
                    widget.setRound(7f);
                    break;
                case 28:
                    itemBorder.addColor(Color.parseColor("#ECD5B3"));
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#5E81FF"));
                    widget.addColor(1, Color.BLACK);
                    widget.addFont(0,"LeoRoundedPro-Extrabold.otf");
                    widget.addFont(1,"Oriya MN.ttc");
                    break;
                case 29:
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style29.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FF23C1"));
                    widget.addFont(0,"Poppins-Black.ttf");
                    widget.addFont(1,"f58.ttf");
                    break;
                case 30:
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style30.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#181A1C"));
                    widget.addColor(1,Color.parseColor("#738E7B"));
                    widget.addFont(0,"SpecialElite-Regular.ttf");
                    widget.setRound(7f);
                    break;
                case 31:
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style31.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1,Color.parseColor("#FF7171"));
                    widget.addFont(0,"Oriya MN.ttc");
                    widget.addFont(1,"HelveticaNeue Light.ttf");
                    widget.setRound(7f);
                    break;
                case 32:
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style32.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.WHITE);
                    widget.addFont(0,"Ailerons-Regular.otf");
                    widget.addFont(1,"Oriya MN.ttc");
                    break;
                case 33:
                    itemBorder.addColor(Color.parseColor("#BEB3EC"));
                    widget.setItemBackground(itemBorder);
                    // Case 33, like 29, 32 and 37, sets only color 0, so color 1 stays black from
                    // the reset.
                    widget.addColor(0, Color.WHITE);

                    widget.addFont(0,"LondrinaSolid-Regular.ttf");
                    widget.addFont(1,"PlayfairDisplay-BoldItalic.ttf");
                    break;
                case 34:
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style34.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#AC6AFF"));
                    // Case 34 gives both color slots the same value, as case 12 does.
                    widget.addColor(1,Color.parseColor("#AC6AFF"));
                    widget.addFont(0,"HelveticaNeue-CondensedBlack-10.ttf");
                    widget.addFont(1,"Quicksand_2.ttf");
                    widget.setRound(7f);
                    break;
                case 35:
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style35.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#40545B"));
                    widget.addColor(1,Color.parseColor("#C77C0F"));
                    widget.addFont(0,"LondrinaSolid-Regular.ttf");
                    widget.addFont(1,"Quicksand_2.ttf");
                    widget.setRound(7f);
                    break;
                case 36:
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style36.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#E8B859"));
                    widget.addColor(1, Color.parseColor("#EE5656"));
                    widget.addFont(0,"LondrinaSolid-Regular.ttf");
                    widget.addFont(1,"LondrinaSolid-Light.ttf");
                    break;
                case 37:
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style37.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#FFE921"));

                    widget.addFont(0,"Spartan_2.ttf");
                    widget.addFont(1,"f30.ttf");
                    break;
                // Case 38 matches case 36 except that it lowers the round to 7.
                case 38:
                    itemBorder.setNameBgOnline(widget.getType(),position);
                    widget.setLinkBg("https://raw.githubusercontent.com/sample-dev/widget_image/master/calendar/style38.jpg");
                    widget.setItemBackground(itemBorder);
                    widget.addColor(0, Color.parseColor("#E8B859"));
                    widget.addColor(1, Color.parseColor("#EE5656"));
                    widget.addFont(0,"LondrinaSolid-Regular.ttf");
                    widget.addFont(1,"LondrinaSolid-Light.ttf");
                    widget.setRound(7f);
                    break;

                default:
                    break;
            }
        }
        // Runs in both modes. Gson serializes the whole widget to JSON under data_widget, and
        // changeMode goes under data_widget_change. launchOrShowAd is then given the intent.
        Intent intent = new Intent(this, ActivityCustomCalendar.class);
        Gson serializer = new Gson();
        String jsonData = serializer.toJson(widget);
        intent.putExtra("data_widget", jsonData);
        intent.putExtra("data_widget_change", changeMode);
        launchOrShowAd(intent);
    }

}
