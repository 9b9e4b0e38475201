/*
 * One listener type covers the customization screen's callbacks: picker results, theme taps, color
 * picks and download confirmation. Each role gets its own instance, but all of them read and write
 * shared fields on the activity, so onResultCode must set selectedStyle before the download
 * dialog's onConfirm reads it. A picked image is cropped into the weather background folder. A
 * confirmed remote theme is downloaded and unzipped into the icon folder, with progress reported
 * through WeatherCallback.
 */
package com.bramerel.beautifulwidgets.widget.weather;

import app.dialogs.MessageDialog;
import app.dialogs.PromptListener;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.service.FileDownloadService;
import com.bramerel.beautifulwidgets.utils.ResultCodeListener;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.weather.item.ItemStyle;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;

public final class ActivityCustomWeatherCallback implements ActivityResultCallback,ColorSelectListener,ResultCodeListener,PromptListener {

	public final ActivityCustomWeather activity;

	public ActivityCustomWeatherCallback(ActivityCustomWeather activity)
	{
		this.activity = activity;
	}

	/**
	 * Declining the download dialog does nothing, so the widget keeps its current theme.
	 */
	@Override
	public void onCancel() {

	}

	/**
	 * Acts only on a successful result while requestCode is 11. requestCode is switched to
	 * UCrop.REQUEST_CROP before the crop starts, so the activity's onActivityResult recognises the
	 * crop result.
	 */
	@Override
	public void onActivityResult(Object object) {
		ActivityResult activityResult = (ActivityResult) object;
		  if(activityResult.getResultCode() == Activity.RESULT_OK && activity.requestCode == 11) {
			Intent res = activityResult.getData();
			if(res == null) {
				WidgetUtils.showToastById(R.string.something_went_wrong,activity);
			}else {
				Uri imageUri = res.getData();
				activity.requestCode = UCrop.REQUEST_CROP;
				// A timestamp name puts each crop in a new file; it becomes the slot's name only
				// once the crop succeeds.
				activity.mPendingCroppedName = System.currentTimeMillis() + ".jpg";
				File cropOutFile = new File(WidgetUtils.getWeatherBackgroundDir(activity) + "/" + activity.mPendingCroppedName);
				try {
					// Square crop, scaled down to at most 1500 by 1500 pixels.
					UCrop.of(imageUri, Uri.fromFile(cropOutFile)).withAspectRatio(1, 1).withMaxResultSize(1500, 1500).start(activity, activity.requestCode);
				} catch (Exception e) {
					// Runs when the crop cannot start from the picked URI: it reads the _id column
					// of that URI and retries with the matching MediaStore image URI.
					String[] array = new String[]{"_id"};
					Cursor cursor = activity.getContentResolver().query(imageUri, array, null, null, null);
					cursor.moveToFirst();
					long videoId = cursor.getLong(0);
					cursor.close();
					Uri imageUri_1 = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, videoId);
					UCrop.of(imageUri_1, Uri.fromFile(cropOutFile)).withAspectRatio(1, 1).withMaxResultSize(1500, 1500).start(activity, activity.requestCode);
				}


			}

		}
			
		
	}

	/**
	 * resultCode is the tapped position in styles. A null entry clears the theme, and an entry
	 * without a link is already on disk and is applied directly. An entry with a link is offered
	 * for download only when its price is 0 or pay_subs is true; otherwise the tap does nothing.
	 */
	@Override
	public void onResultCode(int resultCode) {
		activity.selectedStyle = (ItemStyle)activity.styles.get(resultCode);
		if(activity.selectedStyle == null){
			activity.widget.setThemeWeather(null);
			activity.styleAdapter.setSelectedStyle(null);
			activity.refreshPreview();
		}else{
			if(activity.selectedStyle.getLink() == null){
				activity.widget.setThemeWeather(activity.selectedStyle.getName());
				activity.styleAdapter.setSelectedStyle(activity.selectedStyle.getName());
				activity.refreshPreview();
			}else{
				if(activity.selectedStyle.getPrice() == 0 || activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("pay_subs",true)){
					new MessageDialog(activity,activity.selectedStyle.getName(), R.string.download, new ActivityCustomWeatherCallback(activity)).show();
				}
			}
		}
	}

	@Override
	public void onColorSelected(ItemColorDefault item) {
		// Writes color index 0, the index onCreate reads for the text color section.
		activity.widget.addColor(0,item.colorStart);
		activity.refreshPreview();
	}

	/**
	 * Runs when the download dialog is confirmed and uses the selectedStyle set by onResultCode.
	 * For a style named rain in icon directory D, the zip goes to D/rain.zip and is unzipped with
	 * overwrite into D/rain, with callbacks delivered on the main looper.
	 */
	@Override
	public void onConfirm() {
		String folder = WidgetUtils.getWeatherIconDir(activity);
		if(!isDirectChild(folder, activity.selectedStyle.getName())) {
			WidgetUtils.showToastById(R.string.something_went_wrong,activity);
			return;
		}
		activity.progressDialog.show();
		String downloadUrl = activity.selectedStyle.getLink();
		String filePath =  new StringBuilder(folder).append("/").append(activity.selectedStyle.getName()).append(".zip").toString();
		FileDownloadService.DownloadRequest req = new FileDownloadService.DownloadRequest(downloadUrl, filePath);
		req.unzip = true;
		req.overwrite = true;
		req.unzipPath = new StringBuilder(folder).append("/").append(activity.selectedStyle.getName()).toString();
		WeatherCallback callback = new WeatherCallback(activity,folder);
		FileDownloadService.FileDownloader downloader = new FileDownloadService.FileDownloader(new Handler(Looper.getMainLooper()));
		downloader.request = req;
		downloader.callback = callback;
		downloader.start(activity);
		
	}

	/**
	 * True only when name resolves to an entry directly inside folder. Canonical paths resolve .
	 * and .. segments, so rain passes, while ../x or a/b fail because their parent is not the
	 * base. A null or empty name, or an I/O error, also gives false.
	 */
	private static boolean isDirectChild(String folder, String name) {
		if(name == null || name.isEmpty()) return false;
		try {
			File base = new File(folder).getCanonicalFile();
			File target = new File(base, name).getCanonicalFile();
			return base.equals(target.getParentFile());
		} catch (IOException e) {
			return false;
		}
	}


	
}
