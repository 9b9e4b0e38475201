/*
 * Builds the main menu screen in code. It stacks a wave background, a two-line header with an icon
 * button, a shadow card, and a scroll view that holds the MainMenuView list. Views find each other
 * through RelativeLayout rules by id, so each id is set before any rule names it. The layout
 * registers itself as the list's listener, so picking an item stores the widget type on
 * MainActivity and asks it to open the editor.
 */
package com.bramerel.beautifulwidgets;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.ui.widget.ClickDispatcher;
import app.ui.widget.ItemSelectListener;
import app.ui.widget.MainMenuView;
import app.ui.widget.ShadowCardView;
import app.ui.widget.WaveDecorView;

import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class MainMenuLayout extends RelativeLayout implements ItemSelectListener {

    /**
     * Used by onItemSelected to store the chosen type and launch the editor.
     */
    public final MainActivity activity;
    public final MainMenuView itemList;

    public MainMenuLayout(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
        // Added first, so it draws beneath every later child.
        this.addView(new WaveDecorView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int size = WidgetUtils.getMinScreenSize(context);
        // Spacing scales with the shorter screen side. For example, 1080 px gives a padding of 54.
        int padding = size / 20;
        ShadowCardView shadowCardView = new ShadowCardView(context);
        TextW textW = new TextW(context);
        // Ids 123 to 125 must stay distinct here, because the later BELOW, ALIGN_BOTTOM and
        // START_OF rules find textW, textW1 and imageView by them.
        textW.setId(123);
        textW.setTextSizeAndTypeface(4.8f, 300);
        textW.setText(2131952123);
        LayoutParams layoutParams1 =
                new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin adds the stored "size_notification" value, which is 0 when never saved,
        // plus half the padding. With padding 54 that is value + 27.
        layoutParams1.setMargins(padding, context.getSharedPreferences("SharedPreferences", 0).getInt("size_notification", 0) + padding / 2, 0, 0);
        this.addView(textW, layoutParams1);
        TextW textW1 = new TextW(context);
        textW1.setId(124);
        textW1.setText(2131951821);
        textW1.setTextSizeAndTypeface(7.0F, 600);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getMarTop is taken off this bottom margin and given back below as the scroll view's top
        // margin. Both int casts truncate.
        layoutParams.setMargins(padding, 0, 0, (int) (padding - shadowCardView.getMarTop()));
        // The rule refers to textW by id, so setId must come before it.
        layoutParams.addRule(RelativeLayout.BELOW, textW.getId());
        this.addView(textW1, layoutParams);
        ImageView imageView = new ImageView(context);
        // Half the padding on every side shrinks the image inside its square box: 27 px per side
        // when padding is 54.
        imageView.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        imageView.setImageResource(2131231053);
        imageView.setId(125);
        imageView.setOnClickListener(new ClickDispatcher(this, 12));
        // From here, size means the icon's side: 54 + 1080 * 6 / 100 = 118 on a 1080 px screen.
        size = padding + size * 6 / 100;
        layoutParams1 = new LayoutParams(size, size);
        // A right margin of half the padding keeps the icon off the edge, 27 px when padding is
        // 54.
        layoutParams1.setMargins(0, 0, padding / 2, 0);
        layoutParams1.addRule(RelativeLayout.ALIGN_BOTTOM, textW1.getId());
        // Pins the icon to the end edge, which follows layout direction, so in right-to-left
        // locales it sits on the left.
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_END);
        this.addView(imageView, layoutParams1);
        layoutParams1 = new LayoutParams(size, size);
        layoutParams1.addRule(RelativeLayout.ALIGN_BOTTOM, textW1.getId());
        layoutParams1.addRule(RelativeLayout.START_OF, imageView.getId());
        // The card and the scroll view share the same BELOW rule, so the list lies over the card,
        // and the card is added first so it draws underneath.
        layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, textW1.getId());
        this.addView(shadowCardView, layoutParams);
        ScrollView scrollView = new ScrollView(context);
        scrollView.setVerticalScrollBarEnabled(false);
        layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, textW1.getId());
        layoutParams.setMargins(0, (int) shadowCardView.getMarTop(), 0, 0);
        this.addView(scrollView, layoutParams);
        this.itemList = new MainMenuView(context);
        this.itemList.extraPanel.setup(activity, false, 2131952003);
        // Registers this layout, so item taps reach onItemSelected below.
        this.itemList.setItemMainClickResult(this);
        // WRAP_CONTENT height lets the list take its full height inside the ScrollView, which
        // scrolls whatever does not fit.
        scrollView.addView(this.itemList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onItemSelected(int widgetType) {
        // The field is set before launchWidgetEditor runs, so anything that method reads from
        // widgetType already sees the new value.
        MainActivity mainActivity = this.activity;
        mainActivity.widgetType = widgetType;
        mainActivity.launchWidgetEditor();
    }
}
