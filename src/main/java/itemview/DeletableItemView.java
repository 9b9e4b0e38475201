/*
 * Lays out a background tile in code: a column holding the shared rounded card from
 * PhotoItemView.newTile and a condition label, with a circular delete badge overlaid in a
 * RelativeLayout. setBg fills the tile from an ItemBgWeather. Whether the item has a file name
 * decides between the loaded image with its badge and the empty "+" state. The delete action is
 * supplied from outside through setOnDelClick.
 */
package itemview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.item.ItemBgWeather;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bumptech.glide.Glide;
import photos.PhotoItemView;

/**
 * Custom weather background tile: the picked image (or a "+" while none is set) over the
 * condition name with a sun or moon mark, and a delete badge shown only while an image is set.
 */
public final class DeletableItemView extends RelativeLayout {
    public final ImageView imageView;
    public final TextW addText;
    public final TextW labelText;
    public final TextW delButton;

    public DeletableItemView(Context context) {
        super(context);
        int min = WidgetUtils.getMinScreenSize(context);
        // The image is 22% of the shorter side, e.g. 237 px on 1080.
        int size = min * 22 / 100;
        int margin = min / 50;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addText = new TextW(context);
        imageView = new ImageView(context);
        // newTile styles addText and imageView and stacks them in one card, so these fields point
        // at views inside that card.
        CardView card = PhotoItemView.newTile(context, size, addText, imageView);
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(size, size);
        // The half-size bottom margin keeps the label close under the image.
        cardParams.setMargins(margin, margin, margin, margin / 2);
        column.addView(card, cardParams);
        labelText = new TextW(context);
        labelText.setTextSizeAndTypeface(3.3f, 400);
        labelText.setTextColor(Color.parseColor("#454545"));
        labelText.setGravity(Gravity.CENTER);
        labelText.setSingleLine();
        labelText.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.setMargins(margin, 0, margin, margin);
        column.addView(labelText, labelParams);
        addView(column, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        delButton = new TextW(context);
        delButton.setTextSizeAndTypeface(3.5f, 500);
        delButton.setGravity(Gravity.CENTER);
        delButton.setText("\u2715");
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#99000000"));
        delButton.setBackground(circle);
        // The badge sits in the image's top end corner; its side is 1/15 of the shorter side, e.g.
        // 72 px on 1080.
        int badge = min / 15;
        RelativeLayout.LayoutParams delParams = new RelativeLayout.LayoutParams(badge, badge);
        // The left margin puts the badge's right edge half a margin inside the image's right edge.
        // With min 1080: margin 21, size 237, badge 72, so 237+21-72-10 = 176, a right edge at 248
        // against the image's 258. The top margin of 31 places it 10 px below the image's top at
        // 21.
        delParams.setMargins(size + margin - badge - margin / 2, margin + margin / 2, 0, 0);
        addView(delButton, delParams);
    }

    public void setOnDelClick(View.OnClickListener listener) {
        delButton.setOnClickListener(listener);
    }

    public void setBg(ItemBgWeather item) {
        // The label is the condition group name followed by a moon for night entries and a sun for
        // day ones.
        labelText.setText(WidgetUtils.getWeatherGroupName(item.getCode(), getContext()) + (item.isNight() ? " \u263E" : " \u2600"));
        String name = item.getName();
        // A null name and an empty name both count as no image and show the "+" state.
        if (name != null && !name.isEmpty()) {
            Glide.with(getContext()).load(WidgetUtils.getWeatherBackgroundDir(getContext()) + "/" + name).into(imageView);
            addText.setVisibility(GONE);
            delButton.setVisibility(VISIBLE);
        } else {
            // Clearing cancels a load pending from an earlier bind, and the null drawable removes
            // any image still shown on this reused view.
            Glide.with(getContext()).clear(imageView);
            imageView.setImageDrawable(null);
            addText.setVisibility(VISIBLE);
            delButton.setVisibility(GONE);
        }
    }
}
