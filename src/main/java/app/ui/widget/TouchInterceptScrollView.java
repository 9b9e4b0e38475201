package app.ui.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that intercepts touches only while touchEnabled is true. It defaults to false, so
 * children get every touch until setTouchEnabled(true) is called.
 */
public final class TouchInterceptScrollView extends ScrollView {
    public boolean touchEnabled;

    public TouchInterceptScrollView(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result;
        if (!touchEnabled) {
            result = false;
        } else {
            result = super.onInterceptTouchEvent(event);
        }
        return result;
    }

    public void setTouchEnabled(boolean touchEnabledLocal) {
        touchEnabled = touchEnabledLocal;
    }
}
