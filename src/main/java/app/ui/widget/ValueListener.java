/*
 * Two-step callback: a stream of long values, then one completion signal.
 */
package app.ui.widget;

/**
 * Told of every new value of a slider, then once when the change is complete.
 */
public interface ValueListener {
    void onValueChanged(long value);

    void onComplete();
}
