// Stand-in for androidx.core InputContentInfoCompat's pre-API-25 implementation: content URI, its
// description and an optional link URI.
package solver;

import android.content.ClipDescription;
import android.net.Uri;

public final class SolverCache {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public SolverCache(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
