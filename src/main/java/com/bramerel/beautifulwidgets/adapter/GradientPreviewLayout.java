/*
 * Preview tile holding one BorderRingView sized to 14% of the smaller screen side. setBorder gives
 * the ring its border name and checked flag, picks its paint (a sweep gradient for null or
 * "border_gradient", plain gray otherwise) and redraws it. applyMargin shifts the ring sideways.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.widget.RelativeLayout;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class GradientPreviewLayout extends BorderPreviewLayout {
    public final int size;
    public final BorderRingView ring;
    
    public GradientPreviewLayout(Context context) {
        super(context);
        // Integer math, e.g. 1080px gives 151px.
        size = WidgetUtils.getMinScreenSize(context) * 14 / 100;
        ring = new BorderRingView(this, context);
        addView(ring, size, size);
    }

    @Override
    public final void setBorder(String path, boolean checked) {
        BorderRingView ring = this.ring;
        ring.selected = checked;
        ring.border = path;

        Paint paint = ring.paint;
        GradientPreviewLayout parent = (GradientPreviewLayout)ring.parent;
        // The color list starts and ends on the same value, so the sweep has no seam where it
        // wraps. Its center at size/2 matches the center of the size-by-size ring.
        if (path == null || path.equals("border_gradient")) {
            int colors[] = { Color.parseColor("#FF0000"),
                        Color.parseColor("#FFE600"),
                        Color.parseColor("#00FF38"),
                        Color.parseColor("#207691"),
                        Color.parseColor("#A72E8D"),
                        Color.parseColor("#FF0000") };
            paint.setShader(new SweepGradient(parent.size / 2.0f, parent.size / 2.0f, colors, null));
        } else {
            paint.setShader(null);
            paint.setColor(Color.parseColor("#B0B0B0"));
        }

        ring.invalidate();
    }
    
    /**
     * Sets a left margin of the smaller screen side over 45, e.g. 1080 gives 24px. This relies on
     * addView in the constructor having given the ring RelativeLayout params.
     */
    public final void applyMargin() {
        BorderRingView ring = this.ring;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ring.getLayoutParams();
        params.setMargins((WidgetUtils.getMinScreenSize(getContext()) / 45), 0, 0, 0);
        ring.setLayoutParams(params);
    }
}
