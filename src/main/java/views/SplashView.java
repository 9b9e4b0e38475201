/*
 * Builds the launch screen in code as a vertical, centred column. It reads the app's own icon and
 * label from ApplicationInfo, so no resources are named, and scales both to the shorter screen
 * side.
 */
package views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

/**
 * Launch screen content: the app icon above the app name, centred on white. It fills the content
 * area, so its top on screen is the status bar height that ActivitySplash stores.
 */
public final class SplashView extends LinearLayout {
    public SplashView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        int size = WidgetUtils.getMinScreenSize(context);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
        // The icon is a square a quarter of the shorter side, for example 270 px on 1080.
        addView(icon, size / 4, size / 4);
        TextW name = new TextW(context);
        name.setTextSizeAndTypeface(6.0f, 600);
        name.setTextColor(Color.parseColor("#232323"));
        name.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        // Top padding of one thirtieth of the shorter side, 36 px on 1080, separates the name from
        // the icon.
        name.setPadding(0, size / 30, 0, 0);
        addView(name, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
