/*
 * Shows a rating layout whose label text and icon switch between two variants as the rating bar
 * moves. onCreate finds the views and registers a RatingChangeListener that writes rating and
 * calls updateContent. It then sets rating to 5 and shows the matching variant.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.widget.ClickDispatcher;
import androidx.appcompat.widget.AppCompatRatingBar;

public final class RatingDialog extends Dialog  {

    public TextView label;
    public ImageView icon;
    public float rating;
    public SubmitListener listener;

    /**
     * Skips the window setup of the other constructor and leaves listener null.
     */
    public RatingDialog(Context context) {
        super(context);
    }

    public RatingDialog(Context context, SubmitListener listener) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.listener = listener;
    }

    // Switches label and icon depending on whether the rating is below 4
    public final void updateContent() {
        // For example, 3.5 takes the first variant, while 4.0 and 5.0 take the second.
        if (this.rating < 4.0f) {
            label.setText(2131951818);
            icon.setImageResource(2131231346);
        } else {
            label.setText(2131952061);
            icon.setImageResource(2131231347);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131558455);

        // Initialize the interface elements
        this.icon = this.findViewById(2131362103);
        final AppCompatRatingBar ratingBar = this.findViewById(2131362296);

        // Rating change listener
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        // Initial value when opened
        rating = 5.0f;

        this.label = this.findViewById(2131362435);
        // The label and the view found next each get a ClickDispatcher built with this dialog and
        // 3.
        this.label.setOnClickListener(new ClickDispatcher(this, 3));

        this.findViewById(2131362434).setOnClickListener(new ClickDispatcher(this, 3));

        // Runs after label and icon are assigned, since updateContent uses both. Rating is 5 here,
        // so the second variant shows first, while the bar's own value is left unchanged.
        this.updateContent();
    }
}
