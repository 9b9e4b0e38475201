/*
 * Dexter reports the combined result of a multi-permission request here, and this listener reaches
 * the activity through the requester's activity field. The rationale callback continues the
 * request at once, with no extra UI.
 */
package com.bramerel.beautifulwidgets.widget.weather;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import java.util.List;

public final class LocationPermissionListener implements MultiplePermissionsListener {
      /**
       * Only its activity field is used: for the retry, the toast and finish.
       */
      public final PermissionRequester requester;
      public LocationPermissionListener(PermissionRequester requester)
      {
        this.requester = requester;
      }

      /**
       * The raw List matches the interface's list of permission requests, and its contents are not
       * read.
       */
      public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token)
      {
        token.continuePermissionRequest();
      }

      public final void onPermissionsChecked(MultiplePermissionsReport report)
      {
        // Both location permissions are required. On success the checks run again and now pass;
        // otherwise a toast is shown and the activity closes.
        if (report.areAllPermissionsGranted())
        {
          this.requester.activity.checkPermissionsAndLoad();
          return;
        }
        WidgetUtils.showToastById(R.string.permission_location_required,this.requester.activity);
        this.requester.activity.finish();
      }
    }
