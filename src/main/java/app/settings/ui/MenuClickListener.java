/*
 * Handles taps on settings menu items, with the action code fixed at construction choosing what
 * happens. The choices are going back, opening a web page, opening notification listener settings,
 * showing a rating or choice dialog, sending feedback, or showing a placeholder toast. Code 1 does
 * nothing, and any code not matched opens the choice dialog in its second variant.
 */
package app.settings.ui;

import app.coordinator.MultiTypeDelegate;
import app.dialogs.SettingChoiceDialog;
import app.dialogs.RatingDialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.bramerel.beautifulwidgets.service.MyServiceNotification;
import com.bramerel.beautifulwidgets.setting.ActivitySetting;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class MenuClickListener implements View.OnClickListener {
  public final int action;
  public final SettingsLayout host;

  public MenuClickListener(SettingsLayout host, int n) {
    action=n;
    this.host=host;
  }

  @Override
  public void onClick(final View v) {
    switch (action) {
      case 0: {
        host.activitySetting.onBackPressed();
        return;
      }
      case 1: {
        return;
      }
      case 2: {
        Context context = host.getContext();
        try {
          // If no app can handle the VIEW intent, the exception is caught and a toast with a
          // string resource is shown instead.
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse("https://blog.example".replace("HTTPS", "https")));
          context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          WidgetUtils.showToast(context, context.getString(2131952009));
        }
        return;
      }
      case 3: {
        // Opens the notification listener settings with this app's service highlighted.
        ActivitySetting activity = host.activitySetting;
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        Bundle bundle = new Bundle();
        // The component string is the package name, a slash and the service's class name. It is
        // sent both as a direct extra and inside the bundle passed as show_fragment_args.
        String component = activity.getPackageName() + "/" + MyServiceNotification.class.getName();
        bundle.putString(":settings:fragment_args_key", component);
        intent.putExtra(":settings:fragment_args_key", component);
        intent.putExtra(":settings:show_fragment_args", bundle);
        try {
          // Any failure to launch, not only a missing activity, falls back to a short toast
          // (duration 0 is Toast.LENGTH_SHORT).
          activity.settingsLauncher.launch(intent);
        } catch (Exception e) {
          Toast.makeText(activity, "Please open Setting", 0).show();
        }
        return;
      }
      case 4: {
        final SettingsLayout sv = host;
        Dialog d = new RatingDialog(sv.getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of color 0 is fully transparent, so only the dialog's own layout is
        // visible.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        d.show();
        return;
      }
      case 5: {
        WidgetUtils.showToast(host.getContext(), "Function coming soon");
        return;
      }
      case 6: {
        Toast.makeText(host.getContext(), "Coming soon", 0).show();
        return;
      }
      case 7: {
        Toast.makeText(host.getContext(), "Fan page coming soon", 0).show();
        return;
      }
      case 8: {
        WidgetUtils.sendFeedbackEmail(host.getContext());
        return;
      }
      case 9: {
        // Choice dialog with delegate code 21, built with the constructor that takes an extra byte
        // argument; the default branch uses code 22 and the shorter constructor.
        new SettingChoiceDialog(host
            .getContext(),
            new MultiTypeDelegate(this, 21),
            (byte) 0)
            .show();
        return;
      }
      default: {
        new SettingChoiceDialog(host.getContext(), new MultiTypeDelegate(this, 22))
            .show();
      }
    }
  }

}
