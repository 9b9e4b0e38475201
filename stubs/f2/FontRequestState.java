// Stand-in for material's TextDrawableHelper fields as its R8 build exposes them (private in the real
// class): dirty the text-width-dirty flag, callbackRef the drawable it measures for.
package f2;

import java.lang.ref.WeakReference;

public class FontRequestState {
    public boolean dirty = true;
    public WeakReference<FontCallbackTarget> callbackRef = new WeakReference<>(null);
}
