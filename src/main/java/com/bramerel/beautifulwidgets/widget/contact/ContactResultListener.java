/*
 * Receives two kinds of result for ActivityCustomContact: the contact list returned by
 * ActivityAllContact as JSON, and a colour picked in the colour section. A usable non-empty list
 * replaces the widget's contacts and refreshes the preview; otherwise the widget keeps what it
 * had. The editor closes whenever the widget would be left with no contacts at all.
 */
package com.bramerel.beautifulwidgets.widget.contact;

import com.google.gson.Gson;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.reflect.TypeToken;
import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemContact;

import java.util.ArrayList;


public final class ContactResultListener implements ActivityResultCallback, ColorSelectListener {
    public final ActivityCustomContact activity;

    public ContactResultListener(ActivityCustomContact activityCustomContact) {
        this.activity = activityCustomContact;
    }

    // Takes the contacts picked in ActivityAllContact; closes the editor when the widget is left without any
    @Override
    public void onActivityResult(Object obj) {
        boolean hasJson;
        ActivityCustomContact activity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;

        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                ArrayList list = new ArrayList();
                String string = intent.getStringExtra("data_contact");
                // A null or empty extra counts as no JSON, so the list stays the empty one created
                // above.
                if (string == null) {
                    hasJson = false;
                } else {
                    hasJson = !string.isEmpty();
                }
                if (hasJson) {
                    try {
                        // If parsing fails, list stays the empty list; JSON "null" makes it null.
                        // Both cases reach the fallbacks below.
                        list = (ArrayList) new Gson().fromJson(string, new TypeToken<ArrayList<ItemContact>>() {
                        }.getType());
                    } catch (Exception e) {
                    }
                }
                if (list != null && list.size() != 0) {
                    activity.widget.setArrContact(list);
                    activity.refreshPreview();
                    return;
                } else if (activity.widget.getArrContact() != null && activity.widget.getArrContact().size() != 0) {
                    return;
                } else {
                    activity.finish();
                    return;
                }
            }
        }
        // Reached on a cancelled result or one with no data. Cancelling the first pick for a
        // widget with no contacts closes the editor.
        if (activity.widget.getArrContact() == null || activity.widget.getArrContact().size() == 0) {
            activity.finish();
        }
    }

    @Override
    public void onColorSelected(ItemColorDefault itemColorDefault) {
        ActivityCustomContact activity = this.activity;
        // Only colorStart of the chosen colour is stored, in colour slot 0.
        activity.widget.addColor(0, itemColorDefault.colorStart);
        activity.refreshPreview();
    }
}
