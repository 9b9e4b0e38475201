/*
 * Base for border preview tiles. It prepares a stroke paint in the selected-border color, which
 * BorderRingView uses for the selection ring. Subclasses decide how a border path and checked
 * state are shown.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import com.bramerel.beautifulwidgets.R;

public abstract class BorderPreviewLayout extends RelativeLayout {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderPreviewLayout(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(context.getColor(R.color.colorSelectedBorder));
        // The stroke is 1.4 times the preview border dimension, e.g. 10px gives 14px.
        paint.setStrokeWidth(getResources().getDimension(R.dimen.widget_preview_border) * 1.4f);
    }
    
    public abstract void setBorder(String path, boolean checked);
}
