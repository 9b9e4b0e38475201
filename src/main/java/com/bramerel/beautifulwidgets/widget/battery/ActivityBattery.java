/*
 * Activity for choosing a battery widget preset. In change mode it skips the picker and passes the
 * widget's current style straight to applyStyle. Otherwise it sets the widget type and shows a
 * two-column grid of twelve previews through a NoteStyleAdapter with a CallbackDispatcher bound to
 * this activity. When not in change mode, applyStyle resets the shared widget to baseline values
 * and then applies one preset's background, gradient, colors, fonts and border. In both modes it
 * sends the widget as JSON to ActivityCustomBattery through launchOrShowAd.
 */
package com.bramerel.beautifulwidgets.widget.battery;

import com.google.gson.Gson;
import app.layout.GridSpanLookup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CallbackDispatcher;

import com.bramerel.beautifulwidgets.BaseActivityWidget;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;

import app.lists.NoteStyleAdapter;

import java.util.ArrayList;


public class ActivityBattery extends BaseActivityWidget {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // changeMode and widget come from BaseActivityWidget. With changeMode set, applyStyle
        // skips its preset block, so the widget goes on unchanged.
        if (changeMode) {
            applyStyle(widget.getStyle());
        } else {
            // The type is set before any style is chosen, so the JSON that applyStyle sends later
            // carries it.
            widget.setType(6);
            contentLayout.setTitle(R.string.battery);

            ArrayList<ItemPreviewWidget> list = new ArrayList<>();
            // Two null placeholders come first, so the preview for value k sits at list index k+2.
            // The adapter and GridSpanLookup decide how these entries render.
            list.add(null);
            list.add(null);
            // The second argument runs from 0 to 11 and matches applyStyle's cases. The drawable
            // numbers do not follow it: battery_5 carries 2 and battery_3 carries 10.
            list.add(new ItemPreviewWidget(R.drawable.battery_1, 0, true));
            list.add(new ItemPreviewWidget(R.drawable.battery_2, 1, true));
            list.add(new ItemPreviewWidget(R.drawable.battery_5, 2, true));
            list.add(new ItemPreviewWidget(R.drawable.battery_6, 3, true));
            list.add(new ItemPreviewWidget(R.drawable.battery_7, 4, true));
            list.add(new ItemPreviewWidget(R.drawable.battery_8, 5, true));
            list.add(new ItemPreviewWidget(R.drawable.battery_9, 6, true));
            list.add(new ItemPreviewWidget(R.drawable.battery_10, 7, true));
            list.add(new ItemPreviewWidget(R.drawable.battery_11, 8, true));
            list.add(new ItemPreviewWidget(R.drawable.battery_12, 9, true));
            list.add(new ItemPreviewWidget(R.drawable.battery_3, 10, true));
            list.add(new ItemPreviewWidget(R.drawable.battery_4, 11, true));

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            RecyclerView rv = new RecyclerView(this, null);
            SharedPreferences sp = getSharedPreferences("preferences", Context.MODE_PRIVATE);
            // pay_subs counts as true when it is unset. {0, 1, 4, 8, 10} is the same set that
            // ActivityCustomBattery.shouldShowRate checks as premium.
            NoteStyleAdapter adapter = new NoteStyleAdapter(sp.getBoolean("pay_subs", true), new int[]{0, 1, 4, 8, 10}, 2, R.string.battery_mode, R.string.medium, list, new CallbackDispatcher(this, 1));
            rv.setAdapter(adapter);
            // Two vertical columns, with span sizes supplied by GridSpanLookup from the adapter.
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            mLayoutManager.setSpanSizeLookup(new GridSpanLookup(adapter, 0));
            rv.setLayoutManager(mLayoutManager);
            // Each side margin is a fiftieth of the screen width with integer division, so a 1080
            // px width gives 21 px per side.
            int margin = getResources().getDisplayMetrics().widthPixels / 50;
            params.setMargins(margin, 0, margin, 0);
            contentLayout.addContent(rv, params);
        }
    }

    public final void applyStyle(int i) {
        if (!changeMode) {
            widget.setStyle(i);
            // Baseline before the preset: no background, gradient or image border, radius 15.2,
            // shadow alpha 122, color 0 white, color 1 black and both fonts empty. setBorder is
            // not reset here.
            widget.setItemBackground(null);
            widget.setRound(15.2f);
            widget.setAlphaShadow(122);
            widget.addColor(0, 0xffffffff);
            widget.addColor(1, 0xff000000);
            widget.setGradient(null);
            widget.addFont(0, "");
            widget.addFont(1, "");
            widget.setItemBorder(null);

            // item becomes the background in each of cases 0 to 11. Only an index outside that
            // range keeps the null background set above.
            ItemBorder item = new ItemBorder();
            switch (i) {
                case 0:
                    item.addColor(Color.parseColor("#1F397B"), Color.parseColor("#1E2A4A"));
                    // Only cases 0, 3 and 11 set angle; the other cases keep ItemBorder's default.
                    item.angle = 1;
                    widget.setItemBackground(item);
                    widget.setGradient(new ItemColorDefault(Color.parseColor("#1CD6FF"), 0, Color.parseColor("#26E3AB")));
                    break;

                case 1:
                    item.addColor(Color.parseColor("#FFFFFF"));
                    // Case 1 overrides text color 0 with grey and sets font 0; color 1 stays black
                    // from the baseline.
                    widget.setItemBackground(item);
                    widget.addColor(0, Color.parseColor("#6D6D6D"));
                    widget.setGradient(new ItemColorDefault(Color.parseColor("#1CFF69"), 0, Color.parseColor("#26E372")));
                    widget.addFont(0, "Quicksand_1.ttf");
                    break;

                case 2:
                    item.addColor(0xff9348AF);
                    widget.setItemBackground(item);
                    widget.addColor(0, 0xffffffff);
                    widget.addColor(1, 0xff000000);
                    widget.setGradient(new ItemColorDefault(0xff55D284, 0, 0xffF2CF07));
                    widget.addFont(0, "LeoRoundedPro-Extrabold.otf");
                    break;

                case 3:
                    item.addColor(0xffF1A7F1, 0xffFAD0C4);
                    item.angle = 3;
                    // Case 3 sets no font, so both fonts stay empty. ActivityCustomBattery shows
                    // no text color or font section for style 3.
                    widget.setItemBackground(item);
                    widget.setGradient(new ItemColorDefault(0xffE975A8, 0, 0xff726CF8));
                    // A second ItemBorder carrying only an image path goes to setItemBorder,
                    // together with setBorder(22). Case 8 does the same with its own image and 18.
                    ItemBorder border = new ItemBorder();
                    border.path = "heart11.jpg";
                    widget.setItemBorder(border);
                    widget.setBorder(22);
                    break;

                // Cases 4, 5 and 7 set no gradient, so it stays null from the baseline.
                // ActivityCustomBattery hides its gradient section for exactly these styles.
                case 4:
                    item.addColor(Color.parseColor("#000000"));
                    widget.setItemBackground(item);
                    widget.addFont(0, "LED.ttf");
                    break;

                case 5:
                    item.addColor(0xff63B598);
                    widget.setItemBackground(item);
                    widget.addFont(0, "Akrobat-Bold.ttf");
                    break;

                case 6:
                    item.addColor(Color.parseColor("#272A2F"));
                    widget.setItemBackground(item);
                    widget.addFont(0, "LED.ttf");
                    // Unlike the three-argument gradients in the other cases, this one is built
                    // from a single color.
                    widget.setGradient(new ItemColorDefault(Color.parseColor("#02FFFF")));
                    break;

                case 7:
                    item.addColor(0xffE975A8, 0xff726CF8);
                    widget.setItemBackground(item);
                    widget.addFont(0, "Acumin-BdPro.otf");
                    break;

                case 8:
                    widget.addFont(0, "Quantico_2.ttf");
                    item.addColor(0xff172322);
                    widget.setItemBackground(item);
                    widget.setGradient(new ItemColorDefault(0xff80FF72, 0, 0xff7EE8FA));
                    ItemBorder border2 = new ItemBorder();
                    border2.path = "blue4.jpg";
                    widget.setItemBorder(border2);
                    widget.setBorder(18);
                    break;

                case 9:
                    widget.addColor(0, 0xff79806E);
                    widget.addColor(1, 0xff000000);
                    item.addColor(0xffD99EC9, 0xffF6F0C4);
                    widget.setItemBackground(item);
                    widget.setGradient(new ItemColorDefault(0xff80FF72, 0, 0xff7EE8FA));
                    widget.addFont(0, "f57.ttf");
                    break;

                case 10:
                    item.addColor(0xff8FA8FF);
                    widget.setItemBackground(item);
                    widget.setGradient(new ItemColorDefault(0xffF5E3E6, 0, 0xffD9E4F5));
                    widget.addColor(0, 0xff2F7B99);
                    widget.addColor(1, 0xff000000);
                    widget.addFont(0, "Akrobat-Black.ttf");
                    break;

                case 11:
                    item.angle = 3;
                    item.addColor(0xff014871, 0xffA0EBCF);
                    widget.setItemBackground(item);
                    widget.setGradient(new ItemColorDefault(0xffEAE5C9, 0, 0xff6CC6CB));
                    widget.addColor(0, 0xff648177);
                    widget.addColor(1, 0xff000000);
                    widget.addFont(0, "quicksand.ttf");
                    break;
            }
        }
        // Runs in both modes. launchOrShowAd from the base class receives the intent in place of a
        // direct start.
        Intent intent2 = new Intent(this, ActivityCustomBattery.class);
        intent2.putExtra("data_widget", new Gson().toJson(widget));
        intent2.putExtra("data_widget_change", changeMode);
        launchOrShowAd(intent2);
    }
}
