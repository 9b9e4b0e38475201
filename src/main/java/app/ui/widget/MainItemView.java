/*
 * A vertical item: a white rounded CardView with an image, and a centred title under it. setItem
 * fills the image and text from an ItemMain and stores the type that getType returns.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.item.ItemMain;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import androidx.cardview.widget.CardView;

public final class MainItemView extends LinearLayout {
    public final CardView card;
    public final ImageView imageView;
    public final TextW titleText;
    public int type;

    public MainItemView(Context context) {
        super(context);
        int minScreenSize = WidgetUtils.getMinScreenSize(context);
        setOrientation(VERTICAL);

        card = new CardView(getContext());
        card.setCardBackgroundColor(Color.WHITE);
        // On a 1080 px side the elevation is 13.5 px and the corner radius 54 px.
        card.setCardElevation((float) minScreenSize / 80);
        card.setRadius((float) minScreenSize / 20);

        imageView = new ImageView(context);
        card.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With wrap-content height, adjusting the view bounds lets the image height follow the
        // picture's aspect ratio.
        imageView.setAdjustViewBounds(true);

        titleText = new TextW(context);
        titleText.setTextColor(getContext().getColor(R.color.black1));
        titleText.setGravity(Gravity.CENTER_HORIZONTAL);
        titleText.setTextSizeAndTypeface(4.0f, 450);
        // Vertical padding of 1/100 of the smaller side spaces the title from the card.
        int i1 = minScreenSize / 100;
        titleText.setPadding(0, i1, 0, i1);
        setGravity(Gravity.CENTER_HORIZONTAL);

        addView(card);
        addView(titleText);
    }

    /**
     * A null item throws here. getImage is used as a drawable resource id.
     */
    public final void setItem(ItemMain itemMain, int type) {
        this.type = type;
        imageView.setImageResource(itemMain.getImage());
        titleText.setText(itemMain.getText());
    }

    public int getType() {
        return type;
    }

    public void setCardBackgroundColor(int color) {
        card.setCardBackgroundColor(color);
    }
}
