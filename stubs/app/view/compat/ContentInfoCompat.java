// Stand-in for androidx.core's ContentInfoCompat (core 1.5+): wraps its implementation.
package app.view.compat;

import viewcompat.ContentInfoWrapper;

public final class ContentInfoCompat {
    public final ContentInfoWrapper impl;

    public ContentInfoCompat(ContentInfoWrapper impl) {
        this.impl = impl;
    }
}
