/*
 * Checks the photo widget from the first pick on the home screen to what the placed widget shows.
 * It also checks the refresher that steps through a widget's photos, and which photo files the
 * editor deletes on back and on save. Widgets are created through the shadow AppWidgetManager, and
 * placed reads back the bitmap set on that id. pickAndCrop writes a PNG, returns it as the gallery
 * result and presses OK in UCropActivity. Photos are kept as file names under
 * WidgetUtils.getPhotoDir.
 */
package com.bramerel.beautifulwidgets.widget.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.refresh.WidgetRefresher;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.MainActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.WidgetFlow;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests and placed share this one manager, so the ids created here are the ones read back.
     */
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Test
    public void aSquarePhotoWidgetShowsThePickedPhotoCroppedInsideTheMask() throws Exception {
        // A widget id bound to BaseProvider, passed to MainActivity so the new widget is made for
        // it.
        int id = shadowOf(manager).createWidget(BaseProvider.class, R.layout.layout_widget_provider);
        MainActivity main = AppFlow.start(MainActivity.class, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        assertTrue(AppFlow.tap(main.getWindow().getDecorView(), "Photo"));
        Intent toPicker = AppFlow.nextStarted();
        ActivityPhoto picker = (ActivityPhoto) AppFlow.start(toPicker);
        WidgetFlow.tapItem(find(picker.getWindow().getDecorView(), RecyclerView.class, null), 2); // 1:1
        Intent toEditor = AppFlow.nextStarted();
        ActivityCustomPhoto editor = (ActivityCustomPhoto) AppFlow.start(toEditor);
        // The gallery hands back nothing: a message, and no photo.
        WidgetFlow.tapItem(find(editor.getWindow().getDecorView(), RecyclerView.class, editor.photoAdapter), 0);
        // RESULT_OK with no data: the editor shows photo_select_failed and selects nothing.
        shadowOf(editor).receiveResult(AppFlow.nextStarted(), Activity.RESULT_OK, null);
        assertEquals(app.getString(R.string.photo_select_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.selectedPhotos.isEmpty());
        // A 400x300 red image, wider than it is high.
        pickAndCrop(editor, Color.RED, 400, 300);
        AppFlow.idle();
        // Mask item 1, which the saved widget must hold.
        WidgetFlow.tapItem(find(editor.getWindow().getDecorView(), RecyclerView.class, editor.maskAdapter), 1);
        assertTrue(AppFlow.tap(editor.getWindow().getDecorView(), "Save"));
        // Results unwind in reverse order: the editor's to the picker, then the picker's to the
        // main screen.
        AppFlow.returnResult(picker, toEditor, editor);
        AppFlow.returnResult(main, toPicker, picker);

        // The only widget in the saved list.
        ItemRemiWidget saved = (ItemRemiWidget) WidgetUtils.loadWidgetList(app).get(0);
        assertEquals(1, saved.getArrPhoto().size());
        assertEquals(saved.getArrMask(), ((ArrayList) editor.maskAdapter.items).get(1));
        Bitmap photo = BitmapFactory.decodeFile(WidgetUtils.getPhotoDir(app) + "/" + saved.getArrPhoto().get(0));
        // Square although the source was 400x300, since the 1:1 style sets the crop.
        assertEquals(photo.getWidth(), photo.getHeight());
        Bitmap placed = placed(id);
        // The (JPEG) red photo in the middle; the corner is outside the round mask.
        int middle = placed.getPixel(placed.getWidth() / 2, placed.getHeight() / 2);
        // Each channel is allowed within 15 of pure red.
        assertTrue(Color.red(middle) > 240 && Color.green(middle) < 16 && Color.blue(middle) < 16);
        // Alpha 0 at (1, 1): the mask leaves the corner transparent.
        assertEquals(0, Color.alpha(placed.getPixel(1, 1)));
    }

    @Test
    public void theRefreshStepsToTheNextPhotoAndWrapsAround() throws Exception {
        int id = shadowOf(manager).createWidget(BaseProvider.class, R.layout.layout_widget_provider);
        ItemRemiWidget widget = new ItemRemiWidget();
        widget.setType(3);
        widget.setIdWidget(id);
        // 4:3, holding two 40x30 photos made by photoFile.
        widget.setRatioPhoto(4, 3);
        widget.getArrPhoto().add(photoFile("a.png", Color.RED));
        widget.getArrPhoto().add(photoFile("b.png", Color.BLUE));
        ArrayList<ItemRemiWidget> list = new ArrayList<>();
        list.add(widget);
        WidgetUtils.saveWidgetList(app, list);
        WidgetRefresher refresher = new WidgetRefresher(app);
        // Expected centre colours in order: the first refresh steps from a to b, the second wraps
        // back to a.
        for (int color : new int[]{Color.BLUE, Color.RED}) {
            // More than the photo interval (one minute) has passed.
            WidgetUtils.getPreferences(app).edit().putLong("time_old", System.currentTimeMillis() - 61000).apply();
            // The placed view is read only after both calls, in this order.
            refresher.refreshWidgets();
            refresher.refreshAllWidgets();
            Bitmap placed = placed(id);
            assertEquals(color, placed.getPixel(placed.getWidth() / 2, placed.getHeight() / 2));
        }
        // Within the interval the photo stays.
        refresher.refreshWidgets();
        // time_old is not rewound this time, and the step is still 0 after wrapping, so the third
        // call did not move it.
        assertEquals(0, ((ItemRemiWidget) WidgetUtils.loadWidgetList(app).get(0)).getStepPhoto());
    }

    @Test
    public void backDropsThePhotosCroppedInTheEditorAndSaveDropsTheRemovedOnes() throws Exception {
        ItemRemiWidget widget = new ItemRemiWidget();
        widget.setType(3);
        // 16:9, and the crop must follow this ratio.
        widget.setRatioPhoto(16, 9);
        widget.getArrPhoto().add(photoFile("old.png", Color.RED));
        // Opens the editor on an existing widget; the same intent is used again below.
        Intent intent = new Intent().putExtra("data_widget", new Gson().toJson(widget)).putExtra("data_widget_change", true);
        ActivityCustomPhoto editor = AppFlow.start(ActivityCustomPhoto.class, intent);
        File cropped = new File(WidgetUtils.getPhotoDir(app), pickAndCrop(editor, Color.BLUE, 300, 300));
        // The crop keeps the widget's 16:9.
        Bitmap photo = BitmapFactory.decodeFile(cropped.getPath());
        // 16/9 is about 1.778; the 0.02 tolerance allows for rounding to whole pixels.
        assertEquals(16 / 9f, photo.getWidth() / (float) photo.getHeight(), 0.02f);
        // Back deletes the photo cropped in this session and keeps old.png, which the widget
        // already had.
        editor.onBackPressed();
        AppFlow.idle();
        assertFalse(cropped.exists());
        assertTrue(new File(WidgetUtils.getPhotoDir(app), "old.png").exists());

        editor = AppFlow.start(ActivityCustomPhoto.class, intent);
        // Tile 0 is the add tile, so 1 is old.png, and tapping it removes it from the list.
        WidgetFlow.tapItem(find(editor.getWindow().getDecorView(), RecyclerView.class, editor.photoAdapter), 1);
        assertTrue(AppFlow.tap(editor.getWindow().getDecorView(), "Save"));
        AppFlow.idle();
        // Save deletes the removed photo's file and returns the widget without it.
        assertFalse(new File(WidgetUtils.getPhotoDir(app), "old.png").exists());
        assertTrue(new Gson().fromJson(shadowOf(editor).getResultIntent().getStringExtra("data_widget"), ItemRemiWidget.class).getArrPhoto().isEmpty());
    }

    /** Adds a photo the way the user does: the add tile, the gallery, then the crop screen; returns its file name. */
    private String pickAndCrop(ActivityCustomPhoto editor, int color, int width, int height) throws Exception {
        // Tile 0 of photoAdapter is the add tile.
        WidgetFlow.tapItem(find(editor.getWindow().getDecorView(), RecyclerView.class, editor.photoAdapter), 0);
        Intent toGallery = AppFlow.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, toGallery.getAction());
        // Written to the cache dir and handed back as a file Uri in the gallery's result.
        File image = new File(app.getCacheDir(), "gallery.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent toCrop = AppFlow.nextStarted();
        // The editor's next start is the crop screen, and OK there returns the cropped file.
        UCropActivity crop = (UCropActivity) AppFlow.start(toCrop);
        assertTrue(AppFlow.tap(crop.getWindow().getDecorView(), "OK"));
        AppFlow.returnResult(editor, toCrop, crop);
        // The last selected entry is the new photo, and its string is a file name in the photo
        // dir.
        return editor.selectedPhotos.get(editor.selectedPhotos.size() - 1).toString();
    }

    private String photoFile(String name, int color) throws Exception {
        // A one-colour 40x30 PNG written into the photo dir; only the name is returned, as
        // arrPhoto stores names.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(WidgetUtils.getPhotoDir(app), name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return name;
    }

    private Bitmap placed(int id) {
        // Returns the bitmap of the first ImageView in the widget's views, cast as a
        // BitmapDrawable.
        ImageView image = find(shadowOf(manager).getViewFor(id), ImageView.class, null);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private static <T extends View> T find(View view, Class<T> type, Object adapter) {
        // With an adapter given, only the RecyclerView holding that exact adapter matches, which
        // tells the photo and mask lists apart; with null the first view of the type wins. Because
        // of the cast, a non-null adapter needs RecyclerView as the type.
        if (type.isInstance(view) && (adapter == null || ((RecyclerView) view).getAdapter() == adapter)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, adapter);
            if (found != null) return found;
        }
        return null;
    }
}
