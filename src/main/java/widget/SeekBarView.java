/*
 * Slider that forwards user-driven values to a ValueListener and signals when the touch ends.
 */
package widget;

import android.content.Context;
import android.widget.SeekBar;

import app.ui.widget.ValueListener;

/**
 * Slider from 0 to 100. Drags by the user go to the listener, and onComplete follows when the
 * finger is lifted. setProgress from code tells the listener nothing.
 */
public class SeekBarView extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    public final ValueListener listener;

    public SeekBarView(Context context, ValueListener listener, int progress) {
        super(context);
        this.listener = listener;
        setMax(100);
        setProgress(progress);
        // The listener is registered after the initial setProgress, so the starting value is never
        // reported.
        setOnSeekBarChangeListener(this);
    }

    public void setProgress(long progress) {
        // The long is narrowed to int, and SeekBar clamps the value into 0 to 100.
        setProgress((int) progress);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic changes arrive with fromUser false and are dropped here.
        if (fromUser) {
            listener.onValueChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // onComplete fires on every release, even when the value did not change.
        listener.onComplete();
    }
}
