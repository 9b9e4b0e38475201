/*
 * Handles the two navigation buttons of ShowContactView. Mode 0 acts as the back button; any other
 * mode opens MainActivity with the shown widget's id and then closes this screen.
 */
package com.bramerel.beautifulwidgets.widget.contact;

import ui.ShowContactView;

import android.content.Intent;
import android.view.View;

import com.bramerel.beautifulwidgets.MainActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final ShowContactView host;

    public NavigationClickListener(ShowContactView showContactView, int mode) {
        this.mode = mode;
        this.host = showContactView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((ActivityShowContact) this.host.activity).onBackPressed();
                return;
            default:
                ActivityShowContact activityShowContact = (ActivityShowContact) this.host.activity;
                activityShowContact.getClass();
                Intent intent = new Intent(activityShowContact, MainActivity.class);
                // Reads the widget that ActivityShowContact found in onCreate, which is set only
                // when that activity was opened with a matching widget id.
                intent.putExtra("data_widget", activityShowContact.widget.getIdWidget());
                activityShowContact.startActivity(intent);
                activityShowContact.finish();
                return;
        }
    }
}
