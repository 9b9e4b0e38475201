/*
 * Builds a fixed-size theme tile in code and rebinds it through bind. The tile is a vertical
 * column of icon and one-line name, wrapped in a RelativeLayout so a lock badge can float over its
 * top end corner. All sizes derive from the shorter screen side, so tiles keep their proportions
 * across devices. bind loads the thumbnail with Glide, sets the name and the badge, and draws a
 * selection card behind the column when selected.
 */
package itemview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.weather.item.ItemStyle;
import com.bumptech.glide.Glide;

/**
 * Weather icon-theme tile: the theme's thumbnail (or a fixed icon for "no theme") over its name,
 * outlined when selected, with the premium badge on a paid theme the user has not bought.
 */
public final class ClickableItemView extends RelativeLayout {
    public final View contentView;
    public final ImageView iconView;
    public final TextW nameText;
    public final ImageView lockView;

    public ClickableItemView(Context context) {
        super(context);
        int min = WidgetUtils.getMinScreenSize(context);
        // The tile is a fifth of the shorter side, e.g. 216 px on 1080, with 1/50 inner padding.
        int size = min / 5;
        int pad = min / 50;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(pad, pad, pad, pad);
        contentView = content;
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        content.addView(iconView, size, size);
        nameText = new TextW(context);
        nameText.setTextSizeAndTypeface(3.5f, 400);
        nameText.setTextColor(Color.parseColor("#454545"));
        nameText.setGravity(Gravity.CENTER);
        nameText.setSingleLine();
        // A single line with an end ellipsis keeps a long theme name from growing past the icon's
        // width.
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        content.addView(nameText, size, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Half-padding side margins leave a gap between neighbouring tiles, e.g. 10 px on each
        // side with a shorter side of 1080.
        params.setMargins(pad / 2, 0, pad / 2, 0);
        addView(content, params);
        lockView = new ImageView(context);
        lockView.setBackgroundResource(2131230898);
        lockView.setImageResource(2131231047);
        lockView.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        // The badge is a quarter of the icon side, e.g. 54 px for a 216 px icon. It is pinned to
        // the end edge and inset by pad from the top and the end.
        RelativeLayout.LayoutParams lockParams = new RelativeLayout.LayoutParams(size / 4, size / 4);
        lockParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        lockParams.setMargins(0, pad, pad, 0);
        addView(lockView, lockParams);
    }

    /**
     * A null style shows iconRes with no name. paid is the user's premium state: a theme with a
     * price shows the badge only while it is false.
     */
    public void bind(int iconRes, ItemStyle style, boolean selected, boolean paid) {
        if (style == null) {
            // Clearing first cancels a Glide load still pending from an earlier bind of this
            // reused tile, so that load cannot overwrite the fixed icon.
            Glide.with(getContext()).clear(iconView);
            iconView.setImageResource(iconRes);
            nameText.setText("");
            lockView.setVisibility(GONE);
        } else {
            Glide.with(getContext()).load(style.getThumb()).into(iconView);
            nameText.setText(style.getName());
            lockView.setVisibility(style.getPrice() > 0 && !paid ? VISIBLE : GONE);
        }
        // The null background for an unselected tile matters on reuse: it removes the outline left
        // by an earlier selected bind.
        contentView.setBackground(selected ? WidgetUtils.createCardBackground(getContext(), getContext().getColor(R.color.colorSelectedBorder), true) : null);
    }
}
