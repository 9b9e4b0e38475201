/*
 * Builds the whole screen frame in its constructor, in the order the relative rules need: the top
 * bar gets an id before the card and the content are placed below it. The content layer lies over
 * the card, offset by the card's top inset, so views added through addContent sit inside the
 * card's white area. All sizes are fractions of the shorter screen side. addMenuButton keeps
 * extending the bar's buttons through lastButton, while setTitle and setColorBgContent only
 * restyle parts made here.
 */
package com.bramerel.beautifulwidgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.widget.ClickDispatcher;
import app.ui.widget.ShadowCardView;
import app.ui.widget.WaveDecorView;

import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

/**
 * Content view of the widget screens, drawn like the settings screen: a wave background, a top bar
 * (back button, centred title, icon buttons from the right edge) and a white card below it whose
 * RelativeLayout holds the screen's own views.
 */
public class ActivityContentLayout extends RelativeLayout {
    public final Activity activity;
    public final RelativeLayout topBar;
    public final TextW titleView;
    public final ShadowCardView card;
    public final RelativeLayout content;
    /**
     * Top-bar button added last; the next one goes to its start side.
     */
    public ImageView lastButton;

    public ActivityContentLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        Context context = activity;
        int screenSize = WidgetUtils.getMinScreenSize(context);
        // With a shorter side of 1080 px this gives a padding of 54, a bar 129 high and a back
        // button 162 wide.
        int defPad = screenSize / 20;
        addView(new WaveDecorView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        card = new ShadowCardView(context);
        topBar = new RelativeLayout(context);
        topBar.setId(View.generateViewId());
        // Below the status bar, whose height the splash screen stored.
        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenSize * 12 / 100);
        // The bottom margin is half the padding minus the card's top inset; when the inset is
        // larger than that, the margin is negative and the card rises into the bar's space.
        barParams.setMargins(0, WidgetUtils.getPreferences(context).getInt("size_notification", 0), 0, (int) (defPad / 2 - card.getMarTop()));
        addView(topBar, barParams);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.ic_back);
        back.setColorFilter(Color.WHITE);
        back.setPadding(defPad, 0, defPad, 0);
        back.setOnClickListener(new ClickDispatcher(this, 11));
        topBar.addView(back, screenSize * 15 / 100, ViewGroup.LayoutParams.MATCH_PARENT);
        titleView = new TextW(context);
        titleView.setTextSizeAndTypeface(4.9f, 600);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        topBar.addView(titleView, titleParams);
        LayoutParams cardParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cardParams.addRule(BELOW, topBar.getId());
        addView(card, cardParams);
        content = new RelativeLayout(context);
        LayoutParams contentParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both the card and the content hang below the bar, but only the content gets the top
        // margin, so it starts past the card's inset rather than on its edge.
        contentParams.addRule(BELOW, topBar.getId());
        contentParams.setMargins(0, (int) card.getMarTop(), 0, 0);
        addView(content, contentParams);
    }

    public void setTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    public void setColorBgContent(int color) {
        card.setColorBg(color);
    }

    public void addContent(View view, LayoutParams params) {
        content.addView(view, params);
    }

    /**
     * Adds an icon button to the top bar: the first at the end edge, each later one before it.
     */
    public ImageView addMenuButton(int drawableRes, OnClickListener listener) {
        int screenSize = WidgetUtils.getMinScreenSize(getContext());
        ImageView button = new ImageView(getContext());
        button.setId(View.generateViewId());
        button.setImageResource(drawableRes);
        // Each button is 12% of the shorter side wide, with a fortieth of it as side padding: 129
        // and 27 px at 1080.
        button.setPadding(screenSize / 40, 0, screenSize / 40, 0);
        button.setOnClickListener(listener);
        LayoutParams params = new LayoutParams(screenSize * 12 / 100, ViewGroup.LayoutParams.MATCH_PARENT);
        // START_OF needs the previous button's id, hence the generated id; the buttons therefore
        // run from the end edge toward the start in call order.
        if (lastButton == null) {
            params.addRule(ALIGN_PARENT_END);
        } else {
            params.addRule(START_OF, lastButton.getId());
        }
        lastButton = button;
        topBar.addView(button, params);
        return button;
    }
}
