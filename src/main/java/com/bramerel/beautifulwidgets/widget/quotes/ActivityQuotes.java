/*
 * Lets the user pick a starting style for a quote widget and then sends the widget on to
 * ActivityCustomQuotes. In normal mode onCreate sets the widget type to 9 and shows a three-column
 * grid of preview cards, each pairing a drawable with a style number and a flag, with taps going
 * to StyleClickListener. applyStyle resets the widget's shared settings, applies the preset for
 * the chosen style, serializes the widget to JSON and starts the editor through launchOrShowAd. In
 * change mode onCreate skips the grid and applyStyle leaves the widget untouched, so the existing
 * settings go straight to the editor.
 */
package com.bramerel.beautifulwidgets.widget.quotes;

import app.layout.GridSpanLookup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.StyleClickListener;
import com.bramerel.beautifulwidgets.BaseActivityWidget;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;

import app.lists.NoteStyleAdapter;

import java.util.ArrayList;

import com.google.gson.Gson;

public class ActivityQuotes extends BaseActivityWidget {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// While editing an existing widget no grid is built; applyStyle gets the widget's current
		// style, skips every preset because changeMode is set, and only forwards the widget.
		if (changeMode) {
			applyStyle(widget.getStyle());
			return;
		}
		// The type must be set before any applyStyle call, because applyStyle passes
		// widget.getType() to ItemBorder.setNameBgOnline to name the background.
		widget.setType(9);
		contentLayout.setTitle(2131952057);
		ArrayList<ItemPreviewWidget> listPreview = new ArrayList<>();
		// The two null entries take adapter positions 0 and 1, so the first preview card (style 0)
		// sits at position 2.
		listPreview.add(null);
		listPreview.add(null);
		// Cards appear in list order rather than style order; for example, styles 21 and 22 come
		// right after style 0. Each style number from 0 to 31 appears exactly once, which matches
		// the cases in applyStyle.
		listPreview.add(new ItemPreviewWidget(2131231314, 0, true));
		listPreview.add(new ItemPreviewWidget(2131231328, 21, false));
		listPreview.add(new ItemPreviewWidget(2131231329, 22, false));
		listPreview.add(new ItemPreviewWidget(2131231315, 1, true));
		listPreview.add(new ItemPreviewWidget(2131231326, 2, true));
		listPreview.add(new ItemPreviewWidget(2131231330, 23, false));
		listPreview.add(new ItemPreviewWidget(2131231337, 3, false));
		listPreview.add(new ItemPreviewWidget(2131231340, 4, true));
		listPreview.add(new ItemPreviewWidget(2131231341, 5, false));
		listPreview.add(new ItemPreviewWidget(2131231342, 6, true));
		listPreview.add(new ItemPreviewWidget(2131231343, 7, true));
		listPreview.add(new ItemPreviewWidget(2131231344, 8, false));
		listPreview.add(new ItemPreviewWidget(2131231345, 9, false));
		listPreview.add(new ItemPreviewWidget(2131231316, 10, true));
		listPreview.add(new ItemPreviewWidget(2131231317, 11, true));
		listPreview.add(new ItemPreviewWidget(2131231318, 12, false));
		listPreview.add(new ItemPreviewWidget(2131231319, 13, false));
		listPreview.add(new ItemPreviewWidget(2131231320, 14, true));
		listPreview.add(new ItemPreviewWidget(2131231321, 15, true));
		listPreview.add(new ItemPreviewWidget(2131231322, 16, false));
		listPreview.add(new ItemPreviewWidget(2131231323, 17, false));
		listPreview.add(new ItemPreviewWidget(2131231324, 18, true));
		listPreview.add(new ItemPreviewWidget(2131231325, 19, true));
		listPreview.add(new ItemPreviewWidget(2131231327, 20, false));
		listPreview.add(new ItemPreviewWidget(2131231331, 24, false));
		listPreview.add(new ItemPreviewWidget(2131231332, 25, true));
		listPreview.add(new ItemPreviewWidget(2131231333, 26, true));
		listPreview.add(new ItemPreviewWidget(2131231334, 27, false));
		listPreview.add(new ItemPreviewWidget(2131231335, 28, false));
		listPreview.add(new ItemPreviewWidget(2131231336, 29, true));
		listPreview.add(new ItemPreviewWidget(2131231338, 30, true));
		listPreview.add(new ItemPreviewWidget(2131231339, 31, false));
		RecyclerView recyclerView = new RecyclerView(this, null);
		// The stored "pay_subs" flag defaults to true when absent. The int array repeats the style
		// list in ActivityCustomQuotes.shouldShowRate, so a change to one should be made in the
		// other.
		NoteStyleAdapter adapter = new NoteStyleAdapter(
			getSharedPreferences("preferences", Activity.MODE_PRIVATE).getBoolean("pay_subs", true),
			new int[]{21, 1, 2, 3, 4, 7, 10, 12, 18, 29, 16},
			3, 2131952056, 2131952054, listPreview, new StyleClickListener(this));
		recyclerView.setAdapter(adapter);
		GridLayoutManager layout = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
		// Span sizes come from GridSpanLookup built on the same adapter, so the adapter's item
		// order also decides the layout.
		layout.setSpanSizeLookup(new GridSpanLookup(adapter, 7));
		recyclerView.setLayoutManager(layout);
		// The side margin is one fiftieth of the screen width, truncated by integer division; a
		// 1080 px wide screen gives 21 px on each side.
		int px = getResources().getDisplayMetrics().widthPixels / 50;
		// The list fills the content area inside the side margins.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.setMargins(px, 0, px, 0);
		contentLayout.addContent(recyclerView, params);
	}

	/**
	 * Called from onCreate in change mode with the widget's own style. The intent is always sent,
	 * but the preset block below runs only when not in change mode.
	 */
	public final void applyStyle(final int style) {
		if (!changeMode) {
			// Each pick starts from the same baseline: background, gradient, border, clock array
			// and second font are cleared, and the colors and round are reset. This keeps values
			// from a style chosen earlier on the same widget object from carrying over.
			widget.setStyle(style);
			widget.setItemBackground(null);
			// Styles whose case calls setRound(6.0F) replace this value (for example, style 5);
			// styles that don't, such as 0 or 30, keep 15.04.
			widget.setRound(15.04F);
			widget.setAlphaShadow(10);
			// Color slot 0 is set again by every case from 0 to 31, so only slot 1 stays black
			// from this reset. Styles outside that range keep both reset values.
			widget.addColor(0, Color.WHITE);
			widget.addColor(1, Color.BLACK);
			widget.setGradient(null);
			widget.addFont(0, "");
			widget.addFont(1, "");
			widget.setItemBorder(null);
			widget.setArrClock(null);
			// A new ItemBorder is built on every call, so the background chosen for one style is
			// never shared with another. Its name comes from the widget type (9, set in onCreate)
			// and the style number.
			ItemBorder itemBackground = new ItemBorder();
			itemBackground.setNameBgOnline(widget.getType(), style);
			// Cases 0 to 29 and 31 follow one pattern: attach the named background, then set color
			// 0, font 0, text size, background link and note, with some also setting round to 6.0.
			// For example, style 3 gives color #FFA51D, font f20.ttf, size 19 and round 6.0.
			switch (style) {
				case 0:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.setTextSize(23);
					widget.addFont(0, "Oriya MN.ttc");
					widget.setLinkBg("https://images.example/quote/style0.jpg");
					widget.setNote("Life is the flower for which love is the honey");
					break;
				case 1:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.parseColor("#595656"));
					widget.addFont(0, "Papernotes.ttf");
					widget.setTextSize(28);
					widget.setLinkBg("https://images.example/quote/style1.jpg");
					widget.setNote("Make your dream become your reality");
					break;
				case 2:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.BLACK);
					widget.addFont(0, "Satisfy-Regular.ttf");
					widget.setTextSize(28);
					widget.setLinkBg("https://images.example/quote/style2.jpg");
					widget.setNote("Tomorrow will be beautiful");
					break;
				case 3:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.parseColor("#FFA51D"));
					widget.addFont(0, "f20.ttf");
					widget.setTextSize(19);
					widget.setLinkBg("https://images.example/quote/style3.jpg");
					// Style 14 uses this same note with a different color-matching font, size 34,
					// and keeps the default round.
					widget.setNote("Don’t give up God will keep you from all danger");
					widget.setRound(6.0F);
					break;
				case 4:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "LondrinaSolid-Light.ttf");
					widget.setTextSize(20);
					widget.setLinkBg("https://images.example/quote/style4.jpg");
					widget.setNote("I am stronger than i think");
					break;
				case 5:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "Oriya MN.ttc");
					widget.setTextSize(14);
					widget.setLinkBg("https://images.example/quote/style5.jpg");
					// The embedded \n puts the quote on two lines; style 15 uses the same words on
					// one line with a larger size.
					widget.setNote("One is loved because one is loved.\nNo reason is needed for loving.");
					widget.setRound(6.0F);
					break;
				case 6:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.parseColor("#106481"));
					widget.addFont(0, "Satisfy-Regular.ttf");
					widget.setTextSize(30);
					widget.setLinkBg("https://images.example/quote/style6.jpg");
					widget.setNote("The best view comes after the hardest climb");
					break;
				case 7:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.parseColor("#C46257"));
					widget.setTextSize(18);
					widget.addFont(0, "Quicksand_1.ttf");
					widget.setLinkBg("https://images.example/quote/style7.jpg");
					// The note holds an explicit line break, as do styles 10 and 12.
					widget.setNote("Have a sweet\nbirthday");
					break;
				case 8:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.setTextSize(14);
					widget.addFont(0, "f120.ttf");
					widget.setLinkBg("https://images.example/quote/style8.jpg");
					widget.setNote("A friend is someone who knows all about you and still loves you.");
					widget.setRound(6.0F);
					break;
				case 9:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.setTextSize(14);
					widget.addFont(0, "f24.ttf");
					widget.setLinkBg("https://images.example/quote/style9.jpg");
					widget.setNote("Everything you can imagine is real.");
					widget.setRound(6.0F);
					break;
				case 10:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.parseColor("#29654F"));
					widget.setTextSize(17);
					widget.addFont(0, "LondrinaSolid-Light.ttf");
					widget.setLinkBg("https://images.example/quote/style10.jpg");
					widget.setNote("Good things\ntake time");
					break;
				case 11:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.parseColor("#3C94FF"));
					widget.setTextSize(26);
					widget.addFont(0, "f106.ttf");
					widget.setLinkBg("https://images.example/quote/style11.jpg");
					widget.setNote("You must be the change you want to see in the world");
					break;
				case 12:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.parseColor("#484848"));
					widget.setTextSize(26);
					widget.addFont(0, "f81.ttf");
					widget.setLinkBg("https://images.example/quote/style12.jpg");
					widget.setNote("So many book,\nso little time.");
					widget.setRound(6.0F);
					break;
				case 13:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.setTextSize(14);
					widget.addFont(0, "Oriya MN.ttc");
					widget.setLinkBg("https://images.example/quote/style13.jpg");
					widget.setNote("Those who dare to fail miserably can achieve greatly.");
					widget.setRound(6.0F);
					break;
				case 14:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.parseColor("#FFA51D"));
					widget.addFont(0, "f149.ttf");
					widget.setTextSize(34);
					widget.setLinkBg("https://images.example/quote/style14.jpg");
					widget.setNote("Don’t give up God will keep you from all danger");
					break;
				case 15:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "ActiveRegular.otf");
					widget.setTextSize(33);
					widget.setLinkBg("https://images.example/quote/style15.jpg");
					widget.setNote("One is loved because one is loved. No reason is needed for loving.");
					break;
				case 16:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "SouthernAire_Personal_Use_Only.ttf");
					widget.setTextSize(26);
					widget.setLinkBg("https://images.example/quote/style16.jpg");
					widget.setNote("Success is the best revenge.");
					widget.setRound(6.0F);
					break;
				case 17:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "dancing.ttf");
					widget.setTextSize(24);
					widget.setLinkBg("https://images.example/quote/style17.jpg");
					widget.setNote("Be yourself, everyone else is already taken.");
					widget.setRound(6.0F);
					break;
				case 18:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.parseColor("#4D4D4D"));
					widget.addFont(0, "f43.ttf");
					widget.setTextSize(37);
					widget.setLinkBg("https://images.example/quote/style18.jpg");
					widget.setNote("A friend is someone who knows all about you and still loves you.");
					break;
				case 19:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.parseColor("#9C562F"));
					widget.addFont(0, "font_4.ttf");
					widget.setTextSize(37);
					widget.setLinkBg("https://images.example/quote/style19.jpg");
					widget.setNote("So many book, so little time.");
					break;
				case 20:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.BLACK);
					widget.addFont(0, "font_12.ttf");
					widget.setTextSize(24);
					widget.setLinkBg("https://images.example/quote/style20.jpg");
					widget.setNote("Love is when he gives you a piece of your soul, that you never knew was missing.");
					widget.setRound(6.0F);
					break;
				case 21:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.BLACK);
					widget.addFont(0, "f66.ttf");
					widget.setTextSize(14);
					widget.setLinkBg("https://images.example/quote/style21.jpg");
					widget.setNote("Let us always meet each other with smile, for the smile is the beginning of love.");
					widget.setRound(6.0F);
					break;
				case 22:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.parseColor("#2F2F2D"));
					widget.addFont(0, "f43.ttf");
					widget.setTextSize(27);
					widget.setLinkBg("https://images.example/quote/style22.jpg");
					widget.setNote("I’m not lazy. I’m just on my energy saving mode.");
					widget.setRound(6.0F);
					break;
				case 23:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.parseColor("#2F2F2D"));
					widget.addFont(0, "f73.ttf");
					widget.setTextSize(15);
					widget.setLinkBg("https://images.example/quote/style23.jpg");
					widget.setNote("Not how long, but how well you have lived is the main thing.");
					widget.setRound(6.0F);
					break;
				case 24:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "f73.ttf");
					widget.setTextSize(15);
					widget.setLinkBg("https://images.example/quote/style24.jpg");
					widget.setNote("Keep your eyes on the stars and your feet on the ground.");
					widget.setRound(6.0F);
					break;
				case 25:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "f30.ttf");
					widget.setTextSize(35);
					widget.setLinkBg("https://images.example/quote/style25.jpg");
					widget.setNote("Everything you can imagine is real.");
					break;
				case 26:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "PlayfairDisplay-BoldItalic.ttf");
					widget.setTextSize(31);
					widget.setLinkBg("https://images.example/quote/style26.jpg");
					widget.setNote("A day without sunshine is like, you know, night.");
					break;
				case 27:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "Berkeley Oldstyle Book.otf");
					widget.setTextSize(14);
					widget.setLinkBg("https://images.example/quote/style27.jpg");
					widget.setNote("Good friends, good books, and a sleepy conscience: this is the ideal life.");
					widget.setRound(6.0F);
					break;
				case 28:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "Oriya MN.ttc");
					widget.setTextSize(14);
					widget.setLinkBg("https://images.example/quote/style28.jpg");
					widget.setNote("It does not do to dwell on dreams and forget to live.");
					widget.setRound(6.0F);
					break;
				case 29:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "f149.ttf");
					widget.setTextSize(39);
					widget.setLinkBg("https://images.example/quote/style29.jpg");
					widget.setNote("Keep calm and carry on");
					break;
				case 30:
					// Style 30 is the only case that clears the online background name and uses a
					// flat added color instead. It sets no background link and keeps the 15.04
					// round.
					itemBackground.resetBgOnline();
					itemBackground.addColor(Color.parseColor("#C4C4C4"));
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "font_3.ttf");
					widget.setTextSize(53);
					widget.setNote("Beautiful");
					break;
				case 31:
					widget.setItemBackground(itemBackground);
					widget.addColor(0, Color.WHITE);
					widget.addFont(0, "f31.ttf");
					widget.setTextSize(19);
					widget.setLinkBg("https://images.example/quote/style31.jpg");
					widget.setNote("To live is the rarest thing in the world. Most people exist, that is all.");
					widget.setRound(6.0F);
					break;
				// Any other style number keeps only the reset values: no item background (cleared
				// above), default colors, empty fonts and no note set by this method.
				default:
					break;
			}
		}
		// Runs in both modes. The next screen gets the widget as a JSON string plus the mode flag,
		// so changes made here after this line do not reach it.
		Intent intent = new Intent(this, ActivityCustomQuotes.class);
		intent.putExtra("data_widget", new Gson().toJson(widget));
		intent.putExtra("data_widget_change", changeMode);
		// Starting the editor goes through launchOrShowAd rather than startActivity directly.
		launchOrShowAd(intent);
	}

}
