/*
 * Forwards each rating bar change to a RatingDialog by storing the new value and refreshing its
 * label and icon. The third, from-user argument is not read, so every change is handled the same
 * way.
 */
package app.dialogs;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog dialog;

    public RatingChangeListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float newRating, boolean v) {
        RatingDialog dialog = this.dialog;
        dialog.rating = newRating;
        dialog.updateContent();
    }
}
