/*
 * A centred horizontal row of page markers. setSelectedPage gives the selected drawable to the
 * view at one index in pageViews and the normal drawable to the rest.
 */
package app.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.bramerel.beautifulwidgets.R;

import java.util.ArrayList;

public final class PageIndicator extends LinearLayout {
    public final ArrayList<View> pageViews;
    public final int selectedRes;
    public final int normalRes;

    public PageIndicator(Context context) {
        super(context);
        selectedRes = R.drawable.shape_page_selected;
        normalRes = R.drawable.shape_page_normal;
        pageViews = new ArrayList<>();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * An index outside the list, negative included, sets every view to the normal drawable.
     */
    public void setSelectedPage(int index) {
        for (int i = 0; i < pageViews.size(); i++) {
            if (i == index) {
                pageViews.get(i).setBackgroundResource(selectedRes);
            } else {
                pageViews.get(i).setBackgroundResource(normalRes);
            }
        }
    }
}
