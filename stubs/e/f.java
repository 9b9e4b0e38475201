// Stand-in for androidx.appcompat.app.AlertController (package-private in appcompat): the button
// fields that its button click handler reads.
package e;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class f {
    /** Positive, negative and neutral buttons with the messages they send. */
    public Button j, n, r;
    public Message l, p, t;
    /** Handler that dismisses dialog b on message 1. */
    public Handler J;
    public Object b;
}
