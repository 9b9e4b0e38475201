/*
 * Keeps the shadow alpha slider's look and the widget's shadow flag in step with a toggle, then
 * redraws the preview.
 */
package com.bramerel.beautifulwidgets;

import widget.SeekBarView;

import android.widget.CompoundButton;

public final class ShadowToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseCustomActivity owner;
    public final SeekBarView alphaView;

    public ShadowToggleListener(BaseCustomActivity owner, SeekBarView alphaView) {
        this.owner = owner;
        this.alphaView = alphaView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BaseCustomActivity owner = this.owner;
        owner.getClass();

        SeekBarView alphaView = this.alphaView;
        // When the shadow is off, the slider is dimmed to 30% opacity; only its view alpha
        // changes, and it is not disabled.
        if (isChecked) {
            alphaView.setAlpha(1.0f);
        } else {
            alphaView.setAlpha(0.3f);
        }

        owner.widget.setShadow(isChecked);
        owner.refreshPreview();
    }
}
