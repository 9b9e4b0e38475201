/*
 * Callback shared by two flows, chosen by which methods are called. The download methods cast
 * activity to ActivityCustomWeather and treat folder as the icon directory path, while onLocation
 * and onFailure cast it to ActivityWeather and treat folder as the Handler built in
 * requestLocation. An instance must be built with the matching activity and second argument, or
 * the casts throw ClassCastException. Most methods return early once the activity is finishing,
 * destroyed or changing configuration.
 */
package com.bramerel.beautifulwidgets.widget.weather;

import app.callbacks.ProgressCallback;
import app.dialogs.MessageDialog;
import app.ui.CallbackDispatcher;

import android.widget.Toast;

import com.bramerel.beautifulwidgets.BaseActivityWidget;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.utils.LocationListener;
import com.bramerel.beautifulwidgets.widget.weather.item.ItemStyle;

public final class WeatherCallback implements ProgressCallback,LocationListener {


  public final BaseActivityWidget activity;
    public final Object folder;

	 public WeatherCallback(BaseActivityWidget activity,Object folder)
	{
		this.activity = activity;
		this.folder = folder;
	}

    @Override
    public void onDownloadFailed() {
		ActivityCustomWeather act = ((ActivityCustomWeather)activity);
		if(act.isDestroyed() || act.isFinishing() || act.isChangingConfigurations()) return;
		if(act.progressDialog.isShowing()){

			act.progressDialog.cancel();

		}
		Toast.makeText(act, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setProgress(int p) {
		ActivityCustomWeather act = ((ActivityCustomWeather)activity);
		if(act.isDestroyed() || act.isFinishing() || act.isChangingConfigurations()) return;
		act.progressDialog.setPercent(p);
    }

    @Override
    public void onDownloadFinished() {
		ActivityCustomWeather act = ((ActivityCustomWeather)activity);
		if(act.isDestroyed() || act.isFinishing() || act.isChangingConfigurations()) return;
		if(act.progressDialog.isShowing()){

			act.progressDialog.cancel();

		}
		// Replaces the downloaded entry in place with a local entry, built the same way
		// WeatherLoadTask builds entries for folders on disk, so the row keeps its position.
		int index = act.styles.indexOf(act.selectedStyle);
		act.styles.remove(index);
		act.styles.add(index,new ItemStyle(((String)folder),act.selectedStyle.getName()));
		act.styleAdapter.notifyItemChanged(index);
    }

    @Override
    public void onUnzipStarted() {
		ActivityCustomWeather act = ((ActivityCustomWeather)activity);
		String name = act.selectedStyle.getName();
		// Shows the style name in the percent view while unzipping.
		if(act.progressDialog.percentText!= null && act.progressDialog.isShowing()){
			act.progressDialog.percentText.setText(name);
		}
	
    }

	@Override
	public void onLocation(double[] latLon) {
		
		ActivityWeather act = ((ActivityWeather)activity);
		if(act.isDestroyed() || act.isFinishing() || act.isChangingConfigurations()) return;
		// Coordinates are stored first; the place name is then resolved on a background thread by
		// WeatherLoadTask, which signals the handler when done.
		act.currentWeather.setLat(latLon[0]);
		act.currentWeather.setLon(latLon[1]);
		new Thread(new WeatherLoadTask(this,latLon)).start();
	}

	@Override
	public void onFailure() {
		ActivityWeather act = ((ActivityWeather)activity);
		if(act.isDestroyed() || act.isFinishing() || act.isChangingConfigurations()) return;
		// If locating failed but a previous location with weather data exists, reload the weather for it
		if(act.currentWeather.getCurrent() != null && (act.currentWeather.getLat() != 0 || act.currentWeather.getLon() != 0)) {
			act.loadWeatherData();
		} else {
			if(act.loadingDialog != null && act.loadingDialog.isShowing()) {
				act.loadingDialog.cancel();
			}
			new MessageDialog(act,R.string.something_went_wrong, R.string.request_location_error, R.string.close, new CallbackDispatcher(this, 14)).show();
		}
	}



}
