/*
 * Fills a list owned by the caller on whatever thread runs it. It then signals the caller's
 * Handler with message 1, whether or not the query succeeded. Rows arrive in case-insensitive name
 * order, each made from the id, display name and photo URI columns. The list is appended to and
 * never cleared here, so anything already in it stays.
 */
package loaders;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.ContactsContract;

import com.bramerel.beautifulwidgets.item.ItemContact;

import java.util.ArrayList;

/**
 * Worker-thread query of the device contacts, sorted by name, into list; then posts message 1.
 * Without the contacts permission the list stays empty.
 */
public final class ContactLoader implements Runnable {
    public final Context context;
    public final ArrayList<ItemContact> list;
    public final Handler handler;

    public ContactLoader(Context context, ArrayList<ItemContact> list, Handler handler) {
        this.context = context;
        this.list = list;
        this.handler = handler;
    }

    @Override
    public void run() {
        String[] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, ContactsContract.Contacts.PHOTO_URI};
        // Try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, null, null,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " COLLATE NOCASE")) {
            // The query can return null; the null check then ends the loop at once and the list
            // stays empty.
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(1);
                // A null display name becomes an empty string, while a null photo URI is passed on
                // as it is.
                list.add(new ItemContact(cursor.getString(0), name == null ? "" : name, cursor.getString(2)));
            }
        } catch (RuntimeException ignored) {
            // A denied permission or a missing provider leaves the list empty.
        }
        // Sent after the try, so it also runs after a failure and the receiver always learns that
        // loading ended.
        handler.sendEmptyMessage(1);
    }
}
