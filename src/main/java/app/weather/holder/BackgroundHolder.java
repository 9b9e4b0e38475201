/*
 * Builds a background preview row in code. A transparent, flat rounded card, inset from the
 * parent, holds a full-width image with a square check icon over its top end corner. All sizes
 * derive from the screen width, and tapping the image reports the row through HolderClickListener
 * action 0.
 */
package app.weather.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.adapter.MultiTypeAdapter;
import androidx.cardview.widget.CardView;

public final class BackgroundHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ImageView checkIcon;
    public final ImageView previewImage;

    public BackgroundHolder(MultiTypeAdapter adapter, RelativeLayout parentLayout) {
        super(parentLayout);
        this.adapter = adapter;
        int screenWidth = parentLayout.getResources().getDisplayMetrics().widthPixels;
        // One fiftieth of the screen width sets the margins and padding. On a 1080-pixel screen,
        // spacing is 21, the corner radius (1080 - 42) / 16 is 64.875 and the icon is 105 pixels
        // square.
        int spacing = screenWidth / 50;
        CardView cardContainer = new CardView(parentLayout.getContext());
        // Color 0 leaves the card transparent, and elevation 0 removes its shadow.
        cardContainer.setCardBackgroundColor(0);
        cardContainer.setRadius((screenWidth - spacing * 2) / 16.0f);
        cardContainer.setCardElevation(0.0f);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardParams.setMargins(spacing, spacing, spacing, spacing);
        parentLayout.addView(cardContainer, cardParams);
        RelativeLayout innerContainer = new RelativeLayout(parentLayout.getContext());
        cardContainer.addView(innerContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.previewImage = new ImageView(parentLayout.getContext());
        // Keeps the image's aspect ratio while its height wraps to the full width.
        this.previewImage.setAdjustViewBounds(true);
        innerContainer.addView(this.previewImage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.previewImage.setOnClickListener(new HolderClickListener(this, 0));
        this.checkIcon = new ImageView(parentLayout.getContext());
        this.checkIcon.setBackgroundResource(2131230898);
        this.checkIcon.setImageResource(2131231047);
        this.checkIcon.setPadding(spacing, spacing, spacing, spacing);
        int iconSize = spacing * 5;
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        // With no vertical rule, this puts the icon at the top end corner.
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        iconParams.setMargins(spacing, spacing, spacing, spacing);
        innerContainer.addView(this.checkIcon, iconParams);
    }
}
