/*
 * Handles the two actions of a CustomWeatherHolder, reaching ActivityCustomWeather through the
 * adapter's listener callback and using the holder's layout position. Action 0 deletes the stored
 * background image file for that item, then updates the list, the saved backgrounds and the
 * preview. Any other action records the item and launches an image picker.
 */
package app.weather.holder;

import android.view.View;

import com.bramerel.beautifulwidgets.item.ItemBgWeather;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.weather.ActivityCustomWeather;
import com.bramerel.beautifulwidgets.widget.weather.ActivityCustomWeatherCallback;

import java.io.File;

public final class WeatherActionListener implements View.OnClickListener {
    public final int action;
    public final CustomWeatherHolder holder;

    public WeatherActionListener(CustomWeatherHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        CustomWeatherHolder clicked = this.holder;
        switch (i) {
            case 0: {
                ActivityCustomWeatherCallback callback = (ActivityCustomWeatherCallback) clicked.adapter.listener;
                int layoutPosition = clicked.getLayoutPosition();
                ActivityCustomWeather activity = callback.activity;
                String name = ((ItemBgWeather) activity.bgWeathers.get(layoutPosition)).getName();
                // A null or empty name means no image is stored, so the tap does nothing.
                if (name != null && !name.isEmpty()) {
                    // Delete the stored background image and clear it from the item
                    new File(WidgetUtils.getWeatherBackgroundDir(activity) + "/" + name).delete();
                    ((ItemBgWeather) activity.bgWeathers.get(layoutPosition)).setName(null);
                    activity.bgAdapter.notifyItemChanged(layoutPosition);
                    activity.saveCustomBackgrounds();
                    activity.refreshPreview();
                }
                return;
            }
            default: {
                ActivityCustomWeatherCallback callback = (ActivityCustomWeatherCallback) clicked.adapter.listener;
                int layoutPosition = clicked.getLayoutPosition();
                ActivityCustomWeather activity = callback.activity;
                // Position and request code are stored on the activity before the picker opens,
                // since the launcher call itself carries neither.
                activity.selectedPosition = layoutPosition;
                activity.requestCode = 11;
                WidgetUtils.launchImagePicker(activity.pickWeatherBackgroundLauncher);
                return;
            }
        }
    }
}
