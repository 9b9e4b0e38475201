/*
 * Binds one contact avatar view to its adapter and installs its tap handler in the constructor.
 * Every holder built this way reacts to taps with no further setup, and the same listener stays
 * attached while the view is rebound.
 */
package holder;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.adapter.ContactIconAdapter;

import app.ui.widget.ClickHandler;
import contactview.ContactItemView;

/**
 * Avatar of one selected contact in ContactIconAdapter kind 1. A tap opens its mask dialog, or
 * removes it from the selection where the style takes no mask (ClickHandler 7).
 */
public class ContactHolder extends RecyclerView.ViewHolder {
    public final ContactIconAdapter adapter;
    public final ContactItemView contactView;

    public ContactHolder(ContactIconAdapter adapter, ContactItemView contactView) {
        super(contactView);
        this.adapter = adapter;
        this.contactView = contactView;
        // ClickHandler is given kind 7 together with this holder and the view it is attached to.
        contactView.setOnClickListener(new ClickHandler(7, this, contactView));
    }
}
