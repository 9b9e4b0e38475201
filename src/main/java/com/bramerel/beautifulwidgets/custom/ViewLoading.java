/*
 * A ProgressBar with no added behaviour, built only through the constructor used for XML
 * inflation.
 */
package com.bramerel.beautifulwidgets.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ViewLoading extends ProgressBar {
    public ViewLoading(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
