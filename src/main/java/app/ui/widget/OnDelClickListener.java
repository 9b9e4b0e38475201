/*
 * Callback handed the tapped ClockView itself, so one listener can serve several slots.
 */
package app.ui.widget;

/**
 * Told when the delete mark of a filled ClockView slot is tapped.
 */
public interface OnDelClickListener {
    void onDelClick(ClockView clockView);
}
