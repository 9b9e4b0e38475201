/*
 * Leaves MainActivity by back press, sets the RatingDialog's stars, taps the button whose label
 * the star count chose, and returns the intent that button started. Both tests share rate(), which
 * also checks, whatever the stars, that the rating flag is saved, the activity finishes and the
 * dialog closes.
 */
package com.bramerel.beautifulwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rating dialog on leaving the main menu; under 4 stars feedback mail, 4 or more the store page. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @Test
    public void underFourStarsItOpensTheFeedbackMail() {
        // Three stars is just under the threshold of four, so the button is expected to read the
        // feedback label.
        Intent opened = rate(3, R.string.feedback);
        assertEquals(Intent.ACTION_SENDTO, opened.getAction());
        assertEquals("mailto:", opened.getDataString());
    }

    @Test
    public void fourStarsOrMoreOpenTheStorePage() {
        // Four is the lowest count expected to switch the button to the rate label and the store
        // page.
        Intent opened = rate(4, R.string.rate);
        assertEquals("market://details?id=com.bramerel.beautifulwidgets", opened.getDataString());
    }

    /** Back, the stars, then the button that now reads buttonText; returns what it opened. */
    private static Intent rate(int stars, int buttonText) {
        MainActivity main = AppFlow.start(MainActivity.class, new Intent());
        main.onBackPressed();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RatingBar bar = dialog.findViewById(R.id.rate_bar);
        // It opens on five stars, as its label says.
        assertEquals(5f, bar.getRating(), 0f);
        // Changing the rating is expected to relabel the button, so the tap below looks for
        // buttonText only after this.
        bar.setRating(stars);
        assertTrue(AppFlow.tap(dialog, main.getString(buttonText)));
        assertTrue(WidgetUtils.getPreferences(main).getBoolean("is_rate_app", false));
        assertTrue(main.isFinishing());
        // Read after the tap, so this is the intent the button started; the dialog must also be
        // dismissed by then.
        Intent opened = AppFlow.nextStarted();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return opened;
    }
}
