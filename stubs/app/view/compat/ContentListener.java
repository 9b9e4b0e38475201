// Stand-in for androidx.core OnReceiveContentListener (core 1.5+, newer than the core on the class path).
package app.view.compat;

import android.view.View;

public interface ContentListener {
    ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload);
}
