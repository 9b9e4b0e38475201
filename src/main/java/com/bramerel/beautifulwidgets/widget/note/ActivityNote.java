/*
 * Entry screen for a note widget. When editing an existing widget, onCreate skips the picker and
 * calls applyStyle with the stored style. In that case applyStyle leaves every setting untouched
 * and only opens ActivityCustomNote. For a new widget, onCreate sets the widget type and shows a
 * three-column grid with two empty leading entries followed by sixteen style previews. Taps in the
 * grid go to a CallbackDispatcher bound to this activity. applyStyle resets the widget's look to
 * shared defaults, applies the chosen style's overrides, and then sends the serialized widget to
 * the editor.
 */
package com.bramerel.beautifulwidgets.widget.note;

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

import com.google.gson.Gson;

/**
 * Lint's WrongConstant check is suppressed for the whole class.
 */
@SuppressLint("WrongConstant")
public class ActivityNote extends BaseActivityWidget {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If editing existing widget, directly prepare and launch custom editor
        if (changeMode) {
            // The stored style is passed in, but because changeMode is true, applyStyle skips the
            // reset block and keeps the user's existing colors, fonts and sizes.
            applyStyle(widget.getStyle());
        } else {
            // New widget: show style picker
            widget.setType(5);
            // The title and the style grid are built only on the new-widget path.
            contentLayout.setTitle(R.string.list_note);

            // Each preview carries its drawable, its style number and a flag. The flag is false
            // for styles 3, 5, 11 and 12 and true for the rest, and it is read by the adapter.
            ArrayList<ItemPreviewWidget> styleItems = new ArrayList<>();
            // The two null entries take positions 0 and 1, so the preview for style n sits at
            // adapter position n + 2. Any new style must be appended after 15 to keep that offset.
            styleItems.add(null);
            styleItems.add(null);
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_0, 0, true));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_1, 1, true));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_2, 2, true));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_3, 3, false));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_4, 4, true));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_5, 5, false));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_6, 6, true));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_7, 7, true));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_8, 8, true));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_9, 9, true));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_10, 10, true));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_11, 11, false));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_12, 12, false));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_13, 13, true));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_14, 14, true));
            styleItems.add(new ItemPreviewWidget(R.drawable.ic_style_15, 15, true));

            RecyclerView stylesList = new RecyclerView(this, null);
            // The adapter receives the "pay_subs" preference (true when absent), the same style
            // list used by ActivityCustomNote.shouldShowRate, the plural and singular string
            // resources, the item list, and the dispatcher that receives taps.
            NoteStyleAdapter stylesAdapter = new NoteStyleAdapter(
                    getSharedPreferences("preferences", 0).getBoolean("pay_subs", true),
                    new int[]{1, 2, 4, 5, 7, 9, 13, 15},
                    3,
                    R.string.note_style_order,
                    R.string.note_style_order_singular,
                    styleItems,
                    new CallbackDispatcher(this, 29)
            );
            stylesList.setAdapter(stylesAdapter);

            // The grid has three columns, and span sizes come from a GridSpanLookup that consults
            // the adapter.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
            layoutManager.setSpanSizeLookup(new GridSpanLookup(stylesAdapter, 6));
            stylesList.setLayoutManager(layoutManager);

            // The horizontal margin is one fiftieth of the screen width, using integer division.
            // For example, a width of 1080 px gives 21 px on each side.
            int totalWidth = getResources().getDisplayMetrics().widthPixels;
            int spacing = totalWidth / 50;
            RelativeLayout.LayoutParams listLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listLayoutParams.setMargins(spacing, 0, spacing, 0);
            contentLayout.addContent(stylesList, listLayoutParams);
        }
    }

    /**
     * When creating a widget, this resets the look and then applies the overrides for the chosen
     * style. In every mode it ends by launching ActivityCustomNote with the widget.
     */
    public final void applyStyle(int style) {
        if (!changeMode) {
            // These resets run before the switch, so any setting a style case leaves alone keeps
            // these defaults. For example, round stays 15.04 unless the case sets 6.04 or 0. Text
            // size is not reset here, and each case from 0 to 15 sets its own value.
            widget.setStyle(style);
            widget.setItemBackground(null);
            widget.setRound(15.04f);
            widget.setAlphaShadow(10);
            widget.addColor(0, Color.WHITE);
            widget.addColor(1, Color.BLACK);
            widget.setGradient(null);
            widget.addFont(0, "");
            widget.addFont(1, "");
            widget.setItemBorder(null);
            widget.setArrClock(null);

            // This single ItemBorder holds the background. Each case fills it with a color, or a
            // name for style 14, before installing it with setItemBackground.
            ItemBorder border = new ItemBorder();
            // The switch has no default branch. A style outside 0 to 15 keeps the reset values, a
            // null background and the previous text size.
            switch (style) {
                case 0:
                    border.addColor(Color.parseColor("#FFF1C0"));
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#FFBB37"));
                    widget.addColor(1, Color.parseColor("#454545"));
                    widget.setTextSize(14);
                    break;
                case 1:
                    border.addColor(-1);
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#CC8860"));
                    widget.addColor(1, Color.parseColor("#454545"));
                    widget.addFont(0, "SpecialElite-Regular.ttf");
                    widget.setTextSize(14);
                    break;
                case 2:
                // Styles 2 and 10 share this setup. It sets only color 0, so color 1 stays at the
                // reset value.
                case 10:
                    border.addColor(-1);
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#454545"));
                    widget.setTextSize(14);
                    break;
                case 3:
                    border.addColor(Color.parseColor("#E2BD79"));
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#CF2D3A"));
                    widget.addColor(1, Color.parseColor("#FFF4E2"));
                    widget.addFont(0, "f42.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setRound(6.04f);
                    widget.setTextSize(14);
                    break;
                case 4:
                    border.addColor(-1);
                    widget.setItemBackground(border);
                    widget.addColor(0, -16777216);
                    widget.addColor(1, Color.parseColor("#454545"));
                    widget.addFont(0, "f73.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    // Style 4 also gets a separate decorative border with its own color, plus a
                    // border width of 30.
                    ItemBorder decorBorder = new ItemBorder();
                    decorBorder.addColor(Color.parseColor("#DEDEDE"));
                    widget.setItemBorder(decorBorder);
                    widget.setBorder(30);
                    widget.setTextSize(14);
                    break;
                case 5:
                    border.addColor(Color.parseColor("#FEFBEA"));
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#F6EEE8"));
                    widget.addColor(1, Color.parseColor("#454545"));
                    widget.setRound(0.0f);
                    widget.setTextSize(19);
                    break;
                case 6:
                    border.addColor(Color.parseColor("#EFCCC1"));
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#4F4F4F"));
                    widget.addColor(1, Color.parseColor("#454545"));
                    widget.addFont(0, "PlayfairDisplay-BoldItalic.ttf");
                    widget.setRound(0.0f);
                    widget.setTextSize(14);
                    break;
                case 7:
                    border.addColor(Color.parseColor("#EEE7F9"));
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#B25F67"));
                    widget.addColor(1, Color.parseColor("#454545"));
                    widget.addFont(0, "PlayfairDisplay-BoldItalic.ttf");
                    widget.setTextSize(15);
                    break;
                case 8:
                    border.addColor(Color.parseColor("#FFE2E2"));
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#454545"));
                    widget.addFont(0, "Acumin-RPro.otf");
                    widget.setTextSize(14);
                    break;
                case 9:
                    border.addColor(-1);
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#CCF3FF"));
                    widget.addColor(1, Color.parseColor("#454545"));
                    widget.addFont(0, "Satisfy-Regular.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setTextSize(14);
                    break;
                case 11:
                    border.addColor(Color.parseColor("#FFD771"));
                    widget.setItemBackground(border);
                    widget.addColor(0, -1);
                    widget.addColor(1, Color.parseColor("#F29332"));
                    widget.addFont(0, "Akrobat-Black.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setRound(6.04f);
                    widget.setTextSize(15);
                    break;
                case 12:
                    border.addColor(-1);
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#FFBD15"));
                    widget.addColor(1, Color.parseColor("#454545"));
                    widget.setRound(6.04f);
                    widget.setTextSize(17);
                    break;
                case 13:
                    border.addColor(-1);
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#EA5D4A"));
                    widget.addColor(1, Color.parseColor("#454545"));
                    widget.addFont(0, "Satisfy-Regular.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setTextSize(17);
                    widget.setBorder(30);
                    // Style 13 builds its decorative border from an image path instead of a color,
                    // with a border width of 30.
                    ItemBorder lineBorder = new ItemBorder();
                    lineBorder.path = "abstract4.jpg";
                    widget.setItemBorder(lineBorder);
                    break;
                case 14:
                    // The style 14 background is named from the widget type and the style number
                    // and is paired with a remote image link set below. It is the only case that
                    // does not add a color to the background holder.
                    border.setNameBgOnline(widget.getType(), style);
                    widget.setItemBackground(border);
                    widget.addColor(0, -1);
                    widget.addColor(1, Color.parseColor("#454545"));
                    widget.addFont(0, "font_20.ttf");
                    widget.addFont(1, "Acumin-RPro.otf");
                    widget.setTextSize(17);
                    widget.setLinkBg("https://images.example/widget_image/master/note/style14.jpg");
                    break;
                case 15:
                    border.addColor(-1);
                    widget.setItemBackground(border);
                    widget.addColor(0, Color.parseColor("#FCD972"));
                    widget.addColor(1, Color.parseColor("#454545"));
                    widget.setTextSize(17);
                    break;
            }
        }

        // The widget is serialized with Gson under "data_widget", along with the change-mode flag.
        // The launch goes through launchOrShowAd. ActivityPhoto uses the same extra keys.
        Intent intent = new Intent(this, ActivityCustomNote.class);
        intent.putExtra("data_widget", new Gson().toJson(widget));
        intent.putExtra("data_widget_change", changeMode);
        launchOrShowAd(intent);
    }
}
