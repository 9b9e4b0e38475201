package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

/**
 * Rounded light frame that holds the preview at the start of a ListItemView row.
 */
public final class ItemPreviewLayout extends RelativeLayout {
    /**
     * A RelativeLayout whose constructor only sets a rounded light-grey background made by
     * WidgetUtils; children lay out as in any RelativeLayout.
     */
    public ItemPreviewLayout(Context context) {
        super(context);
        setBackground(WidgetUtils.createRoundedBackground(Color.parseColor("#EFEFEF"), context));
    }
}
