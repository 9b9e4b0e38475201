// Stand-in for androidx.core AccessibilityDelegateCompat.AccessibilityDelegateAdapter (package-private
// there): a platform delegate that carries its compat delegate.
package app.view.compat;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

public final class DelegateAdapter extends View.AccessibilityDelegate {
    /**
     * Forwards no calls to compat, unlike core's adapter, which forwards them all.
     */
    public final AccessibilityDelegateCompat compat;

    public DelegateAdapter(AccessibilityDelegateCompat compat) {
        this.compat = compat;
    }
}
