/*
 * Answers the location permission prompt: declining closes the weather screen, while confirming
 * asks for fine and coarse location through Dexter, with LocationPermissionListener receiving the
 * outcome.
 */
package com.bramerel.beautifulwidgets.widget.weather;

import app.dialogs.PromptListener;

import com.karumi.dexter.Dexter;

public final class PermissionRequester
  implements PromptListener
{
  
	public final ActivityWeather activity;
  public PermissionRequester(ActivityWeather activity)
  {
    this.activity = activity;
  }

  public final void onCancel()
  {
    activity.finish();
  }

  public final void onConfirm()
  {
    Dexter.withContext(this.activity).withPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}).withListener(new LocationPermissionListener(this)).check();
  }
}
