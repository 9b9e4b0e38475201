// Stand-in for Glide's ResourceRecycler.ResourceRecyclerCallback (package-private there): recycles
// the resource of message 1.
package recycling;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

public final class HandlerCallback implements Handler.Callback {
    public HandlerCallback(int kind) {
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((Resource) message.obj).recycle();
            return true;
        }
        return false;
    }
}
