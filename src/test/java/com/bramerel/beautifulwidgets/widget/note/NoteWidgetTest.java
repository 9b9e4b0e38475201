/*
 * Checks the note widget from the menu to the placed bitmap, the refusal of an empty note, and the
 * gradient background and border shared by the editors. openNoteDialog and pickGradient reach
 * their dialogs through ShadowDialog.getLatestDialog. Each must therefore run right after the
 * click that shows its dialog.
 */
package com.bramerel.beautifulwidgets.widget.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.BorderEditDialog;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoteWidgetTest {
    /**
     * Picked as the text colour, then counted in the rendered bitmap.
     */
    private static final int RED = Color.parseColor("#F44336");

    /** The "+" button of the note editor opens the note dialog (the last top-bar button). */
    private static TextInputDialog openNoteDialog(ActivityCustomNote editor) {
        // The dialog is read back as the latest one shown, so nothing may open another in between.
        editor.contentLayout.lastButton.performClick();
        return (TextInputDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void noteMadeFromTheMenuShowsItsTextInThePickedColour() throws Exception {
        WidgetFlow flow = WidgetFlow.open("Note");
        TextInputDialog dialog = openNoteDialog((ActivityCustomNote) flow.pick(0));
        dialog.inputField.setText("Buy milk");
        AppFlow.tap(dialog.getWindow().getDecorView(), "OK");
        flow.pickColor("Text color", RED);
        flow.pickFont("Font", "f42.ttf");
        Bitmap placed = flow.save();

        ItemRemiWidget saved = flow.saved();
        assertEquals("Buy milk", saved.getNote());
        // The note keeps its text colour at index 1, not 0.
        assertEquals(RED, saved.getColor(1));
        assertEquals("f42.ttf", saved.getFont(0));
        assertTrue(WidgetFlow.count(placed, RED) > 20);
        // With the text gone not one red pixel is drawn, so the red comes only from the note.
        saved.setNote("");
        assertEquals(0, WidgetFlow.count(BaseProvider.renderWidgetBitmap(flow.main, saved), RED));
    }

    @Test
    public void anEmptyNoteIsRefusedAndTheDialogStays() throws Exception {
        ActivityCustomNote editor = (ActivityCustomNote) WidgetFlow.open("Note").pick(0);
        TextInputDialog dialog = openNoteDialog(editor);
        // OK with the field left empty.
        AppFlow.tap(dialog.getWindow().getDecorView(), "OK");

        assertTrue(dialog.isShowing());
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        // The note is unset or empty; either way no text was taken.
        assertTrue(editor.widget.getNote() == null || editor.widget.getNote().isEmpty());
    }

    /** Shared editor sections: the background and border gradients made in BorderEditDialog. */
    @Test
    public void gradientBackgroundAndBorderDrawAsGradients() throws Exception {
        WidgetFlow flow = WidgetFlow.open("Note");
        ActivityCustomNote editor = (ActivityCustomNote) flow.pick(0);
        // Item 2 of the Background list opens the gradient dialog that pickGradient reads.
        WidgetFlow.tapItem(flow.listUnder("Background"), 2);
        pickGradient(12); // a three-colour preset
        WidgetFlow.tapItem(flow.listUnder("Border gradient"), 2);
        pickGradient(3);
        Bitmap placed = flow.save();

        // Preset 12 gives three colours and preset 3 gives two, so both gradients were saved.
        assertEquals(3, flow.saved().getItemBackground().arrColor.size());
        assertEquals(2, flow.saved().getItemBorder().arrColor.size());
        int x = placed.getWidth() / 2;
        // Two points in the middle column, half and four fifths down (100 and 160 on a 200-pixel
        // height), must differ, which one solid colour would not do.
        assertNotEquals(placed.getPixel(x, placed.getHeight() / 2), placed.getPixel(x, placed.getHeight() * 4 / 5));
    }

    /** Taps a preset in the open gradient dialog's colour list (the row under the angles), then OK. */
    private static void pickGradient(int position) {
        BorderEditDialog dialog = (BorderEditDialog) ShadowDialog.getLatestDialog();
        ViewGroup column = (ViewGroup) dialog.angleList.getParent();
        // The preset list is the sibling right after angleList in the same parent.
        WidgetFlow.tapItem((RecyclerView) column.getChildAt(column.indexOfChild(dialog.angleList) + 1), position);
        AppFlow.tap(dialog.getWindow().getDecorView(), "OK");
    }
}
