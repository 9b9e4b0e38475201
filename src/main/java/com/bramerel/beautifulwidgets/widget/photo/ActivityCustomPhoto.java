/*
 * Editor for a photo widget. A picked image is cropped with UCrop to the widget's aspect ratio,
 * and the cropped file's name is appended to the widget's photo list. On open, the list is
 * snapshotted into originalPhotos. Pressing back deletes files added during the session, while
 * saving deletes files the user removed. A mask list appears for style 0 or square photos, and the
 * round and border sections show only while the widget has no mask.
 */
package com.bramerel.beautifulwidgets.widget.photo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.render.WidgetRenderer;

import app.dialogs.CallbackTask;

import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.ContentAdapter;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.utils.icon.IconDataLoader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import photoclick.ItemClickListener;

@SuppressLint("ResourceType")
public class ActivityCustomPhoto extends BaseCustomActivity implements ActivityResultCallback {

    /**
     * Snapshot of the photo names present when the editor opened, used to find which files to
     * delete on back or on save.
     */
    public ArrayList originalPhotos;
    /**
     * Holds the list returned by widget.getArrPhoto(). photoAdapter displays this list, and
     * finished crops append to it.
     */
    public ArrayList selectedPhotos;
    public ContentAdapter maskAdapter;
    public ContentAdapter photoAdapter;
    public ActivityResultLauncher pickPhotoLauncher;
    /**
     * Tracks which step a result belongs to. The picker result is handled only when this is 11,
     * and it is switched to UCrop.REQUEST_CROP before the crop starts.
     */
    public int pendingRequestCode = 0;
    /**
     * Name of the file being cropped. It is set before the crop starts and read when the crop
     * result arrives.
     */
    public String cropFileName;

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Results are ignored unless they are RESULT_OK and the pending step is the picker (11).
        if (activityResult.getResultCode() == Activity.RESULT_OK && pendingRequestCode == 11) {
            Intent data = activityResult.getData();
            if (data == null) {
                WidgetUtils.showToastById(R.string.photo_select_failed, this);
            } else {
                Uri imageUri = data.getData();
                pendingRequestCode = UCrop.REQUEST_CROP;
                // The file name comes from the current time in milliseconds, so each crop writes a
                // new file in the photo directory.
                cropFileName = System.currentTimeMillis() + ".jpg";
                String path = WidgetUtils.getPhotoDir(this) + "/" + cropFileName;
                // The crop ratio is 320 by the height the renderer computes for a width of 320 on
                // this widget, and output is capped at 1500 by 1500 px.
                int cropHeight = WidgetRenderer.photoHeightForWidth(320, widget);
                try {
                    UCrop.of(imageUri, Uri.fromFile(new File(path)))
                        .withAspectRatio(320.0f, (float) cropHeight)
                        .withMaxResultSize(1500, 1500)
                        .start(this, pendingRequestCode);
                } catch (Exception e) {
                    // If starting the crop with the returned URI throws, the image's _id is looked
                    // up, a MediaStore content URI is built from it, and the crop is retried with
                    // the same ratio and destination.
                    Cursor cursor = getContentResolver().query(imageUri, new String[]{"_id"}, null, null, null);
                    cursor.moveToFirst();
                    Uri fileUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                    cursor.close();
                    UCrop.of(fileUri, Uri.fromFile(new File(path)))
                        .withAspectRatio(320.0f, (float) cropHeight)
                        .withMaxResultSize(1500, 1500)
                        .start(this, pendingRequestCode);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop appends the name. A cancelled crop leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            selectedPhotos.add(cropFileName);
            photoAdapter.notifyItemInserted(selectedPhotos.size());
            refreshPreview();
        }
    }

    @Override
    public final void onBackPressed() {
        // Names in selectedPhotos but missing from originalPhotos were created in this session and
        // are deleted. Example: original [a], selected [a, b] deletes b.
        ArrayList toDelete = new ArrayList();
        outerLoop:
        for (String selected : (ArrayList<String>) selectedPhotos) {
            for (Object original : originalPhotos) {
                if (selected.equals(original)) continue outerLoop;
            }
            toDelete.add(selected);
        }
        for (Object name : toDelete) {
            WidgetUtils.deleteDirectoryAsync(WidgetUtils.getPhotoDir(this) + "/" + name);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshPreview();

        // Registered here with this activity as the callback, and unregistered in onDestroy.
        pickPhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);

        addTitle(R.string.photo);
        RecyclerView photoRecyclerView = addRecyclerView(-2, settingsContainer);
        originalPhotos = new ArrayList();
        // addAll copies the names, so appending to selectedPhotos later does not change this
        // snapshot.
        originalPhotos.addAll(widget.getArrPhoto());
        selectedPhotos = widget.getArrPhoto();
        photoAdapter = new ContentAdapter(selectedPhotos, new ItemClickListener(this, 2), 4);
        photoRecyclerView.setAdapter(photoAdapter);

        // The mask list exists only for style 0 or square photos. Its items load on a background
        // thread and are delivered through a Handler, and maskAdapter stays null otherwise.
        if (widget.getStyle() == 0 || widget.checkPhotoIsSquare()) {
            addTitle(R.string.mask);
            RecyclerView maskRecyclerView = addRecyclerView(-2, settingsContainer);
            maskAdapter = new ContentAdapter(new ItemClickListener(this, 0));
            maskRecyclerView.setAdapter(maskAdapter);
            maskRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            new Thread(new IconDataLoader(this, new Handler(new CallbackTask(new ItemClickListener(this, 1), 5)), 2)).start();
        }

        addBorderSection();
        addRoundSection();
        addShadowSection();
        // This must run after addBorderSection and addRoundSection because it toggles the sections
        // they create.
        updateMaskVisibility();
    }

    public final void updateMaskVisibility() {
        if (widget.getArrMask() == null) {
            roundSection.setVisibility(View.VISIBLE);
            borderSection.setVisibility(View.VISIBLE);
        } else {
            roundSection.setVisibility(View.GONE);
            borderSection.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityResultLauncher launcher = pickPhotoLauncher;
        if (launcher != null) {
            launcher.unregister();
        }
    }

    @Override
    public final void saveAndFinish() {
        // Names present at open but no longer selected are deleted. Example: original [a, b],
        // selected [b, c] deletes a and keeps c.
        ArrayList toDelete = new ArrayList();
        outerLoop:
        for (String original : (ArrayList<String>) originalPhotos) {
            for (Object selected : selectedPhotos) {
                if (original.equals(selected)) continue outerLoop;
            }
            toDelete.add(original);
        }
        for (Object name : toDelete) {
            WidgetUtils.deleteDirectoryAsync(WidgetUtils.getPhotoDir(this) + "/" + name);
        }
        super.saveAndFinish();
    }
}
