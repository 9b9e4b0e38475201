/*
 * Hosts one CircleImageView and sets how its disc is filled. The child is a square 14% of the
 * smaller screen side. setColorGradient puts the child into mode 1 and fills its paint with a
 * rainbow sweep, a solid colour or a diagonal linear gradient, then invalidates it so the change
 * is drawn.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.widget.LinearLayout;

import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class ColorCircleLayout extends LinearLayout {
    public final CircleImageView circleView;
    public final int circleSize;

    public ColorCircleLayout(Context context) {
        super(context);
        int minScreenSize = WidgetUtils.getMinScreenSize(context);

        // For example 1080 * 14 / 100 = 151 px. Gradients below use this size, so their
        // coordinates match the child's own canvas.
        circleSize = minScreenSize * 14 / 100;
        circleView = new CircleImageView(this, context);
        addView(circleView, circleSize, circleSize);
    }

    /**
     * The cast is valid because the child was added to this LinearLayout. Only the left margin is
     * set, to 1/45 of the smaller screen side.
     */
    public final void updateMargin() {
        LayoutParams layoutParams = (LayoutParams) circleView.getLayoutParams();
        layoutParams.setMargins(WidgetUtils.getMinScreenSize(getContext()) / 45, 0, 0, 0);
        circleView.setLayoutParams(layoutParams);
    }

    public final void setColorGradient(ItemColorDefault colorDefault, boolean showBorder) {
        circleView.mode = 1;
        circleView.showBorder = showBorder;
        Paint fillPaint = circleView.fillPaint;
        Shader gradient = null;
        if (colorDefault == null) {
            // A null colour choice gets a sweep centred on the circle. The first and last stops
            // are equal, so there is no seam where the sweep wraps. Null positions space the stops
            // evenly.
            gradient = new SweepGradient((float) circleSize / 2, (float) circleSize / 2,
                    new int[]{Color.parseColor("#FF0000"), Color.parseColor("#FFE600"),
                            Color.parseColor("#00FF38"), Color.parseColor("#207691"),
                            Color.parseColor("#A72E8D"), Color.parseColor("#FF0000")},
                    null);
        } else if (colorDefault.single) {
            // The shader is cleared so the solid colour shows; otherwise an earlier gradient would
            // still win.
            fillPaint.setColor(colorDefault.colorStart);
            fillPaint.setShader(null);
        } else {
            // The gradient runs diagonally from the top-left to the bottom-right of the child.
            // CLAMP repeats the end colours beyond those points.
            gradient = new LinearGradient(0, 0, circleSize, circleSize, colorDefault.getColors(),
                    null, Shader.TileMode.CLAMP);
        }

        // Only the two gradient branches reach this; the solid-colour branch has already cleared
        // the shader.
        if (gradient != null) {
            fillPaint.setShader(gradient);
        }
        circleView.invalidate();
    }
}
