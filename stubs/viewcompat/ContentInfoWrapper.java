// Stand-in for androidx.core ContentInfoCompat.Compat (core 1.5+, newer than the core on the class path).
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ClipData getClipData();

    ContentInfo getContentInfo();

    int getFlags2();

    int getSource2();
}
