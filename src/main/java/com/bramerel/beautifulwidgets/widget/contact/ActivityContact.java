/*
 * Starts a contact widget: a new widget gets type 7 and a two-column grid of style previews, while
 * change mode goes straight through applyStyle with the widget's current style. For a new widget,
 * applyStyle sets the colors, fonts, shadow, corners and backgrounds. In either mode it then
 * serializes the widget to JSON and passes an intent for ActivityCustomContact to launchOrShowAd.
 * The contacts read permission is requested through Dexter only when it is not already granted.
 */
package com.bramerel.beautifulwidgets.widget.contact;

import com.google.gson.Gson;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.bramerel.beautifulwidgets.BaseActivityWidget;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;

import app.layout.GridSpanLookup;
import app.lists.NoteStyleAdapter;

import java.util.ArrayList;


@SuppressLint("ResourceType")
public class ActivityContact extends BaseActivityWidget {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // changeMode comes from the base class. In that mode applyStyle skips every setting, so
        // the widget reaches the customizer unchanged, and no grid or permission check is set up.
        if (changeMode) {
            applyStyle(widget.getStyle());
            return;
        }
        widget.setType(7);
        contentLayout.setTitle(R.string.contacts);
        // Two null entries lead the list. The previews' second arguments are the numbers 0 to 13,
        // each used once, in a display order of their own.
        ArrayList<ItemPreviewWidget> items = new ArrayList<>();
        items.add(null);
        items.add(null);
        items.add(new ItemPreviewWidget(2131231178, 11,true));
        items.add(new ItemPreviewWidget(2131231179, 12,true));
        items.add(new ItemPreviewWidget(2131231177, 10,false));
        items.add(new ItemPreviewWidget(2131231186, 7,true));
        items.add(new ItemPreviewWidget(2131231188, 9,true));
        items.add(new ItemPreviewWidget(2131231175, 0,true));
        items.add(new ItemPreviewWidget(2131231176, 1,true));
        items.add(new ItemPreviewWidget(2131231181, 2,false));
        items.add(new ItemPreviewWidget(2131231182, 3,false));
        items.add(new ItemPreviewWidget(2131231183, 4,false));
        items.add(new ItemPreviewWidget(2131231184, 5,false));
        items.add(new ItemPreviewWidget(2131231185, 6,true));
        items.add(new ItemPreviewWidget(2131231187, 8,true));
        items.add(new ItemPreviewWidget(2131231180, 13, true));
        // Each of these numbers is the second argument of a preview above. The adapter gets them
        // together with the "pay_subs" preference, which reads as true when it was never stored.
        int[] premium = new int[]{11, 12, 10, 9, 6, 13};

        RecyclerView recyclerView = new RecyclerView(this, null);
        NoteStyleAdapter adapter = new NoteStyleAdapter(getSharedPreferences("preferences", Context.MODE_PRIVATE)
            .getBoolean("pay_subs", true), premium, 2, R.string.contact_layout, R.string.theme_title2, items,
            new ContactItemListener(ActivityContact.this));
        recyclerView.setAdapter(adapter);

        // Two columns; GridSpanLookup, built from the adapter, supplies the span size for each
        // position.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridSpanLookup(adapter, 3));
        recyclerView.setLayoutManager(layoutManager);

        // A fiftieth of the screen width on each side, e.g. a 1080 px wide screen gives 21 px.
        int width = getResources().getDisplayMetrics().widthPixels / 50;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(width, 0, width, 0);
        contentLayout.addContent(recyclerView, params);

