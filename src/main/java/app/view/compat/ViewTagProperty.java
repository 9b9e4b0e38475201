/*
 * Base for a view property that uses the subclass's native read and write from minSdk up and, on
 * older versions, stores the value as a view tag under tagKey.
 */
package app.view.compat;

import android.os.Build;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import java.nio.ByteBuffer;

import emoji.FontMatchResolver;

public abstract class ViewTagProperty {
    public Object storage;
    public int tagKey;
    public int minSdk;
    public int count;

    public ViewTagProperty() {
        // Creates the shared resolver on first use.
        if (FontMatchResolver.instance == null) {
            FontMatchResolver.instance = new FontMatchResolver(11);
        }
    }

    public int readShort(int index) {
        // Here storage is a ByteBuffer and minSdk a byte offset; indexes at or past count read as
        // 0.
        return index < this.count
                ? ((ByteBuffer) this.storage).getShort(this.minSdk + index)
                : 0;
    }

    public Object get(View view) {
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            return readValue(view);
        } else {
            Object u = view.getTag(this.tagKey);
            // A tag of any other type reads as null.
            return ((Class)this.storage).isInstance(u) ? u : null;
        }
    }

    public void set(View view, Object p) {
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            writeValue(view, p);
            return;
        }

        // Below minSdk the tag changes only when the value differs. The view first gets an
        // accessibility delegate: the compat one behind a DelegateAdapter, a wrapper of another
        // platform delegate, or a new one when none is set. The change is then reported with
        // count.
        if (valuesDiffer(get(view), p)) {
            View.AccessibilityDelegate del0 = DispatchCompat.getDelegate(view);
            AccessibilityDelegateCompat del1 = (del0 == null ? null :
                    (del0 instanceof DelegateAdapter ? ((DelegateAdapter)del0).compat:
                            new AccessibilityDelegateCompat(del0)));
            DispatchCompat.setDelegate(view, del1 == null? new AccessibilityDelegateCompat(): del1);

            view.setTag(this.tagKey, p);
            DispatchCompat.notifyViewChanged(this.count, view);
        }
    }

    public abstract Object readValue(View view);

    public abstract void writeValue(View view, Object p);

    public abstract boolean valuesDiffer(Object q0, Object q1);

    public ViewTagProperty(int i) {}
}
