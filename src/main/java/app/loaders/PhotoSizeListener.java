/*
 * Holds the ActivityPhoto that a photo size pick acts on; it has no behaviour of its own.
 */
package app.loaders;

import com.bramerel.beautifulwidgets.widget.photo.ActivityPhoto;

/**
 * Listener of the photo size grid (ContentAdapter type 5). A size tap (ClickDispatcher 27) applies
 * the ratio to owner's widget and opens the editor.
 */
public final class PhotoSizeListener {
    public final ActivityPhoto owner;

    public PhotoSizeListener(ActivityPhoto owner) {
        this.owner = owner;
    }
}
