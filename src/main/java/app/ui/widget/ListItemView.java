/*
 * Builds one of two item layouts chosen by type. Type 1 is a horizontal row: a square
 * ItemPreviewLayout, a one-line title that takes the spare width, and a trailing arrow icon. Any
 * other type is a white CardView holding a RelativeLayout, with the title and icon stacked over
 * each other. Each branch assigns all three final fields, so container is an ItemPreviewLayout or
 * a CardView depending on type.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import androidx.cardview.widget.CardView;

public final class ListItemView extends LinearLayout {
    public final ViewGroup container;
    public final TextW titleText;
    public final ImageView iconView;

    public ListItemView(int type, Context context) {
        super(context);
        switch (type) {
            case 1: {
                setOrientation(HORIZONTAL);
                setGravity(Gravity.CENTER_VERTICAL);

                // On a 1080 px side: margin 54, preview square 183 and vertical margin 21 px.
                int minScreenSize = WidgetUtils.getMinScreenSize(context);
                int margin = minScreenSize / 20;
                int size = minScreenSize * 17 / 100;
                container = new ItemPreviewLayout(context);
                LayoutParams params = new LayoutParams(size, size);
                int vertical = minScreenSize / 50;
                params.setMargins(margin, vertical, margin, vertical);
                addView(container, params);

                titleText = new TextW(context);
                titleText.setTextColor(Color.parseColor("#454545"));
                titleText.setTextSizeAndTypeface(4, 400);
                titleText.setSingleLine();
                titleText.setEllipsize(TextUtils.TruncateAt.END);
                // Zero width with weight 1 makes the title take the width left between the preview
                // and the icon. Longer text is cut with an ellipsis.
                addView(titleText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

                iconView = new ImageView(context);
                iconView.setImageResource(R.drawable.ic_arrow);
                // The arrow icon is a square whose side equals the horizontal margin.
                LayoutParams params1 = new LayoutParams(margin, margin);
                params1.setMargins(margin, 0, margin, 0);
                addView(iconView, params1);
                break;
            }
            default: {
                // The card is a quarter of the smaller side wide and 7/15 of that high, for
                // example 270 by 126 px on a 1080 px side.
                int width = WidgetUtils.getMinScreenSize(context) / 4;
                int height = width * 7 / 15;
                int margin = WidgetUtils.getMinScreenSize(getContext()) / 50;

                // Corner radius is a tenth and elevation a twentieth of the card height.
                container = new CardView(context);
                ((CardView) container).setRadius((float) height / 10);
                ((CardView) container).setCardElevation((float) height / 20);
                ((CardView) container).setCardBackgroundColor(Color.WHITE);

                RelativeLayout relativeLayout = new RelativeLayout(context);
                ((CardView) container).addView(relativeLayout);

                LayoutParams params2 = new LayoutParams(width, height);
                // The top margin is half the others, which tightens the gap above the card.
                params2.setMargins(margin, margin / 2, margin, margin);
                addView(container, params2);

                titleText = new TextW(context);
                titleText.setTextSizeAndTypeface(4, 400);
                titleText.setTextColor(Color.parseColor("#A5A5A5"));
                titleText.setGravity(Gravity.CENTER);
                relativeLayout.addView(titleText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                // Added after the title, so in the RelativeLayout the icon is drawn over it; both
                // fill the card.
                iconView = new ImageView(context);
                iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                relativeLayout.addView(iconView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            }
        }
    }
}
