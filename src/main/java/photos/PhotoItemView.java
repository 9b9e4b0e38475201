/*
 * Builds a photo tile in code and rebinds it through setPhoto. The tile is a rounded card from
 * newTile, with a "+" label under the image, plus a circular remove badge floated in a
 * RelativeLayout. setPhoto chooses between the loaded photo with its badge and the empty add slot
 * by whether a name is given. newTile is static, and DeletableItemView builds its card with it
 * too.
 */
package photos;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bumptech.glide.Glide;

/**
 * Photo list tile: a photo from the photo folder with a remove badge, or, for a null name, the
 * "+" slot that adds a photo.
 */
public final class PhotoItemView extends RelativeLayout {
    public final ImageView imageView;
    public final TextW addText;
    public final TextW removeBadge;

    public PhotoItemView(Context context) {
        super(context);
        int min = WidgetUtils.getMinScreenSize(context);
        // The tile is 22% of the shorter side, e.g. 237 px on 1080.
        int size = min * 22 / 100;
        int margin = min / 50;
        addText = new TextW(context);
        imageView = new ImageView(context);
        CardView card = newTile(context, size, addText, imageView);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(size, size);
        // Equal margins on all sides; the badge position below is computed from the same margin.
        cardParams.setMargins(margin, margin, margin, margin);
        addView(card, cardParams);
        removeBadge = new TextW(context);
        removeBadge.setTextSizeAndTypeface(3.5f, 500);
        removeBadge.setGravity(Gravity.CENTER);
        removeBadge.setText("\u2715");
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#99000000"));
        removeBadge.setBackground(circle);
        // The badge sits in the tile's top end corner, 1/15 of the shorter side wide.
        int badge = min / 15;
        RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(badge, badge);
        // The left margin puts the badge's right edge half a margin inside the card's. With min
        // 1080 it is 237+21-72-10 = 176, a right edge of 248 against the card's 258. The top
        // margin of 31 sits 10 px below the card's top at 21.
        badgeParams.setMargins(size + margin - badge - margin / 2, margin + margin / 2, 0, 0);
        addView(removeBadge, badgeParams);
    }

    /**
     * name is a file name inside the photo folder; null shows the add slot.
     */
    public void setPhoto(String name) {
        // Unlike DeletableItemView.setBg, an empty name takes this image branch; only null shows
        // the add slot.
        if (name != null) {
            Glide.with(getContext()).load(WidgetUtils.getPhotoDir(getContext()) + "/" + name).into(imageView);
            addText.setVisibility(GONE);
            removeBadge.setVisibility(VISIBLE);
        } else {
            // Clearing cancels a load pending from an earlier bind, so it cannot land on this
            // reused tile. The null drawable drops any image already shown.
            Glide.with(getContext()).clear(imageView);
            imageView.setImageDrawable(null);
            addText.setVisibility(VISIBLE);
            removeBadge.setVisibility(GONE);
        }
    }

    /** A rounded grey tile: a "+" under the image, which covers it once set. */
    public static CardView newTile(Context context, int size, TextW addText, ImageView imageView) {
        CardView card = new CardView(context);
        // The corner radius is a tenth of the side, e.g. 23.7 px for a 237 px tile. Zero elevation
        // keeps the card flat.
        card.setRadius(size / 10.0f);
        card.setCardElevation(0.0f);
        card.setCardBackgroundColor(Color.parseColor("#EEEEEE"));
        addText.setTextSizeAndTypeface(8.0f, 300);
        addText.setTextColor(Color.parseColor("#A5A5A5"));
        addText.setGravity(Gravity.CENTER);
        addText.setText("+");
        card.addView(addText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image is added after the label, so it draws over the label. While the image has no
        // drawable, the "+" shows through.
        card.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return card;
    }
}
