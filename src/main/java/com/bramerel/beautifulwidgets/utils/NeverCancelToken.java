/*
 * A cancellation token that never reports cancellation. isCancellationRequested always returns
 * false, and onCanceledRequested returns the token without storing the listener, so that listener
 * is never called.
 */
package com.bramerel.beautifulwidgets.utils;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class NeverCancelToken extends CancellationToken {
    @Override
    public final boolean isCancellationRequested() {
        return false;
    }

    @Override
    public final CancellationToken onCanceledRequested(OnTokenCanceledListener onTokenCanceledListener) {
        return this;
    }
}
