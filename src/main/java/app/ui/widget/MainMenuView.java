/*
 * Builds the home menu in code as a RelativeLayout of ten MainItemView cards plus an ad banner,
 * spaced from the device's smaller screen side. Full-width cards and the banner sit between rows
 * of two, whose halves are split by a 1x1 anchor view, and each row is chained with BELOW rules to
 * a view above it. Every card gets a CardClickListener that reports its type to clickListener, so
 * setItemMainClickResult must be called before the first tap.
 */
package app.ui.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bramerel.beautifulwidgets.item.ItemMain;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import app.ads.AdBannerView;

public final class MainMenuView extends RelativeLayout {
    /**
     * Set through setItemMainClickResult and read by every card's CardClickListener without a null
     * check.
     */
    public ItemSelectListener clickListener;
    public final AdBannerView extraPanel;

    public void setItemMainClickResult(ItemSelectListener itemSelectListener) {
        clickListener = itemSelectListener;
    }


    public MainMenuView(Context context) {
        super(context);
        // Animates layout changes when children appear, disappear or change visibility.
        setLayoutTransition(new LayoutTransition());
        int minScreenSizeLocal = WidgetUtils.getMinScreenSize(context);
        // The base spacing is 1/20 of the smaller screen side and groupIdHalf is half of that;
        // e.g. 1080 px gives 54 and 27.
        int groupId = minScreenSizeLocal / 20;
        // 1x1 anchor in the horizontal center that splits the two card columns
        View viewV = new View(context);
        // Left cards use START_OF and right cards use END_OF against this anchor.
        viewV.setId(Integer.MAX_VALUE);
        RelativeLayout.LayoutParams layoutParams32 = new RelativeLayout.LayoutParams(1, 1);
        layoutParams32.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(viewV, layoutParams32);
        RelativeLayout.LayoutParams layoutParams49 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int groupIdHalf = groupId / 2;
        layoutParams49.setMargins(groupIdHalf, groupIdHalf, groupIdHalf, 0);

        MainItemView card1 = new MainItemView(context);
        // Ids 1000 to 1004 go only to cards that a later BELOW rule names; cards with no id are
        // never referenced.
        card1.setId(1000);
        // Only card1 and card4 get a fixed background color here.
        card1.setCardBackgroundColor(Color.parseColor("#41BA81"));
        // The setItem type runs 1 to 10 down the menu while the CardClickListener code runs 0 to
        // 9, and only the type reaches clickListener.
        card1.setItem(new ItemMain(2131231312, 2131952118), 1);
        card1.setOnClickListener(new CardClickListener(this, card1, 0));

        RelativeLayout.LayoutParams rowOneItems = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top card uses half spacing above it, while later rows use the full groupId.
        rowOneItems.setMargins(groupId, groupIdHalf, groupId, 0);
        addView(card1, rowOneItems);
        MainItemView main_itemVV3 = new MainItemView(context);
        main_itemVV3.setId(1001);
        main_itemVV3.setItem(new ItemMain(2131231307, 2131951688), 2);
        main_itemVV3.setOnClickListener(new CardClickListener(this, main_itemVV3, 1));
        RelativeLayout.LayoutParams layoutParams31 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams31.addRule(RelativeLayout.BELOW, card1.getId());
        // Left cells pair START_OF the anchor with MATCH_PARENT, so they stretch from the left
        // edge to the center. Their inner margin is groupIdHalf, as is the right cell's, so the
        // gap between columns is groupId plus the 1 px anchor, matching the outer margins.
        layoutParams31.addRule(RelativeLayout.START_OF, viewV.getId());
        layoutParams31.setMargins(groupId, groupId, groupIdHalf, 0);
        addView(main_itemVV3, layoutParams31);
        MainItemView cardThreeView = new MainItemView(context);
        cardThreeView.setItem(new ItemMain(2131231309, 2131952045), 3);
        cardThreeView.setOnClickListener(new CardClickListener(this, cardThreeView, 2));
        RelativeLayout.LayoutParams layoutParams24 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams24.addRule(RelativeLayout.BELOW, card1.getId());
        layoutParams24.addRule(RelativeLayout.END_OF, viewV.getId());
        layoutParams24.setMargins(groupIdHalf, groupId, groupId, 0);
        addView(cardThreeView, layoutParams24);
        MainItemView card4 = new MainItemView(context);
        card4.setId(1002);
        card4.setCardBackgroundColor(Color.parseColor("#7C72F5"));
        card4.setItem(new ItemMain(2131231306, 2131951674), 4);
        card4.setOnClickListener(new CardClickListener(this, card4, 3));
        RelativeLayout.LayoutParams layoutParams49_ = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // card4 spans the full width under row two and is positioned by the bottom of the left
        // card.
        layoutParams49_.addRule(RelativeLayout.BELOW, main_itemVV3.getId());
        layoutParams49_.setMargins(groupId, groupId, groupId, 0);
        addView(card4, layoutParams49_);
        MainItemView card5 = new MainItemView(context);
        card5.setId(1003);
        card5.setItem(new ItemMain(2131231308, 2131952013), 5);
        card5.setOnClickListener(new CardClickListener(this, card5, 4));
        RelativeLayout.LayoutParams layoutParams61 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams61.addRule(RelativeLayout.BELOW, card4.getId());
        layoutParams61.addRule(RelativeLayout.START_OF, viewV.getId());
        layoutParams61.setMargins(groupId, groupId, groupIdHalf, 0);
        addView(card5, layoutParams61);
        MainItemView card6 = new MainItemView(context);
        card6.setItem(new ItemMain(2131231310, 2131951661), 6);
        card6.setOnClickListener(new CardClickListener(this, card6, 5));
        RelativeLayout.LayoutParams layoutParams26 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams26.addRule(RelativeLayout.BELOW, card4.getId());
        layoutParams26.addRule(RelativeLayout.END_OF, viewV.getId());
        layoutParams26.setMargins(groupIdHalf, groupId, groupId, 0);
        addView(card6, layoutParams26);
        AdBannerView extraPanelLocal = new AdBannerView(context);
        // extraPanel is a final field, so the banner stays reachable from outside after
        // construction.
        extraPanel = extraPanelLocal;
        // The id 99000 lets the row below use the banner as a BELOW anchor.
        extraPanelLocal.setId(99000);
        RelativeLayout.LayoutParams extraBannerLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        extraBannerLayout.setMargins(groupId, groupId, groupId, 0);
        // The banner follows row four through card5, its left cell, and sits between two card
        // rows.
        extraBannerLayout.addRule(RelativeLayout.BELOW, card5.getId());
        addView(extraPanel, extraBannerLayout);
        MainItemView card7 = new MainItemView(context);
        card7.setId(1004);
        card7.setItem(new ItemMain(2131231178, 2131951714), 7);
        card7.setOnClickListener(new CardClickListener(this, card7, 6));
        RelativeLayout.LayoutParams bottomStrip = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Row five is anchored to the banner instead of to a card.
        bottomStrip.addRule(RelativeLayout.BELOW, extraPanel.getId());
        bottomStrip.addRule(RelativeLayout.START_OF, viewV.getId());
        bottomStrip.setMargins(groupId, groupId, groupIdHalf, 0);
        addView(card7, bottomStrip);
        MainItemView card8 = new MainItemView(context);
        card8.setItem(new ItemMain(2131231208, 2131951728), 8);
        card8.setOnClickListener(new CardClickListener(this, card8, 7));
        RelativeLayout.LayoutParams layoutParams27 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams27.addRule(RelativeLayout.BELOW, extraPanel.getId());
        layoutParams27.addRule(RelativeLayout.END_OF, viewV.getId());
        layoutParams27.setMargins(groupIdHalf, groupId, groupId, 0);
        addView(card8, layoutParams27);
        MainItemView card9 = new MainItemView(context);
        card9.setItem(new ItemMain(2131231311, 2131952053), 9);
        card9.setOnClickListener(new CardClickListener(this, card9, 8));
        RelativeLayout.LayoutParams layoutParams65 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams65.addRule(RelativeLayout.BELOW, card7.getId());
        layoutParams65.addRule(RelativeLayout.START_OF, viewV.getId());
        // The last row adds a bottom margin of groupId, so the final cards keep a gap from the
        // layout's bottom edge.
        layoutParams65.setMargins(groupId, groupId, groupIdHalf, groupId);
        addView(card9, layoutParams65);
        MainItemView card10 = new MainItemView(context);
        card10.setItem(new ItemMain(2131231236, 2131951734), 10);
        card10.setOnClickListener(new CardClickListener(this, card10, 9));
        RelativeLayout.LayoutParams layoutParams28 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams28.addRule(RelativeLayout.BELOW, card7.getId());
        layoutParams28.addRule(RelativeLayout.END_OF, viewV.getId());
        layoutParams28.setMargins(groupIdHalf, groupId, groupId, groupId);
        addView(card10, layoutParams28);
    }
}
