/*
 * A vertical layout with one padded text line that shows a city as its short name and country name
 * joined by a comma, or shows nothing.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.item.ItemTimeShow;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class CityInfoView extends LinearLayout {
    public final TextW cityText;

    public CityInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);

        // Padding is 1/25 of the smaller screen side on every edge, for example 43 px for 1080 px
        // (integer division).
        int padding = WidgetUtils.getMinScreenSize(context) / 25;

        cityText = new TextW(context);
        cityText.setTextSizeAndTypeface(4, 400);
        cityText.setPadding(padding, padding, padding, padding);
        cityText.setTextColor(Color.parseColor("#454545"));
        addView(cityText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A null item clears the text, so a reused view shows no stale city.
     */
    public void setCity(ItemTimeShow itemTimeShow) {
        if (itemTimeShow == null) {
            cityText.setText("");
        } else {
            cityText.setText(itemTimeShow.shortname + ", " + itemTimeShow.nameCountry);
        }
    }
}
