/*
 * Dialog and list listener for ActivityWeather. Its mode tells which dialog it serves: in mode 1,
 * the no-network dialog, confirm retries loading, while cancel finishes the activity in every
 * mode.
 */
package com.bramerel.beautifulwidgets.widget.weather;

import app.dialogs.PromptListener;

import com.bramerel.beautifulwidgets.utils.ResultCodeListener;

public final class ActivityWeatherCallback implements PromptListener,ResultCodeListener {

	public final ActivityWeather activity;
public final int mode;
	public ActivityWeatherCallback(ActivityWeather activity,int mode)
	{
this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		switch(mode){
		case 1:
		activity.finish();
		break;
		default:
		activity.finish();
		break;
		}
	}

	/**
	 * Stores the tapped style id on the widget, then opens customization.
	 */
	@Override
	public void onResultCode(int resultCode) {
	activity.widget.setStyle(resultCode);
		activity.openCustomWeather();
	}

	@Override
	public void onConfirm() {
		// Modes other than 1 do nothing on confirm.
		switch(mode){
		case 1:
		activity.checkPermissionsAndLoad();
		break;
		
		}
	}

}
