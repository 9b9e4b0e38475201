/*
 * Adds no behaviour of its own: the construction, the fields and the tap handler all come from
 * ContactHolder, and only the distinct type sets it apart.
 */
package holder;

import com.bramerel.beautifulwidgets.adapter.ContactIconAdapter;

import contactview.ContactItemView;

/**
 * Same construction as ContactHolder, under a separate type for the first avatar.
 */
public final class ContactThumbHolder extends ContactHolder {
    public ContactThumbHolder(ContactIconAdapter adapter, ContactItemView contactView) {
        super(adapter, contactView);
    }
}
