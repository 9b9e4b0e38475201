/*
 * Customization screen for a weather widget: it lists day and night background slots per weather
 * code, then text color, font, corner and shadow sections, and a theme list. In onCreate, saved
 * backgrounds from the widget are merged into the fixed slot list, and styles are filled in later
 * by WeatherLoadTask. Picking a background goes through ActivityCustomWeatherCallback, which
 * starts a crop; the crop result returns here, names the slot and saves it back to the widget.
 * Fields are public because the callback classes read and write them, so selectedPosition,
 * requestCode, mPendingCroppedName and selectedStyle carry state between those calls.
 */
package com.bramerel.beautifulwidgets.widget.weather;

import app.dialogs.CallbackTask;
import app.dialogs.ProgressDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.ContentAdapter;
import com.bramerel.beautifulwidgets.adapter.MultiTypeAdapter;
import com.bramerel.beautifulwidgets.item.ItemBgWeather;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.weather.item.ItemStyle;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

public class ActivityCustomWeather extends BaseCustomActivity {

	/**
	 * Registered while the activity is being constructed, because the result API requires
	 * registration before the activity starts; picker results go to
	 * ActivityCustomWeatherCallback.onActivityResult.
	 */
	public final ActivityResultLauncher pickWeatherBackgroundLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityCustomWeatherCallback(this));
	public ProgressDialog progressDialog;
	public ArrayList styles,bgWeathers;
	public int selectedPosition,requestCode;
	public ItemStyle selectedStyle;
	/**
	 * File name chosen just before the crop starts; it is read back only when the crop succeeds.
	 */
	public String mPendingCroppedName;

	public ContentAdapter bgAdapter;
	
	public MultiTypeAdapter styleAdapter;
	/**
	 * Receives the crop result, since UCrop is started with the request-code form of start. The
	 * slot at selectedPosition takes the new name, so that index must still point at the slot the
	 * user tapped. The row is redrawn, the list is saved and the preview is refreshed; a cancelled
	 * crop changes nothing.
	 */
	@Override
	public final void onActivityResult(int requestCode2, int resultCode2, Intent data) {
		super.onActivityResult(requestCode2, resultCode2, data);
		if(resultCode2 == RESULT_OK) {
			if(requestCode2 == UCrop.REQUEST_CROP) {
				ItemBgWeather item = (ItemBgWeather) bgWeathers.get(selectedPosition);
				item.setName(mPendingCroppedName);
				bgAdapter.notifyItemChanged(selectedPosition);
				saveCustomBackgrounds();
				refreshPreview();
			}
		}
	}

	@Override
	public final void onBackPressed() {
		// Outside change mode, delete the picked background images
		if(!changeMode) {
			// Names restored from the widget in onCreate are in this list too, so their files are
			// removed as well.
			for(ItemBgWeather item : (ArrayList<ItemBgWeather>) bgWeathers) {
				if(item.getName() != null && !item.getName().isEmpty()) {
					WidgetUtils.deleteDirectoryAsync(WidgetUtils.getWeatherBackgroundDir(this) + "/" + item.getName());
				}
			}
		}
		super.onBackPressed();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The preview is drawn before any section is built; later changes call refreshPreview
		// again.
		refreshPreview();
		addTitle(R.string.background);
		bgWeathers = new ArrayList();
		// One day and one night entry per weather code
		bgWeathers.add(new ItemBgWeather(800,false));
		bgWeathers.add(new ItemBgWeather(800,true));
		bgWeathers.add(new ItemBgWeather(803,false));
		bgWeathers.add(new ItemBgWeather(803,true));
		bgWeathers.add(new ItemBgWeather(700,false));
		bgWeathers.add(new ItemBgWeather(700,true));
		bgWeathers.add(new ItemBgWeather(602,false));
		bgWeathers.add(new ItemBgWeather(602,true));
		bgWeathers.add(new ItemBgWeather(500,false));
		bgWeathers.add(new ItemBgWeather(500,true));
		bgWeathers.add(new ItemBgWeather(300,false));
		bgWeathers.add(new ItemBgWeather(300,true));
		bgWeathers.add(new ItemBgWeather(200,false));
		bgWeathers.add(new ItemBgWeather(200,true));
		
		
		// Each slot copies the first saved name whose code and day/night flag both match; for
		// example, a saved entry with code 500, night true and some name fills slot index 9. Saved
		// entries with a null name are ignored, and unmatched slots keep no name.
		if(widget.getArrBgWeather()!= null && widget.getArrBgWeather().size() > 0){
			for (ItemBgWeather iw : (ArrayList<ItemBgWeather>) bgWeathers){
				for(ItemBgWeather iw2 : widget.getArrBgWeather()){
					if(iw.getCode() == iw2.getCode() && iw2.getName()!=null &&iw.isNight() == iw2.isNight()){
						iw.setName(iw2.getName());
						break;
					}
				}
			}
		}
		
		bgAdapter = new ContentAdapter(bgWeathers,new ActivityCustomWeatherCallback(this),6);
		addRecyclerView(-2,settingsContainer).setAdapter(bgAdapter);
		// Color index 0 is the text color, the same index onColorSelected writes.
		addColorSection(R.string.text_color, new ItemColorDefault(widget.getColor(0)) ,new ActivityCustomWeatherCallback(this));
		addFontSection(R.string.select_font,0);
		addRoundSection();
		addShadowSection();
		addTitle(R.string.theme);
		RecyclerView rcc = addRecyclerView(-2,settingsContainer);
		styles = new ArrayList();
		// The null first entry is the no-theme option; selecting it clears the widget theme in
		// onResultCode.
		styles.add(null);
		// pay_subs defaults to true when the preference is absent, here and in shouldShowRate.
		styleAdapter = new MultiTypeAdapter(styles, getSharedPreferences("preferences",MODE_PRIVATE).getBoolean("pay_subs",true), widget.getThemeWeather() ,new ActivityCustomWeatherCallback(this),1);
		rcc.setAdapter(styleAdapter);
		progressDialog = new ProgressDialog(this);
		// Styles load off the main thread, and the result comes back through a Handler created
		// here on the main thread.
		new Thread(new WeatherLoadTask(this,new Handler(new CallbackTask(this,8)))).start();
	}

	/**
	 * Returns true only when not in change mode, pay_subs is false, and the style is one of the
	 * listed ids, the same set ActivityWeather passes to its adapter; for example, style 4 gives
	 * true and style 3 gives false.
	 */
	@Override
	public final boolean shouldShowRate() {
		if(changeMode) return false;
		if(getSharedPreferences("preferences",MODE_PRIVATE).getBoolean("pay_subs",true)) return false;
		switch (widget.getStyle()){
			case 0:
			case 2:
			case 4:
			case 5:
			case 6:
			case 8:
			case 9:
			case 15:
			case 16:
			case 17:
				return true;
		}
		return false;
	}
	// Stores the backgrounds that have an image on the widget
	public final void saveCustomBackgrounds() {
		// Slots keep their fixed day/night order, so the saved entries appear in that order too.
		ArrayList<ItemBgWeather> customBgs = new ArrayList<>();
		for(ItemBgWeather item : (ArrayList<ItemBgWeather>) bgWeathers) {
			if(item.getName() != null && !item.getName().isEmpty()) {
				customBgs.add(item);
			}
		}
		// An empty list clears the widget's backgrounds once the last image is removed.
		widget.setArrBgWeather(customBgs);
	}
}
