/*
 * Builds a help screen as a RelativeLayout. It stacks a wave background, a heading with an upgrade
 * image button at its end, a card, a centered title and a two-line subtitle, a six-dot page
 * indicator pinned to the bottom, and a ViewPager2 filling the space between subtitle and
 * indicator. The pager is fed six PageItem entries. Page selections go to the PageChangeDispatcher
 * held in callback, which reads this layout's public fields to move the selected dot and rewrite
 * the title and subtitle. That callback is registered only at the end, after every field it reads
 * is assigned.
 */
package app.help;

import app.ui.widget.ClickDispatcher;
import app.ui.widget.PageIndicator;
import app.ui.widget.ShadowCardView;
import app.ui.widget.WaveDecorView;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.help.ActivityHelp;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import com.bramerel.customads.utils.AdsHelper;

import app.adapter.PageAdapter;
import app.model.PageItem;

import java.util.ArrayList;

public final class HelpLayout extends RelativeLayout {

	/**
	 * Created in mode 0 with this layout as target. It dereferences the other fields only inside
	 * onPageSelected, so building it before they are assigned is harmless.
	 */
	public final PageChangeDispatcher callback;

	public final ActivityHelp help;

	public final TextW titleView;
	public final TextW subtitleView;

	public final ImageView upgradeButton;

	public final PageIndicator indicatorView;

	public final ViewPager2 viewPager;

	public final ArrayList pages;

	public HelpLayout(ActivityHelp help, Context context) {
		super(context);

		this.callback = new PageChangeDispatcher(this);

		this.help = help;

		// All sizes scale from the smaller screen side; with a 1080-pixel side, margin is 54 and
		// half of it is 27.
		int minScreen = WidgetUtils.getMinScreenSize(context);

		int margin = minScreen / 20;

		addView(new WaveDecorView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		ShadowCardView shadowCardView = new ShadowCardView(context);

		TextW titleTextWidget = new TextW(context);

		// Fixed ids 88, 125, 126 and 5223 are what the RelativeLayout rules BELOW, ALIGN_BOTTOM
		// and ABOVE refer to, so they must stay distinct among this layout's children.
		titleTextWidget.setId(88);
		titleTextWidget.setText(2131951846);
		titleTextWidget.setTextSizeAndTypeface(7F, 600);

		RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		// The top margin adds the stored "size_notification" int (0 when absent) to half the
		// margin. The bottom margin is margin minus the card's top offset, truncated to int.
		lps.setMargins(
				margin,
				(margin / 2) + getContext().getSharedPreferences("SharedPreferences", 0).getInt("size_notification", 0),
				0, (int) (margin - shadowCardView.getMarTop()));
		addView(titleTextWidget, lps);

		upgradeButton = new ImageView(context);

		int p = margin / 2;
		upgradeButton.setPadding(p, p, p, p);
		upgradeButton.setImageResource(2131231047);
		upgradeButton.setOnClickListener(new ClickDispatcher(this, 4));

		// Square side of the upgrade button; at a 1080 side this is 54 + 64 = 118 pixels.
		int l = margin + ((minScreen * 6) / 100);

		RelativeLayout.LayoutParams l_lps = new RelativeLayout.LayoutParams(l, l);

		l_lps.addRule(RelativeLayout.ALIGN_BOTTOM, titleTextWidget.getId());
		l_lps.addRule(RelativeLayout.ALIGN_PARENT_END);

		addView(upgradeButton, l_lps);

		RelativeLayout.LayoutParams cls = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		cls.addRule(RelativeLayout.BELOW, titleTextWidget.getId());
		addView(shadowCardView, cls);

		// The button is hidden when "pay_subs" is true or missing, since the default is true; it
		// shows only when the stored value is false.
		if (AdsHelper.getPrefs(getContext()).getBoolean("pay_subs", true)) {
			upgradeButton.setVisibility(View.GONE);
		} else {
			upgradeButton.setVisibility(View.VISIBLE);
		}

		titleView = new TextW(context);

		titleView.setId(125);
		titleView.setTextSizeAndTypeface(4.5F, 600);
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);
		titleView.setTextColor(getContext().getColor(2131100310));

		lps = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		lps.addRule(RelativeLayout.BELOW, titleTextWidget.getId());

		// The title's top margin adds the card's top offset to three quarters of the margin, for
		// example 40 + marTop at a 1080 side.
		int marTop = (int) shadowCardView.getMarTop();

		lps.setMargins(
				margin,
				margin * 3 / 4 + marTop,
				margin, 0);
		addView(titleView, lps);

		subtitleView = new TextW(context);

		subtitleView.setId(126);
		subtitleView.setTextSizeAndTypeface(4F, 400);
		subtitleView.setTextColor(Color.parseColor("#454545"));
		subtitleView.setLines(2);
		subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);

		lps = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		lps.addRule(RelativeLayout.BELOW, titleView.getId());
		lps.setMargins(margin, 0, margin, margin);
		addView(subtitleView, lps);

		indicatorView = new PageIndicator(context);

		// Both the child views and pageViews are cleared so the dots and the list entries stay
		// index-aligned. The loop count of 6 matches the six pages added below.
		indicatorView.removeAllViews();

		indicatorView.pageViews.clear();

		float screenSize = (float) WidgetUtils.getMinScreenSize(indicatorView.getContext());
		// Dots are 1.9% and their side margins 1.4% of the smaller side, so at 1080 each dot is 20
		// pixels with 15 pixels on each side.
		float dotMargin = ((screenSize * 1.4F) / 100F);

		for (int I = 0, size = 6; I < size; I++) {
			View view = new View(indicatorView.getContext());

			// Only the first dot starts with the selected background, because the pager opens at
			// position 0.
			if (I == 0) {
				view.setBackgroundResource(indicatorView.selectedRes);
			} else {
				view.setBackgroundResource(indicatorView.normalRes);
			}

			ViewGroup.MarginLayoutParams lps2 = new LinearLayout.LayoutParams((int) ((screenSize * 1.9F) / 100F), (int) ((screenSize * 1.9F) / 100F));

			lps2.setMargins((int) dotMargin, 0, (int) dotMargin, 0);
			indicatorView.addView(view, lps2);
			indicatorView.pageViews.add(view);
		}

		indicatorView.setId(5223);

		// The indicator is minScreen/40 tall (27 pixels at 1080) and is pinned to the bottom with
		// a margin above and below.
		lps = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (minScreen / 40));

		lps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lps.setMargins(0, margin, 0, margin);
		addView(indicatorView, lps);

		viewPager = new ViewPager2(context);

		pages = new ArrayList();

		// The dispatcher reads label and textRes from these items by pager position, so list order
		// is page order.
		pages.add(new PageItem(1, 2131951847, 2131231248));
		pages.add(new PageItem(2, 2131951848, 2131231249));
		pages.add(new PageItem(3, 2131951849, 2131231250));
		pages.add(new PageItem(4, 2131951850, 2131231251));
		pages.add(new PageItem(5, 2131951851, 2131231252));
		pages.add(new PageItem(6, 2131951852, 2131231253));

		PageAdapter pageAdapter = new PageAdapter(pages);

		viewPager.setAdapter(pageAdapter);

		viewPager.registerOnPageChangeCallback(callback);

		lps = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		// The pager stretches between the subtitle and the indicator; both ids are set above,
		// before these rules resolve.
		lps.addRule(RelativeLayout.BELOW, subtitleView.getId());
		lps.addRule(RelativeLayout.ABOVE, indicatorView.getId());
		addView(viewPager, lps);
	}
}
