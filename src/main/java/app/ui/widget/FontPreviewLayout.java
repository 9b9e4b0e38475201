/*
 * Wraps one FontPreviewView with horizontal padding of 1/20 of the smaller screen side.
 */
package app.ui.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class FontPreviewLayout extends LinearLayout {
    public final FontPreviewView fontView;
    public boolean selected;

    public FontPreviewLayout(Context context) {
        super(context);
        int minScreenSize = WidgetUtils.getMinScreenSize(context);
        // For example 1080 px gives 54 px of padding on the left and right.
        int padding = minScreenSize / 20;

        fontView = new FontPreviewView(context);
        fontView.setPadding(padding, 0, padding, 0);
        // Fixed width of 16% of the smaller screen side; the height fills the parent.
        addView(fontView, minScreenSize * 16 / 100, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
