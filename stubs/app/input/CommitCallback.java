// Stand-in for androidx.core InputConnectionCompat.OnCommitContentListener as the tree's copy calls it
// (the content info arrives wrapped in a MultiTypeDelegate).
package app.input;

import android.os.Bundle;

import app.coordinator.MultiTypeDelegate;

public interface CommitCallback {
    boolean onCommitContent(MultiTypeDelegate info, int flags, Bundle opts);
}
