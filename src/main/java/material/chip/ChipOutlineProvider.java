/*
 * Gives the chip's view the outline of its FlipAnimation drawable, so shadow and clipping follow
 * the drawable's shape.
 */
package material.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
	public final Chip chip;

	public ChipOutlineProvider(Chip chip) {
		super();
		this.chip = chip;
	}

	@Override
	public final void getOutline(View view, Outline outline) {
		FlipAnimation chipDrawable = this.chip.f_3;
		if (chipDrawable != null) {
			chipDrawable.getOutline(outline);
		} else {
			// With no drawable, a fully transparent outline casts no visible shadow.
			outline.setAlpha(0.0f);
		}
	}
}
