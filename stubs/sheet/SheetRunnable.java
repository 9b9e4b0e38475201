// Stand-in for one R8-merged library class: Play services' TaskApiCall.Builder (flag = auto-resolve
// missing features, code = method key, action = the remote call, payload = features) and material's
// BottomSheetBehavior settle tracker (flag = posted, payload = the behavior, code = target state).
package sheet;

import app.appset.TaskDispatcher;

public final class SheetRunnable {
    public boolean flag;
    public Object payload;
    public Object action;
    public int code;

    /** The built call; it keeps the fields set above. */
    public Object build() {
        return this;
    }

    /** Keeps the sheet settling towards state, posting the settle step once per frame. */
    public void settle(int state) {
        code = state;
        if (!flag) {
            flag = true;
            ((BottomSheetBehavior) payload).view.postOnAnimation(new TaskDispatcher(this, 9));
        }
    }
}
