/*
 * Main-thread receiver for the weather load chain in ActivityWeather. Mode 0 handles the signal
 * sent after the place name is set and starts loadWeatherData. Any other mode handles the fetch
 * result: it closes the loading dialog, then shows either the weather or an error dialog whose
 * cancel finishes the activity. Both modes ignore messages once the activity is going away.
 */
package com.bramerel.beautifulwidgets.widget.weather;

import app.appset.TaskDispatcher;
import app.dialogs.MessageDialog;

import android.os.Handler;
import android.os.Message;

import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;

public final class WeatherHandler implements Handler.Callback {
	  public final ActivityWeather activity;
	public final int mode;
 public WeatherHandler(ActivityWeather activity,int mode)
	{
		this.mode = mode;
		this.activity = activity;
	}
  public final boolean handleMessage(Message message)
  {
	  switch(this.mode){
		   case 0:
	 			if(activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) return true;
				activity.loadWeatherData();
			return true;
			default:
	  
	  if(activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) return true;
		if(activity.loadingDialog!= null && activity.loadingDialog.isShowing()){
			activity.loadingDialog.cancel();
		}
          // what 2 carries the loaded ItemWeather in obj; any other value is treated as failure.
          if(message.what == 2)
		{
          activity.currentWeather = (ItemWeather) message.obj;
			new Thread(new TaskDispatcher(activity,27)).start();
			activity.itemAdapter.items = activity.currentWeather;
			activity.itemAdapter.notifyDataSetChanged();
		}
		else{
			new MessageDialog(activity,new ActivityWeatherCallback(activity,2)).show();
		}
          // Returning false lets the Handler's own handleMessage run, which does nothing for a
          // plain Handler.
          return false;

}
  }
}
