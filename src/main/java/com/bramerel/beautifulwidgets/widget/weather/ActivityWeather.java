/*
 * Entry screen for creating a weather widget: it shows cached weather in a two-column grid of
 * styles and refreshes the weather when needed. checkPermissionsAndLoad checks location
 * permissions and the network, then either reuses data loaded within the current hour or starts a
 * chain. The chain runs requestLocation, WeatherCallback.onLocation, WeatherLoadTask resolving the
 * place name, WeatherHandler mode 0 calling loadWeatherData, and WeatherHandler mode 1 showing the
 * result. Choosing a style sends the widget, as JSON, to ActivityCustomWeather; in change mode
 * that happens at once.
 */
package com.bramerel.beautifulwidgets.widget.weather;

import com.google.gson.Gson;
import app.dialogs.MessageDialog;
import app.dialogs.ProgressDialog;
import app.dialogs.PromptDialog;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import app.layout.HeaderSpanLookup;

import com.bramerel.beautifulwidgets.BaseActivityWidget;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.MultiTypeAdapter;
import com.bramerel.beautifulwidgets.utils.ConnectivityLocator;
import com.bramerel.beautifulwidgets.utils.WeatherFetcher;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;

import java.util.Calendar;


public class ActivityWeather extends BaseActivityWidget {

	public ProgressDialog loadingDialog;
	
	public ItemWeather currentWeather;

	public MultiTypeAdapter itemAdapter;
	
	/**
	 * j stays 1 only when both permissions are granted, since checkSelfPermission returns 0 for
	 * granted. Without them, a prompt leads to PermissionRequester; without a network, a dialog
	 * offers a retry that calls this method again.
	 */
	public final void checkPermissionsAndLoad() {
		int j = 1;
	      
	        for (String perm : new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION})
	            j &= ContextCompat.checkSelfPermission(this, perm) == 0 ? 1 : 0;
	      
	        if (j == 0) {
	            new PromptDialog(this, new PermissionRequester(this)).show();
	        }
	        else{
			ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (!(cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected())) {
			new MessageDialog(this, R.string.no_network, R.string.no_network_message, R.string.close, new ActivityWeatherCallback(this,1)).show();
		}else{
			// Cached weather is reused only when the stored load time has the same day of year and
			// hour as now: data loaded at 14:05 is reused at 14:50, but a check at 15:01 reloads.
			// Without current data it always reloads.
			if(currentWeather.getCurrent()!= null){
				Calendar cal = Calendar.getInstance();
				int timeDay = cal.get(Calendar.DAY_OF_YEAR);
				int timeHourOfDay = cal.get(Calendar.HOUR_OF_DAY);
				cal.setTimeInMillis(getSharedPreferences("SharedPreferences",MODE_PRIVATE).getLong("time_load_weathers",0));
				int timeDay_1 = cal.get(Calendar.DAY_OF_YEAR);
				int timeHourOfDay_1 = cal.get(Calendar.HOUR_OF_DAY);
				if(timeDay == timeDay_1 && timeHourOfDay == timeHourOfDay_1){
					itemAdapter.items = currentWeather;
					itemAdapter.notifyDataSetChanged();
				} else {
					requestLocation();
				}
			}else{
				requestLocation();
			}
			
			}
        }
		
	}

	// Shows the progress dialog and requests the current location
	public final void requestLocation() {
		// When the dialog's percent view already exists, the text is set there; otherwise message
		// is set so it shows once the dialog is built.
		if(loadingDialog.percentText!=null){
			loadingDialog.percentText.setText(R.string.detect_location);
		}else {
			loadingDialog.message = loadingDialog.getContext().getString(R.string.detect_location);
		}
	
	// The guard keeps a second call from re-showing an open dialog; the dialog stays up until
	// WeatherHandler or WeatherCallback.onFailure cancels it.
	if(!loadingDialog.isShowing()){
		loadingDialog.show();
	}
	
		// The mode 0 handler is stored in the callback's second field; WeatherLoadTask signals it
		// once the place name is set, which starts loadWeatherData.
		Handler handler = new Handler(new WeatherHandler(this,0));
		ConnectivityLocator locator = new ConnectivityLocator(this);
		locator.requestLocation(new WeatherCallback(this,handler));
	}


	// Load weather data for the stored location
	public final void loadWeatherData() {
		// Needs lat, lon and name already set on currentWeather; WeatherHandler mode 1 treats a
		// message with what 2 as success.
		Handler handler = new Handler(new WeatherHandler(this, 1));
		new Thread(new WeatherFetcher(
			currentWeather.getLat(),
			currentWeather.getLon(),
			currentWeather.getName(),
			handler
		)).start();
	}

	public final void openCustomWeather()
	{
		Intent in = new Intent(this, ActivityCustomWeather.class);
		// The whole widget state travels as JSON, and data_widget_change passes the change-mode
		// flag on.
		String stringData = new Gson().toJson(widget);
		in.putExtra("data_widget",stringData);
		in.putExtra("data_widget_change",changeMode);
		launchOrShowAd(in);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(changeMode) {
			openCustomWeather();
			return;
		}
		widget.setType(1);
		currentWeather = WidgetUtils.loadWeather(this);
		// currentWeather is never null after this, so later calls read it without checks.
		if(currentWeather == null) currentWeather = new ItemWeather();
	 	 contentLayout.setTitle(R.string.weather_title);
	 	loadingDialog = new ProgressDialog(ActivityWeather.this);
		RecyclerView recyclerView = new RecyclerView(this,null);
		// These style ids match the ones shouldShowRate in ActivityCustomWeather checks.
		itemAdapter = new MultiTypeAdapter(currentWeather, getSharedPreferences("preferences",MODE_PRIVATE).getBoolean("pay_subs",true), new int[]{0, 2, 4, 5, 6, 8, 9, 15, 16, 17}, new ActivityWeatherCallback(this,0), 2);
	 	recyclerView.setAdapter(itemAdapter);
		
	 	GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
		gridLayoutManager.setSpanSizeLookup(new HeaderSpanLookup(1));
		recyclerView.setLayoutManager(gridLayoutManager);

		// Side margins scale with screen width: a screen 1080 pixels wide gives 21 pixels on each
		// side.
		int spacing = getResources().getDisplayMetrics().widthPixels / 50;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		params.setMargins(spacing,0,spacing,0);
		contentLayout.addContent(recyclerView,params);
        
		checkPermissionsAndLoad();
	}
	
}
