/*
 * Checks the quotes widget in two ways. A typed quote must be saved with its colour and font and
 * drawn in that colour. A quote picked from the suggestions dialog must become both the widget's
 * note and the editor's text.
 */
package com.bramerel.beautifulwidgets.widget.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.TextInputDialog;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.widget.WidgetFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuotesWidgetTest {

    @Test
    public void quoteMadeFromTheMenuShowsItsTextInThePickedColour() throws Exception {
        WidgetFlow flow = WidgetFlow.open("Quotes");
        ActivityCustomQuotes editor = (ActivityCustomQuotes) flow.pick(0);
        editor.contentLayout.lastButton.performClick(); // the edit icon
        TextInputDialog dialog = (TextInputDialog) ShadowDialog.getLatestDialog();
        dialog.inputField.setText("Keep going");
        AppFlow.tap(dialog.getWindow().getDecorView(), "OK");
        int red = Color.parseColor("#F44336");
        flow.pickColor("Text color", red);
        flow.pickFont("Font", "f42.ttf");
        Bitmap placed = flow.save();

        ItemRemiWidget saved = flow.saved();
        assertEquals("Keep going", saved.getNote());
        // Quotes keep the text colour at index 0.
        assertEquals(red, saved.getColor(0));
        assertEquals("f42.ttf", saved.getFont(0));
        assertTrue(WidgetFlow.count(placed, red) > 20);
        saved.setNote("");
        // With an empty quote no red is drawn, so all the red came from the text.
        assertEquals(0, WidgetFlow.count(BaseProvider.renderWidgetBitmap(flow.main, saved), red));
    }

    @Test
    public void aSuggestedQuoteBecomesTheQuote() throws Exception {
        ActivityCustomQuotes editor = (ActivityCustomQuotes) WidgetFlow.open("Quotes").pick(0);
        AppFlow.tap(editor.quotesView, "Choose a quote");
        Dialog suggestions = ShadowDialog.getLatestDialog();
        // The suggestion list is the first child of the dialog's content view.
        ViewGroup content = suggestions.findViewById(android.R.id.content);
        // Item 1 is the quote checked below.
        WidgetFlow.tapItem((RecyclerView) content.getChildAt(0), 1);

        assertEquals("Dream big, start small.", editor.widget.getNote());
        assertEquals("Dream big, start small.", editor.quotesView.quotesTextView.getText().toString());
        // Picking a suggestion also closes the dialog.
        assertFalse(suggestions.isShowing());
    }
}
