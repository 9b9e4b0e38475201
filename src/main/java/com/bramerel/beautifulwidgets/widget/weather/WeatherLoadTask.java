/*
 * Background work with two modes set by the constructor, where first and second hold different
 * types in each mode. Mode 0 gathers theme styles for ActivityCustomWeather: one per folder in the
 * icon directory, then remote entries from a downloaded JSON list, and posts the merged list to
 * the handler as what 1. Mode 1 resolves a place name for the given coordinates into
 * ActivityWeather's currentWeather. It then sends what 1 to the handler stored in the
 * WeatherCallback, which runs WeatherHandler mode 0.
 */
package com.bramerel.beautifulwidgets.widget.weather;

import com.google.gson.Gson;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.weather.item.ItemStyle;

import java.io.File;
import java.util.ArrayList;


public final class WeatherLoadTask implements Runnable {
     
	public final Object first;
    public final Object second;

    public final int mode;

	public WeatherLoadTask(ActivityCustomWeather act, Handler h)
	{
		this.mode = 0;
		this.second = h;
		this.first = act;
	}
	public WeatherLoadTask(WeatherCallback cb, double[] location)
	{
		this.mode = 1;
		this.second = cb;
		this.first = location;
	}
	@Override
	public void run() {
		switch(this.mode)
		{

			case 0:
				Handler h = (Handler) this.second;
				ActivityCustomWeather act = (ActivityCustomWeather) this.first;
				String folderPath = WidgetUtils.getWeatherIconDir(act);
				File iconFolder = new File(folderPath);
				// The list is built here and handed to the main thread, which adds it to the
				// adapter's styles.
				ArrayList<ItemStyle> found = new ArrayList<>();
				// list returns null when the directory does not exist or cannot be read, which
				// leaves no local styles.
				String[] folderNames = iconFolder.list();
				if(folderNames != null && folderNames.length > 0) {
					for(String folderName : folderNames) {
						found.add(new ItemStyle(folderPath,folderName));
					}
				}
				try {
					ArrayList arrayList = (ArrayList) new Gson().fromJson(WidgetUtils.downloadText("https://raw.githubusercontent.com/example-user/widget_image/master/style_weather_new.json") , new TypeToken<ArrayList<ItemStyle>>() {
							}.getType());
					if(arrayList!=null && arrayList.size() > 0) {
						// A remote entry whose name already exists is skipped, so a downloaded
						// local copy wins.
						A:
						for(Object response : arrayList) {
							ItemStyle item = (ItemStyle) response;
							for(ItemStyle s : found) {
								// For example, a local rain and a remote rain keep only the local
								// one, while a remote sun not on disk is appended after the local
								// entries.
								if(s.getName().equals(item.getName())) continue A;
							}
							found.add(item);
						}
					}
				} catch (Exception e) {
					// without the remote list, only the local styles are shown
				}
				// Local styles come first in the posted list.
				h.sendMessage(h.obtainMessage(1, found));
				break;
			default:
				// first holds latitude at index 0 and longitude at index 1, as onLocation passed
				// them.
				WeatherCallback cb = (WeatherCallback)this.second;
				((ActivityWeather) cb.activity).currentWeather.setName(WidgetUtils.getPlaceName(((ActivityWeather) cb.activity), ((double[]) this.first)[0], ((double[]) this.first)[1]));
				((Handler) cb.folder).sendEmptyMessage(1);
				break;	
			
		
		}
	}
}
