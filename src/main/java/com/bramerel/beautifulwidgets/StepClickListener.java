/*
 * Moves a SeekBarView one step down or up on each click, kept within 0 to 100, and reports the new
 * value to a ValueListener as a finished change.
 */
package com.bramerel.beautifulwidgets;

import app.ui.widget.ValueListener;
import widget.SeekBarView;

import android.view.View;

public final class StepClickListener implements View.OnClickListener {
    public final int mode;
    public final SeekBarView seekBar;
    public final ValueListener callback;

    public StepClickListener(SeekBarView seekBar, ValueListener callback, int mode) {
        this.mode = mode;
        this.seekBar = seekBar;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 decrements and any other mode increments; for example, progress 0 minus 1 gives
        // -1, which is clamped back to 0, and 100 plus 1 is clamped to 100.
        switch (mode) {
            case 0: {
                SeekBarView seekBar = this.seekBar;
                long progress = seekBar.getProgress() - 1;
                if (progress < 0) {
                    progress = 0;
                }
                seekBar.setProgress(progress);
                // onValueChanged comes before onComplete, so listeners such as MultiCallback apply
                // the value before redrawing.
                this.callback.onValueChanged(progress);
                this.callback.onComplete();
                return;
            }
            default: {
                SeekBarView seekBar = this.seekBar;
                long progress = seekBar.getProgress() + 1;
                if (progress > 100) {
                    progress = 100;
                }
                seekBar.setProgress(progress);
                this.callback.onValueChanged(progress);
                this.callback.onComplete();
                return;
            }
        }
    }
}
