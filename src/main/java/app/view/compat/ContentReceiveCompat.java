/*
 * Static helpers that let code working with ContentInfoCompat use the platform content-receiving
 * calls on a View, wrapping and unwrapping payloads at the boundary.
 */
package app.view.compat;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

import app.coordinator.MultiTypeDelegate;

public abstract class ContentReceiveCompat {

    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoCompat onReceiveContent(View view, ContentInfoCompat acceptedPayload) {
        ContentInfo info = acceptedPayload.impl.getContentInfo();
        Objects.requireNonNull(info);
        ContentInfo result = view.performReceiveContent(info);
        // A null result means the view used all of the content; returning the same compat object
        // when the platform returns the payload unchanged keeps identity checks by callers
        // working.
        if (result == null) {
            return null;
        }
        if (result == info) {
            return acceptedPayload;
        }
        return new ContentInfoCompat(new MultiTypeDelegate(result));
    }

    public static void setOnReceiveContentListener(View view, String[] mimeTypes,
                                                   final ContentListener listener) {
        if (listener == null) {
            view.setOnReceiveContentListener(mimeTypes, null);
        } else {
            view.setOnReceiveContentListener(
                    mimeTypes, new ReceiveContentListenerWrapper(listener));
        }
    }
}
