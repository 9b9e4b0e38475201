/*
 * Runs on the handler's thread when a loader posts its result, and merges the loaded data into the
 * screen that asked for it. Each instance serves the one kind fixed at construction, so target and
 * extra must have the types that kind expects or the casts fail. Kinds 1 to 3 read the list from
 * message.obj, while kind 4 ignores obj and takes the contacts from extra.
 */
package callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.adapter.MultiTypeAdapter;
import com.bramerel.beautifulwidgets.widget.contact.ContactListHandler;

import widget.picker.PickerAdapter;

import java.util.ArrayList;

/**
 * Receives message 1 once a background list loader is done. Kinds 1 to 3: target is the adapter
 * (2 a MultiTypeAdapter, 1 and 3 a PickerAdapter), extra its activity and the message's list is
 * appended to the adapter's items, then redrawn while the activity lives. Kind 4:
 * target is the contact screen's ContactListHandler and extra the loaded contacts.
 */
public final class ListLoadedHandler implements Handler.Callback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ListLoadedHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false for any other message lets the Handler pass it on to its own
        // handleMessage.
        if (message.what != 1) {
            return false;
        }
        if (kind == 4) {
            ContactListHandler listHandler = (ContactListHandler) target;
            if (!listHandler.activity.isDestroyed() && !listHandler.activity.isFinishing()) {
                // Contacts are merged only while the screen lives, and the adapter's filter is
                // then run again with an empty query.
                listHandler.activity.allContacts.addAll((ArrayList) extra);
                listHandler.activity.contactListAdapter.filter("");
            }
            return true;
        }
        ArrayList items = kind == 2 ? (ArrayList) ((MultiTypeAdapter) target).items : ((PickerAdapter) target).items;
        // Items are appended even when the activity is already gone; only the redraw below depends
        // on it.
        items.addAll((ArrayList) message.obj);
        Activity activity = (Activity) extra;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            ((RecyclerView.Adapter) target).notifyDataSetChanged();
        }
        return true;
    }
}
