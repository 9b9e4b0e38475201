/*
 * Writes a switch's state to shared preferences, choosing the key from the action code: code 0
 * writes temp_value and any other code writes time_format_24h.
 */
package app.settings.ui;

import android.widget.CompoundButton;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final int action;
  public final SettingsLayout host;

  public PreferenceToggleListener(SettingsLayout host,int n){
    action=n;
    this.host=host;
  }

  @Override
  public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
    switch (action) {
      case 0: {
        // The stored value is the inverse of the checked state, so checking the switch saves
        // false; apply writes to disk in the background.
        WidgetUtils.getPreferences(host.getContext()).edit().putBoolean("temp_value", !isChecked).apply();
        return;
      }
      default: {
        WidgetUtils.getPreferences(host.getContext()).edit().putBoolean("time_format_24h", !isChecked).apply();
      }
    }
  }
}
