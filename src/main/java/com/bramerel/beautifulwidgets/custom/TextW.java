package com.bramerel.beautifulwidgets.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import androidx.appcompat.widget.AppCompatTextView;

public class TextW extends AppCompatTextView {
    public TextW(Context context) {
        super(context, null);
        // -1 is opaque white.
        setTextColor(-1);
    }

    public TextW(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setTextColor(-1);
    }

    /**
     * sizePercent is a percentage of the shorter screen side in pixels, e.g. 5 on 1080 gives 54 px.
     * The weight applies only on API 28 and up.
     */
    public final void setTextSizeAndTypeface(float sizePercent, int weight) {
        int minScreenSize = WidgetUtils.getMinScreenSize(getContext());
        if (Build.VERSION.SDK_INT >= 28) {
            setTypeface(Typeface.create(Typeface.SANS_SERIF, weight, false));
        } else {
            setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, (sizePercent * ((float) minScreenSize)) / 100.0f);
    }
}
