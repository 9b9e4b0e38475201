// Stand-in for androidx.core ContentInfoCompat.BuilderCompat (core 1.5+).
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

import app.view.compat.ContentInfoCompat;

public interface ContentInfoBuilderCompat {
    ContentInfoCompat build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
