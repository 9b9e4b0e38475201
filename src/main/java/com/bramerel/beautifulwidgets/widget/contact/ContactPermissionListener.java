/*
 * Handles the Dexter single-permission result for ActivityContact. A rationale request simply
 * continues the permission prompt, a denial shows a short toast and closes the activity, and a
 * grant does nothing here.
 */
package com.bramerel.beautifulwidgets.widget.contact;

import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bramerel.beautifulwidgets.R;

public final class ContactPermissionListener implements PermissionListener {
    public final ActivityContact activity;

    public ContactPermissionListener(ActivityContact activityContact) {
        this.activity = activityContact;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continues the system prompt without showing an explanation screen first.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        ActivityContact activityContact = this.activity;
        Toast.makeText(activityContact, activityContact.getString(R.string.request_permission_all), 0).show();
        activityContact.finish();
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
    }
}
