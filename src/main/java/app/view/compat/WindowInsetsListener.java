/*
 * Passes platform insets to an androidx insets listener and returns what it produces.
 */
package app.view.compat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;


public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public final OnApplyWindowInsetsListener host;

    public final View view;

    public WindowInsetsCompat lastInsets;

    public WindowInsetsListener(View view, OnApplyWindowInsetsListener host) {
        this.view = view;
        this.host = host;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat current = WindowInsetsCompat.toWindowInsetsCompat(insets);
        WindowInsetsCompat result;
        // Below API 30, insets equal to the last ones go straight to the host without a new
        // request, which ends the pass that requestApplyInsets below triggers.
        if (Build.VERSION.SDK_INT < 30) {
            InsetsHelper.attachInsets(insets, this.view);
            if (current.equals(this.lastInsets)) {
                result = this.host.onApplyWindowInsets(v, current);
                return result.toWindowInsets();
            }
        }
        this.lastInsets = current;
        result = this.host.onApplyWindowInsets(v, current);
        if (Build.VERSION.SDK_INT >= 30) {
            return result.toWindowInsets();
        } else {
            // On these older versions, asks for insets to be dispatched again after the host has
            // handled the new ones.
            ViewCompat.requestApplyInsets(v);
            return result.toWindowInsets();
        }
    }

}
