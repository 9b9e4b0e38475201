package com.bramerel.beautifulwidgets.custom;

import fonts.TypefaceHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import compat.CompatTextView;

public class TextW extends CompatTextView {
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
     * f is a percentage of the shorter screen side in pixels, e.g. 5 on 1080 gives 54 px. Weight i
     * applies only on API 28 and up.
     */
    public final void setTextSizeAndTypeface(float f, int i) {
        int minScreenSize = WidgetUtils.getMinScreenSize(getContext());
        if (Build.VERSION.SDK_INT >= 28) {
            setTypeface(TypefaceHelper.create(Typeface.SANS_SERIF, i));
        } else {
            setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
        }
        setTextSize(0, (f * ((float) minScreenSize)) / 100.0f);
    }
}
