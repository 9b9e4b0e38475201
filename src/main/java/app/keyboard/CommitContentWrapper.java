/*
 * Wraps an InputConnection to intercept commitContent. It hands the content to a CommitCallback
 * first and falls back to the wrapped connection only when the callback declines. All other calls
 * pass straight through the platform wrapper.
 */
package app.keyboard;

import app.input.CommitCallback;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.coordinator.MultiTypeDelegate;

public final class CommitContentWrapper extends InputConnectionWrapper {

    public final CommitCallback callback;

    public CommitContentWrapper(InputConnection base, CommitCallback callback) {
        super(base, false);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        MultiTypeDelegate info2 = null;
        // InputContentInfo exists only from API 25 (N_MR1) on. Below that, or for null input, the
        // callback receives null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            info2 = new MultiTypeDelegate(new ContentInfoImpl(inputContentInfo), 15);
        }
        // A true result consumes the commit, so the wrapped connection never sees it.
        if (callback.onCommitContent(info2, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
