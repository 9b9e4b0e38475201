/*
 * Routes results from several Android callback interfaces back into one BaseCustomActivity,
 * updating its widget and then usually asking it to refresh the preview. Each interface method
 * switches on the kind chosen at construction, and the values mean different things per interface:
 * 0 and 1 pick the background or sticker crop flow for activity results, 12 to 15 pick a widget
 * property for value changes, and 2 picks gradient colors. Image picks are handed to UCrop with
 * request codes 12 and 13, and the sticker file name chosen here is read back by onListLoaded. All
 * other state lives on the activity.
 */
package com.bramerel.beautifulwidgets;

import app.appset.TaskDispatcher;
import app.dialogs.ResultListener;
import app.dialogs.SubmitListener;
import app.ui.widget.ValueListener;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;

import com.bramerel.beautifulwidgets.adapter.ContentAdapter;
import com.bramerel.beautifulwidgets.adapter.OnListLoadedListener;
import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemSticker;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.customads.utils.AdsHelper;
import com.yalantis.ucrop.UCrop;

import textlayout.TextLayoutFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One instance serves one kind, and interface methods whose cases don't match it fall to their
 * default branch; for example kind 0 passed to onValueChanged sets the text size.
 */
public final class MultiCallback implements androidx.activity.result.ActivityResultCallback, ColorSelectListener, ads.AdCallback, OnListLoadedListener, ResultListener, SubmitListener, ValueListener {
    /**
     * Selector read by every switch below; the constructor stores it without checking its range.
     */
    public final int kind;
    public final BaseCustomActivity activity;

