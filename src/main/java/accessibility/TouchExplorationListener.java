/*
 * Adapts an androidx touch-exploration listener to the platform AccessibilityManager interface. On
 * each state change it adjusts whether a dropdown end icon is important for accessibility. equals
 * and hashCode defer to the delegate, so two wrappers around the same delegate compare equal and
 * hash alike.
 */
package accessibility;

import graphics.SvgPathParser;
import callbacks.CommitCallback;
import textfield.DropdownIconDelegate;

import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;
import androidx.core.view.ViewCompat;


public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationStateChangeListener delegate;

    public TouchExplorationListener(TouchExplorationStateChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.delegate.equals(((TouchExplorationListener) obj).delegate);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public void onTouchExplorationStateChanged(boolean isEnabled) {
        TouchExplorationStateChangeListener listener = this.delegate;
        // The delegate must be a CommitCallback whose owner is a DropdownIconDelegate. Any other
        // type throws ClassCastException here or on the next line.
        CommitCallback dropdownMenuPopupTouchListener = (CommitCallback) listener;
        DropdownIconDelegate dropdownMenuEndIconDelegate = (DropdownIconDelegate) dropdownMenuPopupTouchListener.owner;
        // Nothing changes when the text view is absent or when SvgPathParser.isEditable returns
        // true for it.
        if (dropdownMenuEndIconDelegate.autoCompleteTextView != null
                && !SvgPathParser.isEditable(dropdownMenuEndIconDelegate.autoCompleteTextView)) {
            // While touch exploration is on, the end icon is not important for accessibility (2), otherwise it is (1)
            int i = isEnabled ? 2 : 1;
            ViewCompat.setImportantForAccessibility(dropdownMenuEndIconDelegate.endIconView, i);
        }
    }
}
