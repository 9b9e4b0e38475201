// Stand-in for the members of an obfuscated material BottomSheetBehavior build that its settle task
// uses (K the drag helper, J the state, A setStateInternal); the real class keeps them non-public.
package sheet;

import android.view.View;

import dragging.DragHelper;

public final class BottomSheetBehavior {
    public DragHelper K;
    public int J;
    public View view;

    public void A(int state) {
        J = state;
    }
}
