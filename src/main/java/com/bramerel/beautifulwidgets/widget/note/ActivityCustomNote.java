/*
 * Editor screen for a note widget. onCreate runs the base setup first and then builds the settings
 * sections. The widget's style number decides which optional sections appear. shouldShowRate uses
 * the same style number, together with a stored preference, to decide whether to show a rating
 * prompt.
 */
package com.bramerel.beautifulwidgets.widget.note;

import app.ui.widget.ClickDispatcher;

import app.dialogs.TextInputDialog;

import android.os.Bundle;
import android.view.View;

import app.widget.render.WidgetRenderer;

import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;

import listeners.IndexedClickHandler;

public class ActivityCustomNote extends BaseCustomActivity {

    /**
     * Opens a text input dialog filled with the widget's current note. The result goes to an
     * IndexedClickHandler bound to this activity with index 2, which is distinct from the indexes
     * 0 and 1 used by the color sections.
     */
    public void showNoteDialog(View view) {
        TextInputDialog noteDialog = new TextInputDialog(this, widget.getNote(), new IndexedClickHandler(this, 2));
        noteDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is read once, and every conditional section below depends on it.
        final int noteStyle = widget.getStyle();

        contentLayout.setTitle(R.string.note);
        contentLayout.addMenuButton(R.drawable.ic_plus, new ClickDispatcher(this, 26));

        refreshPreview();

        // The starting shape value comes from a base of 100 scaled for the style, and
        // addShapeSection receives both numbers.
        int initialShape = WidgetRenderer.noteHeightForStyle(100, widget.getStyle());
        addShapeSection(100, initialShape);

        IndexedClickHandler noteColorListener = new IndexedClickHandler(this, 0);
        addColorSection(R.string.background, new ItemColorDefault(widget.getColor(0)), noteColorListener);
        // The text color section is left out for styles 2, 8 and 10. These are the styles whose
        // case in ActivityNote.applyStyle sets only color 0.
        if (noteStyle != 2 && noteStyle != 8 && noteStyle != 10) {
            IndexedClickHandler textColorListener = new IndexedClickHandler(this, 1);
            addColorSection(R.string.text_color, new ItemColorDefault(widget.getColor(1)), textColorListener);
        }
        // The sticker section is added for style 7 or below, and also for 10, 12, 13 and 15.
        if (noteStyle <= 7 || noteStyle == 10 || noteStyle == 12 || noteStyle == 13 || noteStyle == 15) {
            addStickerSection();
        }

        addFontSection(R.string.note_font, 0);
        if (noteStyle == 1 || noteStyle == 3 || noteStyle == 4 || noteStyle == 6 || noteStyle == 9 || noteStyle == 11 || noteStyle == 12 || noteStyle == 13 || noteStyle == 14) {
            addFontSection(R.string.second_text, 1);
        }

        addTextSizeSection();
        // Styles 5, 6 and 8 get neither a border section nor a round section. The shadow section
        // is added for every style.
        if (noteStyle != 5 && noteStyle != 6 && noteStyle != 8) {
            addBorderSection();
            addRoundSection();
        }
        addShadowSection();

        downloadMissingBorder();
    }

    @Override
    public final boolean shouldShowRate() {
        // The result is true only for a new widget (not change mode) whose "pay_subs" preference
        // is stored as false and whose style is in the list. An absent preference defaults to
        // true, which gives false. Example: a new widget with pay_subs false and style 4 returns
        // true, while the same widget with style 3 returns false.
        if (!changeMode && !getSharedPreferences("preferences", 0).getBoolean("pay_subs", true)) {
            boolean willRate = false;
            final int noteStyle = widget.getStyle();
            // This is the same style list that ActivityNote passes to NoteStyleAdapter. Changing
            // one list without the other makes the picker and the rating check disagree.
            int[] unlockedStyles = {1, 2, 4, 5, 7, 9, 13, 15};
            for (int style : unlockedStyles) {
                if (noteStyle == style) {
                    willRate = true;
                    break;
                }
            }
            return willRate;
        } else {
            return false;
        }
    }
}
