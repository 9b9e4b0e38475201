// Stand-in name of androidx.core OnReceiveContentListener (see app.view.compat.ContentListener).
package content;

import app.view.compat.ContentListener;

public interface ContentReceiver extends ContentListener {
}
