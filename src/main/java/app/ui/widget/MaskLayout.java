/*
 * A RelativeLayout holding one PathIconView square 14% of the smaller screen side; setMask passes
 * its list of path strings to that view.
 */
package app.ui.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import java.util.ArrayList;

public final class MaskLayout extends RelativeLayout {
    public final PathIconView maskView;

    public MaskLayout(Context context) {
        super(context);
        int minScreenSize = WidgetUtils.getMinScreenSize(context);
        int margin = minScreenSize / 50;
        int width = minScreenSize * 14 / 100;

        setPadding(margin, 0, 0, 0);
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(width, width);
        // On a 1080 px side the margins are 21 left and top, 10 right and 15 bottom, with the view
        // 151 px square. The layout's own 21 px left padding adds to the left margin.
        layoutParams.setMargins(margin, margin, margin / 2, margin * 3 / 4);
        maskView = new PathIconView(context);
        addView(maskView, layoutParams);
    }

    public void setMask(ArrayList<String> path) {
        maskView.setData(path);
    }
}
