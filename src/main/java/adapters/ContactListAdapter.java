/*
 * Shows a filtered copy of a contact list as checkable rows. filter rebuilds contacts from all and
 * refreshes the list. The RecyclerView then counts and binds rows from contacts only, so nothing
 * shows until filter has run once. Binding checks a row when selected holds a contact with the
 * same id. Each holder gets this adapter so its taps can reach listener.
 */
package adapters;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lists.ContactViewHolder;

import callbacks.ContactItemCallback;

import com.bramerel.beautifulwidgets.item.ItemContact;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Contact rows (photo, name, check mark) over the part of all that matches the last filter.
 * Contacts found in selected are checked; selected may be null.
 */
public final class ContactListAdapter extends RecyclerView.Adapter<ContactViewHolder> {
    /**
     * Only read here, never changed; the shown rows are rebuilt from it.
     */
    public final ArrayList all;
    public final ArrayList selected;
    public final ContactItemCallback listener;
    /**
     * The rows on screen, a subset of all kept in all's order; only filter fills it.
     */
    public final ArrayList contacts = new ArrayList();

    public ContactListAdapter(ArrayList all, ArrayList selected, ContactItemCallback listener) {
        this.all = all;
        this.selected = selected;
        this.listener = listener;
    }

    /**
     * Keeps the contacts whose name contains key, ignoring case. An empty key keeps them all.
     */
    public void filter(String key) {
        // Null and blank keys both become empty and so keep every contact; e.g. " Ann " becomes
        // "ann" and matches "Joanna".
        String k = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        contacts.clear();
        for (Object o : all) {
            ItemContact c = (ItemContact) o;
            // A contact with a null name is dropped by any non-empty key.
            if (k.isEmpty() || (c.name != null && c.name.toLowerCase(Locale.ROOT).contains(k))) contacts.add(c);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(this, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        ItemContact c = (ItemContact) contacts.get(position);
        holder.nameText.setText(c.name);
        // Cleared first so a recycled row never keeps the previous contact's photo when this one
        // has none.
        holder.photoView.setImageDrawable(null);
        if (c.photo != null && !c.photo.isEmpty()) holder.photoView.setImageURI(Uri.parse(c.photo));
        boolean checked = false;
        if (selected != null) {
            // Matching is by id, not identity, so selected may hold different ItemContact objects
            // for the same contact.
            for (Object o : selected) if (((ItemContact) o).id.equals(c.id)) checked = true;
        }
        holder.checkView.setVisibility(checked ? 0 : 8);
    }
}
