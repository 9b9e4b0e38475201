/*
 * Declares an abstraction over committed keyboard content: its content URI, description and link
 * URI, a permission request, and the raw platform object.
 */
package app.keyboard;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo2 {

    Object getInfo();

    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    void requestPermission();
}
