/*
 * Exposes a chip to accessibility services as two virtual views: id 0 for the chip body and id 1
 * for its close icon. ExploreByTouchHelper asks getVisibleVirtualViews which ids exist,
 * getVirtualViewAt which id is under a touch, the populate methods what each node holds, and
 * onPerformActionForVirtualView to run clicks. Id 1 is listed only while chip.d() holds, the
 * chip's FlipAnimation reports a visible close icon, and chip.i is non-null.
 */
package material.chip;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import androidx.customview.widget.ExploreByTouchHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import chip.Chip;

import java.util.List;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
	public final Chip chip;

	/**
	 * chip2 becomes the host view for the base helper, while every query and action below reads
	 * chip.
	 */
	public ChipAccessibilityHelper(Chip chip, Chip chip2) {
		super(chip2);
		this.chip = chip;
	}

	@Override
	public final int getVirtualViewAt(float f, float f2) {
		Chip chip = this.chip;
		// Only a point inside the rectangle from Chip.a, while chip.d() holds, maps to id 1; every
		// other point maps to id 0.
		if (chip.d() && Chip.a(chip).contains(f, f2)) {
			return 1;
		}
		return 0;
	}

	@Override
	public final void getVisibleVirtualViews(List<Integer> arrayList) {
		boolean z = false;
		arrayList.add(0);
		Chip chip = this.chip;
		if (chip.d()) {
			FlipAnimation chipDrawable = chip.f_3;
			if (chipDrawable != null && chipDrawable.closeIconVisible) {
				z = true;
			}
			// Example: a visible close icon with chip.i null leaves the list as just [0].
			if (!z || chip.i == null) {
				return;
			}
			arrayList.add(1);
		}
	}

	@Override
	public final boolean onPerformActionForVirtualView(int i, int i2, android.os.Bundle arguments) {
		Chip chip;
		boolean z = false;
		// 16 is AccessibilityNodeInfo.ACTION_CLICK; any other action returns false for both ids.
		if (i2 == 16) {
			chip = this.chip;
			if (i == 0) {
				return chip.performClick();
			}
			if (i == 1) {
				// A close-icon click plays the standard click sound and runs chip.i; it reports
				// success only if that listener existed.
				chip.playSoundEffect(0);
				View.OnClickListener onClickListener = chip.i;
				if (onClickListener != null) {
					onClickListener.onClick(chip);
					z = true;
				}
				if (chip.t) {
					chip.s.sendEventForVirtualView(1, 1);
				}
			}
		}
		return z;
	}

	@Override
	public final void onPopulateNodeForHost(AccessibilityNodeInfoCompat nodeInfoCompat) {
		Chip chip = this.chip;
		nodeInfoCompat.setCheckable(chip.e());
		AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.unwrap();
		accessibilityNodeInfo.setClickable(chip.isClickable());
		accessibilityNodeInfo.setClassName(chip.getAccessibilityClassName());
		nodeInfoCompat.setText(chip.getText());
	}

	@Override
	public final void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat nodeInfoCompat) {
		AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.unwrap();
		if (i == 1) {
			Chip chip = this.chip;
			CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
			if (closeIconContentDescription != null) {
				accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
			} else {
				CharSequence text = chip.getText();
				// With no close-icon description, the chip text, or an empty string, fills a
				// string resource and the result is trimmed.
				accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2131951959, TextUtils.isEmpty(text) ? "" : text).trim());
			}
			accessibilityNodeInfo.setBoundsInParent(Chip.b(chip));
			nodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_CLICK);
			accessibilityNodeInfo.setEnabled(chip.isEnabled());
		} else {
			// Ids other than 1 still get a description and bounds, because ExploreByTouchHelper
			// rejects a virtual node populated without them.
			accessibilityNodeInfo.setContentDescription("");
			accessibilityNodeInfo.setBoundsInParent(Chip.x);
		}
	}

	@Override
	public final void onVirtualViewKeyboardFocusChanged(int i, boolean z) {
		if (i == 1) {
			Chip chip = this.chip;
			// Only the close icon's focus is tracked; chip.n takes the new state and the
			// drawable-state refresh redraws it.
			chip.n = z;
			chip.refreshDrawableState();
		}
	}
}
