/*
 * Acts as a ViewPager2 page-change callback with two behaviours picked by the constructor. Mode 0
 * updates a HelpLayout's indicator and texts when a page is selected and ignores scrolling. Mode 1
 * relays every event, in list order, to each callback in a list. The target field is a HelpLayout
 * in mode 0 and a callback list in mode 1, and each method casts it to match the mode.
 */
package app.help;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import app.model.PageItem;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public final class PageChangeDispatcher extends OnPageChangeCallback {

	// 0: updates the help layout's texts; 1: forwards events to the callbacks in target
	public final int mode;
	public final Object target;

	public PageChangeDispatcher(HelpLayout helpLayout) {
		this.mode = 0;
		this.target = helpLayout;
	}

	public PageChangeDispatcher() {
		this.mode = 1;
		// The list starts empty with an initial capacity of 3.
		this.target = new ArrayList<OnPageChangeCallback>(3);
	}

	@Override
	public void onPageSelected(int position) {
		switch (mode) {
			case 0: {
				final HelpLayout helpLayout = (HelpLayout) target;
				helpLayout.indicatorView.setSelectedPage(position);

				// The title joins the fetched string, a space and the page's label through string
				// conversion. The position indexes pages directly, so it must fall within the six
				// entries.
				String string = helpLayout.help.getString(2131952085);
				Object label = ((PageItem) helpLayout.pages.get(position)).label;
				String title = string + " " + label;

				helpLayout.titleView.setText(title);

				int descId = ((PageItem) helpLayout.pages.get(position)).textRes;
				helpLayout.subtitleView.setText(descId);
			} break;
			case 1: {
				try {
					for (OnPageChangeCallback callback : (ArrayList<OnPageChangeCallback>) target) {
						callback.onPageSelected(position);
					}
				} catch (ConcurrentModificationException e) {
					throw new IllegalStateException(
							"Adding and removing callbacks during dispatch to callbacks is not supported",
							e);
				}
			}
			break;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		switch (mode) {
			// Mode 0 ignores scroll progress; only selection changes the help texts.
			case 0: {

			} break;
			case 1: {
				try {
					for (OnPageChangeCallback callback : (ArrayList<OnPageChangeCallback>) target) {
						callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
					}
				} catch (ConcurrentModificationException e) {
					throw new IllegalStateException(
							"Adding and removing callbacks during dispatch to callbacks is not supported",
							e);
				}
			}
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		switch (mode) {
			case 0: {

			} break;
			case 1: {
				try {
					for (OnPageChangeCallback callback : (ArrayList<OnPageChangeCallback>) target) {
						callback.onPageScrollStateChanged(state);
					}
				} catch (ConcurrentModificationException e) {
					throw new IllegalStateException(
							"Adding and removing callbacks during dispatch to callbacks is not supported",
							e);
				}
			}
			break;
		}
	}
}
