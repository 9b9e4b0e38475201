/*
 * Handles the list events of ActivityAllContact. Search text filters the contact list, a tapped
 * contact joins the selected set, a mask edit is written to one selected contact, and
 * removeContact drops one. Each change notifies the adapters that show the affected rows, and
 * additions and removals also refresh the done button. All state lives on the activity; this class
 * only changes it.
 */
package com.bramerel.beautifulwidgets.widget.contact;

import app.ui.widget.TextChangeListener;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import callbacks.ContactItemCallback;
import dialogs.MaskChangeListener;

import java.util.ArrayList;

public final class ContactListHandler implements TextChangeListener, MaskChangeListener, ContactItemCallback {
    public final ActivityAllContact activity;

    public ContactListHandler(ActivityAllContact activityAllContact) {
        this.activity = activityAllContact;
    }

    @Override
    public void updateMask(ArrayList arrCrop) {
        ActivityAllContact activity = this.activity;
        // spareCount is the index of the selected contact being edited, so it must be a valid
        // index into selectedContacts.
        activity.selectedContacts.get(activity.spareCount).mask = arrCrop;
        activity.avatarAdapter.notifyItemChanged(activity.spareCount);
    }

    @Override
    public void onTextChange(String key) {
        this.activity.contactListAdapter.filter(key);
    }

    @Override
    public void onContactClick(int position, ItemContact itemContact) {
        ActivityAllContact activity = this.activity;
        // This is an equality check, so taps cannot grow the list past maxCount. With maxCount 3
        // and three contacts selected, a fourth tap only shows the toast.
        if (activity.selectedContacts.size() == activity.maxCount) {
            WidgetUtils.showToastById(R.string.limit_selected, activity);
            return;
        }
        // Ignore contacts that are already selected
        for (ItemContact itemContact2 : activity.selectedContacts) {
            if (itemContact2.id.equals(itemContact.id)) {
                return;
            }
        }
        activity.selectedContacts.add(itemContact);
        // Redraws the tapped row in the full list and inserts the new avatar at the end of the
        // selected strip.
        activity.contactListAdapter.notifyItemChanged(position);
        activity.avatarAdapter.notifyItemInserted(activity.selectedContacts.size() - 1);
        activity.refreshDoneButton();
    }

    /** Drops the selected contact at this avatar position; the list redraws its checked rows. */
    public void removeContact(int position) {
        activity.selectedContacts.remove(position);
        // The whole strip is refreshed because a removal shifts the position of every later
        // avatar.
        activity.avatarAdapter.notifyDataSetChanged();
        activity.contactListAdapter.notifyDataSetChanged();
        activity.refreshDoneButton();
    }
}
