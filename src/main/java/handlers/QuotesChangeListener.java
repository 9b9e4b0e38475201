/*
 * Bridges the quotes editor's controls to its widget. A typed or picked quote goes through
 * onResult into the widget's note, and a chosen colour goes into colour slot 0; both then redraw
 * the preview. onActionClick builds a list of preset quotes inside a dialog and keeps that dialog
 * in quotesDialog. The list's adapter is given this listener and calls onStringPicked, which
 * applies the quote and closes the dialog.
 */
package handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ResultListener;
import app.ui.widget.ActionListener;

import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.adapter.ContentAdapter;
import com.bramerel.beautifulwidgets.adapter.OnStringPickedListener;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.widget.quotes.ActivityCustomQuotes;

/**
 * Quotes editor callbacks: the typed quote, the text colour (slot 0), and the quote box's action,
 * which lists the preset quotes in a dialog; a picked preset becomes the quote.
 */
public final class QuotesChangeListener implements ResultListener, ColorSelectListener, ActionListener, OnStringPickedListener {
    public final ActivityCustomQuotes activity;
    /**
     * Set by onActionClick and null until the action is first tapped, which is why onStringPicked
     * checks it before dismissing.
     */
    public Dialog quotesDialog;

    public QuotesChangeListener(ActivityCustomQuotes activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String note) {
        activity.widget.setNote(note);
        activity.refreshPreview();
    }

    @Override
    public void onColorSelected(ItemColorDefault colorDefault) {
        // Only colorStart of the chosen entry is used, always in slot 0.
        activity.widget.addColor(0, colorDefault.colorStart);
        activity.refreshPreview();
    }

    @Override
    public void onActionClick() {
        RecyclerView list = new RecyclerView(activity);
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        list.setAdapter(new ContentAdapter(activity, this));
        quotesDialog = new Dialog(activity);
        quotesDialog.setContentView(list);
        // The transparent window background leaves the white list as the only visible surface of
        // the dialog.
        quotesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width -1 is MATCH_PARENT; the height is three quarters of the screen height, e.g. 1800
        // px on a 2400 px display.
        quotesDialog.getWindow().setLayout(-1, activity.getResources().getDisplayMetrics().heightPixels * 3 / 4);
        quotesDialog.show();
    }

    @Override
    public void onStringPicked(String quote) {
        // Reuses onResult, so a picked preset is stored and previewed the same way as a typed
        // quote.
        onResult(quote);
        if (quotesDialog != null) quotesDialog.dismiss();
    }
}
