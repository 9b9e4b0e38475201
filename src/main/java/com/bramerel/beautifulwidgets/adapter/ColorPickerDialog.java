/*
 * Builds its dialog in code at construction, and show() only displays it. The start colour is
 * split into HSV to seed the bars. Each bar move recomputes the colour and repaints the swatch,
 * and OK computes it once more for the listener, so the bars are the only state kept. Cancel has
 * no listener and just dismisses.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import app.state.ChangeListener;

/**
 * Free color choice for the "custom color" entries of the pickers: hue, saturation and
 * brightness bars under a preview swatch. OK hands the color to the listener.
 */
public final class ColorPickerDialog implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {
    public final ChangeListener listener;
    public final SeekBar hueBar;
    public final SeekBar saturationBar;
    public final SeekBar valueBar;
    public final LinearLayout preview;
    public final AlertDialog dialog;

    public ColorPickerDialog(Context context, int color, ChangeListener listener) {
        this.listener = listener;
        float[] hsv = new float[3];
        // colorToHSV drops alpha, and getColor always returns an opaque colour, so a translucent
        // start colour comes back fully opaque.
        Color.colorToHSV(color, hsv);
        int min = WidgetUtils.getMinScreenSize(context);
        int margin = min / 20;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(margin, margin, margin, 0);
        preview = new LinearLayout(context);
        // Swatch height is an eighth of the shorter screen side and padding a twentieth, for
        // example 135 px and 54 px on a 1080 px side.
        layout.addView(preview, ViewGroup.LayoutParams.MATCH_PARENT, min / 8);
        hueBar = addBar(layout, 360, Math.round(hsv[0]), margin);
        // Saturation and value are kept as whole percents, so 0.456 becomes 46 and a round trip
        // can shift the colour slightly.
        saturationBar = addBar(layout, 100, Math.round(hsv[1] * 100), margin);
        valueBar = addBar(layout, 100, Math.round(hsv[2] * 100), margin);
        // Needed for the first paint, because no bar fired a change callback while it was being
        // built.
        updatePreview();
        dialog = new AlertDialog.Builder(context).setView(layout).setPositiveButton(android.R.string.ok, this).setNegativeButton(android.R.string.cancel, null).create();
    }

    private SeekBar addBar(LinearLayout layout, int max, int progress, int margin) {
        SeekBar bar = new SeekBar(layout.getContext());
        bar.setMax(max);
        // Progress is set before the listener is attached, so no callback fires while later bars
        // are still null; getColor would fail if one did.
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, margin / 2, 0, 0);
        layout.addView(bar, params);
        return bar;
    }

    public int getColor() {
        // Bar values map back to HSV: bars 200, 50 and 80 give hue 200 degrees, saturation 0.5 and
        // value 0.8, with full alpha.
        return Color.HSVToColor(new float[]{hueBar.getProgress(), saturationBar.getProgress() / 100f, valueBar.getProgress() / 100f});
    }

    private void updatePreview() {
        preview.setBackground(WidgetUtils.createRoundedBackground(getColor(), preview.getContext()));
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Only the positive button reaches this method, because the negative button was given a
        // null listener, so which is not checked.
        listener.onColorChanged(getColor());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Repaints on every change, whether from a user drag or from code, and builds a new
        // background drawable each time.
        updatePreview();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
