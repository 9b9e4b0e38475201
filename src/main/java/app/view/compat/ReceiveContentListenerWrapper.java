/*
 * Adapts a ContentListener to the platform listener interface so it can be set on a View; the
 * listener must also be a ContentReceiver, since it is cast to one.
 */
package app.view.compat;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

import app.coordinator.MultiTypeDelegate;
import content.ContentReceiver;

public final class ReceiveContentListenerWrapper implements OnReceiveContentListener {
    public final ContentListener listener;

    public ReceiveContentListenerWrapper(ContentListener listener) {
        this.listener = listener;
    }

    @Override
    public final ContentInfo onReceiveContent(View view, ContentInfo payload) {
        ContentInfoCompat payloadCompat = new ContentInfoCompat(new MultiTypeDelegate(payload));
        ContentInfoCompat result = ((ContentReceiver) listener).onReceiveContent(view, payloadCompat);
        // Maps the result back: null stays null, the untouched wrapper returns the original
        // payload, and anything else is unwrapped.
        return result == null ? null : result == payloadCompat ? payload :
                Objects.requireNonNull(result.impl.getContentInfo());
    }
}
