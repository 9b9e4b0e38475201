/*
 * Builds one content view chosen by type: type 1 is a padded, square ImageView, any other type is
 * a DirectionArrowView. contentView exposes whichever was made.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class SelectableItemView extends LinearLayout {
    public final View contentView;

    public SelectableItemView(int type, Context context) {
        super(context);
        switch (type) {
            case 0x01:
                // 75% of the smaller side split three ways, with a fifth as padding: 1080 px gives
                // 810, then 270 px squares with 54 px padding.
                int size = WidgetUtils.getMinScreenSize(getContext()) * 75 / 100;
                size = size / 3;
                int m = size / 5;

                ImageView imageView = new ImageView(context);
                contentView = imageView;
                imageView.setPadding(m, m, m, m);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                addView(imageView, size, size);
                break;
            default:
                setOrientation(VERTICAL);

                DirectionArrowView directionArrowView = new DirectionArrowView(context);
                contentView = directionArrowView;

                // Uses the same 14% formula as ColorCircleLayout's circle size.
                int w = WidgetUtils.getMinScreenSize(context) * 14 / 100;
                addView(directionArrowView, w, w);
                break;
        }
    }
}
