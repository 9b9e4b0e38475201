/*
 * Holds the quotes screen and passes each chosen preview's style straight to its applyStyle,
 * keeping nothing between taps.
 */
package callbacks;

import com.bramerel.beautifulwidgets.adapter.OnPreviewSelectedListener;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;
import com.bramerel.beautifulwidgets.widget.quotes.ActivityQuotes;

/**
 * A preview tap in the quotes style grid applies that style.
 */
public final class StyleClickListener implements OnPreviewSelectedListener {
    public final ActivityQuotes activity;

    public StyleClickListener(ActivityQuotes activity) {
        this.activity = activity;
    }

    @Override
    public void onPreviewSelected(ItemPreviewWidget previewWidget) {
        activity.applyStyle(previewWidget.getStyle());
    }
}
