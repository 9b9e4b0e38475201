/*
 * Serves two hosts, with a cast in each callback. A contact click comes from a ShowContactView and
 * opens that contact in the system contacts app; a preview selection comes from an ActivityContact
 * and applies the chosen style. The host given to the constructor decides which callback can run
 * without a ClassCastException.
 */
package com.bramerel.beautifulwidgets.widget.contact;

import ui.ShowContactView;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.widget.Toast;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.OnPreviewSelectedListener;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;

import callbacks.ContactItemCallback;

public final class ContactItemListener implements OnPreviewSelectedListener, ContactItemCallback {
    public final KeyEvent.Callback host;

    public ContactItemListener(KeyEvent.Callback callback) {
        this.host = callback;
    }

    @Override
    public void onContactClick(int position, ItemContact itemContact) {
        Context context = ((ActivityShowContact) ((ShowContactView) this.host).activity);
        String str = itemContact.id;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(str)));
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // When no app handles the intent, a short toast is shown instead of letting the
            // exception escape.
            Toast.makeText(context, R.string.contact_not_found, 0).show();
        }
    }

    @Override
    public void onPreviewSelected(ItemPreviewWidget itemPreviewWidget) {
        ActivityContact activityContact = (ActivityContact) this.host;
        activityContact.getClass();
        activityContact.applyStyle(itemPreviewWidget.getStyle());
    }
}
