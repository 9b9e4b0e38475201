/*
 * Builds SpaceActivity's page in code: one tinted back icon, sized from the shorter screen side
 * and wired to BackClickListener with code 0.
 */
package views;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bramerel.beautifulwidgets.BackClickListener;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.SpaceActivity;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

/**
 * Blank white page of SpaceActivity with a back button in the top corner.
 */
public final class SpaceView extends RelativeLayout {
    public final Object activity;

    public SpaceView(Context context, SpaceActivity activity) {
        super(context);
        this.activity = activity;
        setBackgroundColor(Color.WHITE);
        // Multiplying before dividing keeps precision: 1080 * 12 = 12960, and / 100 gives 129 px.
        // The padding is a quarter of that, 32 px.
        int size = WidgetUtils.getMinScreenSize(context) * 12 / 100;
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.ic_back);
        back.setColorFilter(Color.parseColor("#232323"));
        back.setPadding(size / 4, size / 4, size / 4, size / 4);
        back.setOnClickListener(new BackClickListener(this, 0));
        // With no layout rules, the icon sits at the parent's top-start corner.
        addView(back, size, size);
    }
}
