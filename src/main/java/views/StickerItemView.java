/*
 * Builds one list row in code: the preview at the start, and a column of name over count taking
 * the rest of the width. The three child views are public and final so a holder can reach them
 * after construction. setData can be called again for another sticker, and each call replaces the
 * image and both texts.
 */
package views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.item.ItemSticker;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bumptech.glide.Glide;

/**
 * Sticker store row: the pack's preview image, its name and its sticker count.
 */
public final class StickerItemView extends LinearLayout {
    public final ImageView previewView;
    public final TextW nameText;
    public final TextW countText;

    public StickerItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int min = WidgetUtils.getMinScreenSize(context);
        // The preview is a fifth of the shorter side, e.g. 216 px on 1080, with 1/25 margins.
        int size = min / 5;
        int margin = min / 25;
        previewView = new ImageView(context);
        previewView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams previewParams = new LayoutParams(size, size);
        // The vertical margins are half the side margins. On 1080, 43 / 2 gives 21, so the row is
        // about 216 + 42 = 258 px high.
        previewParams.setMargins(margin, margin / 2, margin, margin / 2);
        addView(previewView, previewParams);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        nameText = new TextW(context);
        nameText.setTextSizeAndTypeface(4.3f, 500);
        nameText.setTextColor(Color.parseColor("#454545"));
        // A long name stays on one line and is cut with an ellipsis at the end.
        nameText.setSingleLine();
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(nameText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countText = new TextW(context);
        countText.setTextSizeAndTypeface(3.5f, 400);
        countText.setTextColor(Color.parseColor("#A5A5A5"));
        texts.addView(countText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width 0 with weight 1 makes the text column fill whatever the preview leaves, less the
        // end margin.
        LayoutParams textParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        textParams.setMargins(0, 0, margin, 0);
        addView(texts, textParams);
    }

    public void setData(ItemSticker sticker) {
        // Glide loads asynchronously. A new load into the same view replaces the earlier request,
        // which matters when a row is reused.
        Glide.with(getContext()).load(sticker.preview).into(previewView);
        nameText.setText(sticker.name);
        // A null count shows empty text, which also clears the count left from a previous sticker.
        countText.setText(sticker.number == null ? "" : sticker.number);
    }
}
