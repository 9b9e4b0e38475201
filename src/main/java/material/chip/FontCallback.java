/*
 * Serves two kinds of font-loading targets through one TextAppearanceFontCallback, chosen by kind.
 * With kind 0 the target is a Chip: a retrieved font re-applies its text and triggers relayout and
 * redraw, while a failure is ignored. With any other kind the target is a FontRequestState: it is
 * marked dirty, and the FlipAnimation behind its callbackRef, if still present, recomputes its
 * text and invalidates itself.
 */
package material.chip;

import android.graphics.Typeface;

import chip.Chip;

import f2.FontCallbackTarget;
import f2.FontRequestState;

public final class FontCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
	// 0: target is a Chip whose text is refreshed; otherwise target is a FontRequestState
	public final int kind;
	public final Object target;

	public FontCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	private final void placeholder(int i) {
	}

	@Override
	public final void onFontRetrievalFailed(int i) {
		switch (this.kind) {
			case 0:
				break;
			default:
                {
                    // The cast assumes that a nonzero kind was constructed with a FontRequestState
                    // target; anything else throws ClassCastException.
                    FontRequestState fontRequestState = (FontRequestState) this.target;
                    fontRequestState.dirty = true;
                    FontCallbackTarget fontCallbackTarget = fontRequestState.callbackRef.get();
                    if (fontCallbackTarget != null) {
                        FlipAnimation flipAnimation = (FlipAnimation) fontCallbackTarget;
                        flipAnimation.onTextChanged();
                        flipAnimation.invalidateSelf();
                    }
                    break;
                }
		}
	}

	@Override
	public final void onFontRetrieved(Typeface typeface, boolean z) {
		switch (this.kind) {
			case 0:
				Chip chip = (Chip) this.target;
				FlipAnimation chipDrawable = chip.f_3;
				// The text is set again so the view measures it with the new typeface: the
				// drawable's text when shouldDrawText is on, otherwise the chip's own current
				// text.
				chip.setText(chipDrawable.shouldDrawText ? chipDrawable.text : chip.getText());
				chip.requestLayout();
				chip.invalidate();
				return;
			default:
				// Material passes true here when the font resolved synchronously; only an
				// asynchronous result triggers the refresh below.
				if (!z) {
					FontRequestState fontRequestState = (FontRequestState) this.target;
					fontRequestState.dirty = true;
					FontCallbackTarget fontCallbackTarget = fontRequestState.callbackRef.get();
					if (fontCallbackTarget != null) {
						FlipAnimation flipAnimation = (FlipAnimation) fontCallbackTarget;
						flipAnimation.onTextChanged();
						flipAnimation.invalidateSelf();
					}
				}
				return;
		}
	}
}
