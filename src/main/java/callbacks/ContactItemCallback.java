/*
 * Callback through which a contact list reports which row was tapped.
 */
package callbacks;

import com.bramerel.beautifulwidgets.item.ItemContact;

/**
 * A tap on a contact row, with the row position and its contact.
 */
public interface ContactItemCallback {
    void onContactClick(int position, ItemContact itemContact);
}