        // Asks through Dexter only when READ_CONTACTS is not yet granted, so users who already
        // allowed it see no prompt; ContactPermissionListener receives the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withContext(getApplicationContext()).withPermission(Manifest.permission.READ_CONTACTS).withListener(new ContactPermissionListener(ActivityContact.this)).check();
        }
    }

    /**
     * For a new widget, every setting the styles touch is first reset to a shared base: shadow 60,
     * corner 12.25, colors #454545 and black, no item background or item border, empty font,
     * border 10. Each case then overrides only what differs, so no value carries over from an
     * earlier pick. Style 0 and numbers outside 1 to 13 keep the base.
     */
    public final void applyStyle(int style) {
        if (!changeMode) {
            widget.setStyle(style);
            widget.setAlphaShadow(60);
            widget.setRound(12.25F);
            widget.addColor(0, Color.parseColor("#454545"));
            widget.addColor(1, Color.BLACK);
            widget.setItemBackground(null);
            widget.addFont(0, "");
            widget.setItemBorder(null);
            widget.setBorder(10);

            switch (style) {
                // Style 1 keeps the base colors, shadow and corner, and adds only a white item
                // background and a Quicksand font.
                case 1: {
                    widget.setItemBackground(new ItemBorder(Color.WHITE));
                    widget.addFont(0, "Quicksand_2.ttf");
                    break;
                }
                case 2: {
                    widget.setItemBackground(new ItemBorder(Color.WHITE));
                    widget.setAlphaShadow(35);
                    widget.setRound(8.25F);
                    widget.addColor(0, Color.BLACK);
                    widget.addFont(0, "Acumin-BdPro.otf");
                    break;
                }
                case 3: {
                    widget.setItemBackground(new ItemBorder(Color.WHITE));
                    widget.setRound(8.25f);
                    widget.addColor(0, -10724260);
                    widget.addColor(1, Color.BLACK);
                    widget.addFont(0, "Sen_2.ttf");
                    break;
                }
                // Style 4, for example, ends with a white item background and shadow 35, and keeps
                // corner 12.25, colors #454545 and black, the empty font and border 10.
                case 4: {
                    widget.setItemBackground(new ItemBorder(Color.WHITE));
                    widget.setAlphaShadow(35);
                    break;
                }
                case 5: {
                    widget.setItemBackground(new ItemBorder(Color.WHITE));
                    widget.setAlphaShadow(35);
                    widget.setRound(8.25F);
                    break;
                }
                case 6: {
                    widget.setAlphaShadow(35);
                    widget.setItemBackground(new ItemBorder(Color.parseColor("#D9D9D9")));
                    break;
                }
                // Style 7 sets color 1 to black, which is already the base value, so only color 0
                // and the gray item background change.
                case 7: {
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.BLACK);
                    widget.setItemBackground(new ItemBorder(Color.parseColor("#D9D9D9")));
                    break;
                }

                case 8: {
                    widget.setItemBackground(new ItemBorder(Color.WHITE));
                    widget.setItemBorder(new ItemBorder(Color.BLACK));
                    widget.addColor(0, Color.WHITE);
                    break;
                }
                case 9: {
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.parseColor("#7305FF"));
                    widget.setItemBackground(new ItemBorder(Color.parseColor("#272A2F")));
                    widget.setAlphaShadow(109);
                    break;
                }
                case 10: {
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.parseColor("#7305FF"));
                    widget.setItemBackground(new ItemBorder(Color.parseColor("#272A2F")));
                    widget.setAlphaShadow(109);
                    widget.setRound(8.25f);
                    break;
                }
                case 11: {
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.parseColor("#05A5FF"));
                    // Styles 11 to 13 give the item background two colors instead of one, built on
                    // an empty ItemBorder.
                    ItemBorder background = new ItemBorder();
                    background.addColor(Color.parseColor("#293241"), Color.parseColor("#151B26"));
                    widget.setItemBackground(background);
                    widget.setAlphaShadow(109);
                    widget.addFont(0, "Ailerons-Regular.otf");
                    break;
                }
                case 12: {
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.parseColor("#00FF66"));
                    ItemBorder background = new ItemBorder();
                    background.addColor(Color.parseColor("#293241"), Color.parseColor("#151B26"));
                    widget.setItemBackground(background);
                    widget.setAlphaShadow(40);
                    break;
                }
                case 13: {
                    widget.addColor(0, Color.WHITE);
                    widget.addColor(1, Color.parseColor("#FF00F5"));
                    ItemBorder background = new ItemBorder();
                    background.addColor(Color.parseColor("#231D2F"), Color.parseColor("#151B26"));
                    widget.setItemBackground(background);
                    widget.setAlphaShadow(129);
                    break;
                }
            }
        }
        // Reached in both modes, so change mode still sends the widget's JSON and the mode flag on
        // toward ActivityCustomContact.
        Intent customize = new Intent(ActivityContact.this, ActivityCustomContact.class);
        customize.putExtra("data_widget", new Gson().toJson(widget));
        customize.putExtra("data_widget_change", changeMode);
        launchOrShowAd(customize);
    }
}
