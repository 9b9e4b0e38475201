// Stand-in for Play services' App Set ID client (play-services-appset is not on the class path): with
// no Play services there is no App Set ID to give.
package appset;

import android.widget.EditText;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetHelper {
    public final EditText view;

    public AppSetHelper(EditText view) {
        this.view = view;
    }

    /**
     * Always a failed task; the Play services client answers with AppSetIdInfo.
     */
    public Task getAppSetIdInfo() {
        return Tasks.forException(new IllegalStateException("App set ID is not available without Play services"));
    }
}
