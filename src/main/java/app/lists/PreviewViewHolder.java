/*
 * Builds a preview cell in code: a RelativeLayout holding a rounded CardView, inside which the
 * image fills the width and the badge sits at the end edge. The adapter fills previewImage and
 * toggles premiumIcon on bind. The holder keeps its adapter for the click dispatcher.
 */
package app.lists;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ClickDispatcher;

/**
 * One preview cell of NoteStyleAdapter: a rounded card with the style image and a premium badge
 * in its top end corner. A tap goes to the adapter's listener through ClickDispatcher 22.
 */
public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public final NoteStyleAdapter adapter;
    public final ImageView previewImage;
    public final ImageView premiumIcon;

    public PreviewViewHolder(NoteStyleAdapter adapter, RelativeLayout layout) {
        super(layout);
        this.adapter = adapter;
        // On a 1080 px wide screen spacing is 21 px: corner radius 42 px, card margin 10 px, and a
        // 63 px square badge with 10 px padding.
        int spacing = layout.getResources().getDisplayMetrics().widthPixels / 50;
        CardView card = new CardView(layout.getContext());
        // Transparent card with no elevation, so only the rounded clip shows.
        card.setCardBackgroundColor(0);
        card.setRadius(spacing * 2);
        card.setCardElevation(0);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardParams.setMargins(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
        layout.addView(card, cardParams);
        RelativeLayout inner = new RelativeLayout(layout.getContext());
        card.addView(inner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        previewImage = new ImageView(layout.getContext());
        // Adjusting view bounds lets the image's height follow its aspect ratio at full width.
        previewImage.setAdjustViewBounds(true);
        inner.addView(previewImage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        premiumIcon = new ImageView(layout.getContext());
        premiumIcon.setBackgroundResource(2131230898);
        premiumIcon.setImageResource(2131231047);
        premiumIcon.setPadding(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(spacing * 3, spacing * 3);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        iconParams.setMargins(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
        inner.addView(premiumIcon, iconParams);
        // The listener is on the card, not the outer layout, so taps on the margin do nothing.
        card.setOnClickListener(new ClickDispatcher(this, 22));
    }
}
