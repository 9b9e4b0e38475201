/*
 * Builds the editing screen for a quote widget. onCreate refreshes the preview, then adds shape,
 * color, font and text-size sections, a quote row, and border, round and shadow sections in that
 * order. The quote row's action, the color section and the note dialog all pass their edits to a
 * QuotesChangeListener bound to this activity. refreshPreview copies the widget's note back into
 * the quote row so it matches the preview. shouldShowRate decides from changeMode, a stored
 * preference flag and a fixed set of style numbers.
 */
package com.bramerel.beautifulwidgets.widget.quotes;

import app.dialogs.TextInputDialog;
import app.ui.widget.ClickDispatcher;
import app.ui.widget.QuotesView;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.e_2;
import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;

import handlers.QuotesChangeListener;

public class ActivityCustomQuotes extends BaseCustomActivity {

	public QuotesView quotesView;

	/**
	 * Opens a text input filled with the current note and gives it a QuotesChangeListener for this
	 * activity instead of handling the entered text here.
	 */
	public void showNoteDialog(View view) {
		new TextInputDialog(this, widget.getNote(),
			new QuotesChangeListener(this)).show();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentLayout.setTitle(2131951732);
		contentLayout.addMenuButton(2131231043, new ClickDispatcher(this, 28));
		// This runs before quotesView is created, so the null check on quotesView in
		// refreshPreview is what keeps this first call from failing.
		refreshPreview();
		addShapeSection(100, e_2.quotesHeightForStyle(100, widget.getStyle()));
		addColorSection(2131951692, new ItemColorDefault(widget.getColor(0)),
			new QuotesChangeListener(this));
		addFontSection(2131951819, 0);
		addTextSizeSection();
		addTitle(2131952053);
		quotesView = new QuotesView(this);
		quotesView.quotesTextView.setMaxLines(3);
		quotesView.actionTextView.setText(2131951678);
		quotesView.setActionClick(new QuotesChangeListener(this));
		// A widget with no note leaves the quote row at whatever QuotesView shows by default.
		if (widget.getNote() != null) {
			quotesView.setQuotes(widget.getNote());
		}
		settingsContainer.addView(quotesView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		addBorderSection();
		addRoundSection();
		addShadowSection();
		downloadMissingBorder();
	}

	@Override
	public final boolean shouldShowRate() {
		// The flag defaults to true, so a missing "pay_subs" key gives false. True comes only
		// outside change mode, with the flag stored as false and the style in the list; for
		// example, style 7 returns true and style 5 returns false. ActivityQuotes passes the same
		// array to NoteStyleAdapter, so keep the two in step.
		if (!changeMode && !getSharedPreferences("preferences", Activity.MODE_PRIVATE).getBoolean("pay_subs", true)) {
			int s = widget.getStyle();
			int[] arrayFree = new int[]{21, 1, 2, 3, 4, 7, 10, 12, 18, 29, 16};
			for (int i : arrayFree) {
				if (s == i) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final void refreshPreview() {
		super.refreshPreview();
		// quotesView is still null during the call made early in onCreate, and a null note leaves
		// the row's text unchanged.
		if (quotesView != null && widget.getNote() != null) {
			quotesView.setQuotes(widget.getNote());
		}
	}

}