    public MultiCallback(BaseCustomActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onListLoaded(ArrayList list) {
        BaseCustomActivity activity = this.activity;
        activity.widget.setArrMask(list);
        activity.widget.setSticker(WidgetUtils.getStickerDir(activity) + "/" + activity.pickedStickerPath);
        activity.refreshPreview();
    }

    @Override
    public void onResult(String sticker) {
        BaseCustomActivity activity = this.activity;
        activity.widget.setSticker(sticker);
        activity.refreshPreview();
    }

    @Override
    public void onActivityResult(Object output) {
        Intent data;
        String destUri;
        switch (this.kind) {
            case 0:
                {
                    ActivityResult pair = (ActivityResult)output;
                    BaseCustomActivity activity = this.activity;
                    activity.getClass();
                    int i = pair.getResultCode();
                    UCrop ucrop;
                    // A cancelled pick does nothing.
                    if (i == Activity.RESULT_OK) {
                        data = pair.getData();
                        // An OK result without an Intent carries no URI, so a toast from a string
                        // resource is shown instead.
                        if (data == null) {
                            WidgetUtils.showToastById(2131951749, activity);
                        } else {
                            Uri sourceUri = data.getData();
                            // The current time in milliseconds gives each picked background a new
                            // file name, kept on the activity so later code can find the cropped
                            // output.
                            activity.pickedBackgroundPath = System.currentTimeMillis() + ".jpg";
                            destUri = WidgetUtils.getBackgroundDir(activity) + "/" + activity.pickedBackgroundPath;
                            try {
                                ucrop = UCrop.of(sourceUri, Uri.fromFile(new File(destUri)));
                                // The crop frame keeps the widget cell's width to height ratio,
                                // output is capped at 1500 by 1500 pixels, and request code 12
                                // separates a background crop result from a sticker one, which
                                // uses 13.
                                ucrop.withAspectRatio(activity.cellWidth, activity.cellHeight).withMaxResultSize(1500, 1500).start(activity, 12);
                            } catch (Exception e) {
                                // Retry with a MediaStore content URI built from the picked image's id
                                String[] projection = {"_id"};
                                // Only the _id column is requested, so getLong(0) below reads that
                                // id.
                                Cursor cursor = activity.getContentResolver().query(sourceUri, projection, null, null, null);
                                // Not a MediaStore image: there is no id to retry with.
                                if (cursor == null || !cursor.moveToFirst()) {
                                    WidgetUtils.showToastById(2131951749, activity);
                                    return;
                                }
                                // The id is appended to the external images collection URI; for
                                // example, id 42 gives that collection's URI ending in /42.
                                Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                                cursor.close();

                                // Same destination file as the first attempt, so the name stored
                                // in pickedBackgroundPath still matches the output.
                                Uri outUri = Uri.fromFile(new File(destUri));
                                UCrop ucrop2 = UCrop.of(imageUri, outUri);
                                ucrop2.withAspectRatio(activity.cellWidth, activity.cellHeight).withMaxResultSize(1500, 1500).start(activity, 12);
                            }
                        }
                    }
                    return;
                }
            // Sticker pick follows the background branch but writes into the sticker directory and
            // records the file name in pickedStickerPath.
            case 1: {
                ActivityResult pair = (ActivityResult)output;
                BaseCustomActivity activity = this.activity;
                activity.getClass();
                int i = pair.getResultCode();
                if (i == Activity.RESULT_OK) {
                    data = pair.getData();
                    if (data == null) {
                        WidgetUtils.showToastById(2131951749, activity);
                    } else {
                        Uri sourceUri = data.getData();
                        activity.pickedStickerPath = System.currentTimeMillis() + ".jpg";
                        destUri = WidgetUtils.getStickerDir(activity) + "/" + activity.pickedStickerPath;
                        try {
                            UCrop ucrop1 = UCrop.of(sourceUri, Uri.fromFile(new File(destUri)));
                            // Stickers are cropped to a square and capped at 512 by 512 pixels,
                            // under request code 13.
                            ucrop1.withAspectRatio(1.0f, 1.0f).withMaxResultSize(512, 512).start(activity, 13);
                        } catch (Exception e) {
                            // Retry with a MediaStore content URI built from the picked image's id
                            String[] projection = {"_id"};
                            Cursor cursor = activity.getContentResolver().query(sourceUri, projection, null, null, null);
                            // With no id to retry with, the same toast as for a missing Intent is
                            // shown.
                            if (cursor == null || !cursor.moveToFirst()) {
                                WidgetUtils.showToastById(2131951749, activity);
                                return;
                            }
                            Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                            cursor.close();

                            Uri outUri = Uri.fromFile(new File(destUri));
                            UCrop ucrop2 = UCrop.of(imageUri, outUri);
                            ucrop2.withAspectRatio(1.0f, 1.0f).withMaxResultSize(512, 512).start(activity, 13);
                        }
                    }
                }
                return;
            }
            // Any other kind syncs the sticker adapter with the folders found in the pack sticker
            // directory.
            default: {
                ActivityResult activityResult = (ActivityResult)output;
                BaseCustomActivity activity = this.activity;
                ContentAdapter contentAdapter = activity.stickerAdapter;
                // Without an adapter there is no list to add to.
                if (contentAdapter == null) {
                    return;
                }
                String packDirPath = WidgetUtils.getPackStickerDir(activity);
                File dir = new File(packDirPath);
                String[] children = dir.list();
                // File.list returns null when the path is not a readable directory, so nothing is
                // added in that case or when the directory is empty.
                if (children != null && children.length > 0) {
                    int count = children.length;

                    // Add every sticker pack folder that the adapter doesn't list yet
                    for (int index = 0; index < count; ++index) {
                        String folderName = children[index];
                        // The list is scanned from the start for each folder, so it includes items
                        // added earlier in this loop.
                        ArrayList items = (ArrayList) contentAdapter.items;
                        Iterator iterator = items.iterator();

                        ItemSticker entry;
                        do {
                            // Reaching the end with no name match means the folder is new: an item
                            // with URL packDir/folder and preview packDir/folder/thumb.png is
                            // appended, and the adapter is told of the insert at the last index.
                            if (!iterator.hasNext()) {
                                ItemSticker itemEntry = new ItemSticker();
                                itemEntry.name = folderName;
                                itemEntry.url = TextLayoutFactory.concat(packDirPath, "/", folderName);
                                itemEntry.preview = TextLayoutFactory.concatTo(new StringBuilder(), itemEntry.url, "/thumb.png");
                                items.add(itemEntry);
                                contentAdapter.notifyItemInserted(items.size() - 1);
                                break;
                            }

                            // Null entries are skipped; the loop ends at the first item whose name
                            // equals the folder name, adding nothing.
                            entry = (ItemSticker)iterator.next();
                        } while (entry == null || !entry.name.equals(folderName));
                    }
                }

                return;
            }
        }
    }

    @Override
    public void onValueChanged(long val) {
        BaseCustomActivity activity;
        switch (this.kind) {
            case 12:
                {
                    activity = this.activity;
                    // Scales a 0 to 100 value to a round value of 0 to 24; for example, 50 gives
                    // 50 * 24 / 100 = 12.0.
                    float progress = (float) val * 24.0f / 100.0f;
                    activity.widget.setRound(progress);
                    return;
                }
            case 13:
                {
                    activity = this.activity;
                    // The shadow value is passed on unscaled.
                    activity.widget.setShadowValue((int) val);
                    return;
                }
            case 14: {
                activity = this.activity;
                // Maps a percentage to 0 to 255 with integer division; for example, 40 gives 10200
                // / 100 = 102, and the cap holds anything above 100 at 255.
                int num = (int) (val * 255L) / 100;
                if (num > 255) {
                    num = 255;
                }

                activity.widget.setAlphaShadow(num);
                return;
            }
            case 15:
                activity = this.activity;
                activity.widget.setBorder((int)val);
                return;
            // Any other kind, including 16 or 0, sets the text size from the raw value.
            default:
                activity = this.activity;
                activity.widget.setTextSize((int)val);
                return;
        }
    }

    @Override
    public void onSubmit() {
        BaseCustomActivity activity = this.activity;
        activity.getClass();
        // Stores true under is_rate_app in WidgetUtils' preferences and false under
        // rate_get_widget in the file named SharedPreferences, then opens the market page for this
        // package and flags the activity for refresh.
        WidgetUtils.getPreferences(activity).edit().putBoolean("is_rate_app", true).apply();
        activity.getSharedPreferences("SharedPreferences", 0).edit().putBoolean("rate_get_widget", false).apply();
        AdsHelper.openMarketPage(activity, activity.getPackageName());
        activity.needsRefresh = true;
    }

    /**
     * Value changes only update the widget; redrawing waits for this call, which StepClickListener
     * makes right after each step.
     */
    @Override
    public void onComplete() {
        BaseCustomActivity activity;
        switch (this.kind) {
            case 12:
                {
                    this.activity.refreshPreview();
                    return;
                }
            case 13: {
                activity = this.activity;
                // Shadow changes are redrawn only while the shadow is turned on; otherwise the
                // preview is left as it is.
                if (activity.widget.isShadow()) {
                    activity.refreshPreview();
                    return;
                }

                return;
            }
            case 14:
                this.activity.refreshPreview();
                return;
            case 15:
                this.activity.refreshPreview();
                return;
            default:
                this.activity.refreshPreview();
                return;
        }
    }

    /**
     * Kind 2 sets the whole gradient from the selected item; any other kind passes 1 and the
     * item's start color to addColor.
     */
    @Override
    public void onColorSelected(ItemColorDefault color) {
        switch (this.kind) {
            case 2:
                {
                    BaseCustomActivity activity1 = this.activity;
                    activity1.widget.setGradient(color);
                    activity1.refreshPreview();
                    return;
                }
            default: {
                BaseCustomActivity activity = this.activity;
                activity.widget.addColor(1, color.colorStart);
                activity.refreshPreview();
                return;
            }
        }
    }

    @Override
    public void onAdReady() {
        Activity activity = this.activity;
        activity.getClass();
        activity.runOnUiThread(new TaskDispatcher(activity, 21));
    }
}
