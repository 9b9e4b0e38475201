/*
 * Adapts the platform InputContentInfo to ContentInfo2, forwarding each call to the wrapped
 * instance. getInfo exposes that instance unchanged.
 */
package app.keyboard;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoImpl implements ContentInfo2 {

    public final InputContentInfo contentInfo;

    public ContentInfoImpl(Object contentInfo) {
        // The argument must be an InputContentInfo; any other type throws ClassCastException here.
        this.contentInfo = (InputContentInfo) contentInfo;
    }

    public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        // Builds a new platform object from its parts instead of wrapping an existing one.
        contentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getContentUri() {
        return contentInfo.getContentUri();
    }

    @Override
    public void requestPermission() {
        contentInfo.requestPermission();
    }

    @Override
    public Uri getLinkUri() {
        return contentInfo.getLinkUri();
    }

    @Override
    public ClipDescription getDescription() {
        return contentInfo.getDescription();
    }

    @Override
    public Object getInfo() {
        return contentInfo;
    }
}
