/*
 * Robolectric tests with native graphics run the sticker features through real activities (the
 * sticker store, the widget editor, and the image pick and crop steps) and then check the files
 * left in the pack and sticker folders and the pixels of the rendered bitmaps. Tests that reach
 * the store start LocalServer first, which supplies the packs the store lists. After a step that
 * loads, downloads or redraws, a test calls AppFlow.idle before it asserts. catsPackOnTheDevice
 * puts a pack folder on the device before the store opens, and list finds the RecyclerView that
 * belongs to a given adapter.
 */
package com.bramerel.beautifulwidgets.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.item.ItemSticker;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.dialogs.MessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {

    /** Store -> a pack downloads into packsticker/ -> the editor lists it -> a sticker of it is on the placed widget. */
    @Test
    public void stickerOfAStorePackIsDrawnOnTheWidget() throws Exception {
        LocalServer.start();
        WidgetFlow flow = WidgetFlow.open("Note");
        BaseCustomActivity editor = flow.pick(0);
        RecyclerView stickers = list(editor.settingsContainer, editor.stickerAdapter);
        // The sticker list starts with three fixed entries. Index 0 is "Default", which clears the
        // sticker, index 1 picks an own picture, and index 2 opens the store, so a downloaded pack
        // is appended at index 3.
        assertEquals(3, stickers.getAdapter().getItemCount());

        WidgetFlow.tapItem(stickers, 2);
        Intent storeIntent = AppFlow.nextStarted();
        ActivityStickerStore store = (ActivityStickerStore) AppFlow.start(storeIntent);
        AppFlow.idle();
        assertTrue(AppFlow.texts(store.getWindow().getDecorView()).contains("Stars"));
        assertTrue(AppFlow.tap(store.getWindow().getDecorView(), "Flowers"));
        AppFlow.idle();
        // Seven files: a pack is listed without its thumbnail (Cats below has two files and is
        // listed as "1"), so this is the six stickers the store lists for Flowers plus the
        // thumbnail.
        assertEquals(7, new File(WidgetUtils.getPackStickerDir(editor), "Flowers").list().length);
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
        // The store's result is not passed to the editor on its own, so it is handed over here;
        // only after this does the editor's list gain the new pack.
        shadowOf(editor).receiveResult(storeIntent, shadowOf(store).getResultCode(), null);
        assertEquals("Flowers", ((ItemSticker) ((java.util.List<?>) editor.stickerAdapter.items).get(3)).name);

        WidgetFlow.tapItem(stickers, 3);
        MessageDialog grid = (MessageDialog) ShadowDialog.getLatestDialog();
        AppFlow.idle();
        // Index 2 of the grid is the third sticker, and the path ends in 3.png, so the file names
        // count from 1. The dialog closes once a sticker is picked.
        WidgetFlow.tapItem(list(grid.getWindow().getDecorView(), null), 2);
        assertFalse(grid.isShowing());
        assertTrue(editor.widget.getSticker().endsWith("/packsticker/Flowers/3.png"));
        int color = BitmapFactory.decodeFile(editor.widget.getSticker()).getPixel(5, 5);
        // The colour is read from the sticker file itself. More than 500 pixels of it in the saved
        // widget shows that the sticker was drawn on the widget, not matched by a stray pixel.
        assertTrue(WidgetFlow.count(flow.save(), color) > 500);
        assertEquals(editor.widget.getSticker(), flow.saved().getSticker());
    }

    /** An own picture is cropped into sticker/ and drawn; "Default" takes the sticker off again. */
    @Test
    public void ownPictureIsCroppedIntoTheStickerFolder() throws Exception {
        BaseCustomActivity editor = WidgetFlow.open("Note").pick(0);
        RecyclerView stickers = list(editor.settingsContainer, editor.stickerAdapter);
        // The gallery intent is never run; the test answers it with its own result.
        WidgetFlow.tapItem(stickers, 1);
        Intent pick = AppFlow.nextStarted();
        File photo = new File(editor.getCacheDir(), "photo.png");
        // A solid 300x200 PNG stands for the user's photo. It is not square, so a square result
        // proves that the crop trimmed it.
        Bitmap image = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF2266AA);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries a file Uri. The editor reacts by starting the crop activity, which is
        // run for real and confirmed with OK.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = AppFlow.nextStarted();
        Activity cropper = AppFlow.start(crop);
        assertTrue(AppFlow.tap(cropper.getWindow().getDecorView(), "OK"));
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        File sticker = new File(editor.widget.getSticker());
        assertEquals(new File(WidgetUtils.getStickerDir(editor)), sticker.getParentFile());
        Bitmap cropped = BitmapFactory.decodeFile(sticker.getPath());
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // The centre pixel of the cropped file gives the colour to look for in the editor's live
        // preview.
        int color = cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2);
        assertTrue(WidgetFlow.count(editor.previewView.bitmap, color) > 500);

        WidgetFlow.tapItem(stickers, 0);
        assertNull(editor.widget.getSticker());
        // After "Default" the preview is redrawn with no pixel of that colour.
        assertEquals(0, WidgetFlow.count(editor.previewView.bitmap, color));
    }

    /** A pack the server cannot give leaves nothing behind in packsticker/ and tells the user. */
    @Test
    public void failedPackDownloadLeavesNoPack() throws Exception {
        LocalServer.start();
        ActivityStickerStore store = AppFlow.start(ActivityStickerStore.class, new Intent());
        AppFlow.idle();
        ItemSticker pack = (ItemSticker) store.stickerView.stickers.get(0);
        // The first pack's url is pointed at a file the local server does not have, so the
        // download fails; the tap still finds the pack by its name.
        pack.url = pack.url.replace(".zip", "/missing.zip");
        assertTrue(AppFlow.tap(store.getWindow().getDecorView(), pack.name));
        AppFlow.idle();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // The pack folder is empty, so no partly unpacked pack is left behind.
        assertEquals(0, new File(WidgetUtils.getPackStickerDir(store)).list().length);
        // RESULT_CANCELED, so the editor has no new pack to add.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
    }

    /** A pack already on the device is listed once, from the device, and picking it fetches nothing. */
    @Test
    public void packOnTheDeviceIsListedOnceAndNotFetchedAgain() throws Exception {
        LocalServer.start();
        // The pack is created before the store starts, so the store's first listing sees it.
        File cats = catsPackOnTheDevice();
        ActivityStickerStore store = AppFlow.start(ActivityStickerStore.class, new Intent());
        AppFlow.idle();
        // Each pack shows its name followed by its sticker count, after the title. "Cats" shows 1
        // because its thumbnail is not counted, and it appears only once.
        assertEquals(Arrays.asList("Sticker store", "Cats", "1", "Flowers", "6", "Stars", "6"),
                AppFlow.texts(store.getWindow().getDecorView()));
        assertTrue(AppFlow.tap(store.getWindow().getDecorView(), "Cats"));
        AppFlow.idle();
        assertTrue(store.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
        // Still only the two files created here, so picking the pack downloaded nothing into it.
        assertEquals(2, cats.list().length);
    }

    /** With the sticker server out of reach, the store still lists the packs on the device. */
    @Test
    public void packOnTheDeviceIsListedWhenTheServerCannotBeReached() throws Exception {
        LocalServer.start();
        catsPackOnTheDevice();
        // The default ProxySelector is shared by the whole JVM, so it is kept and restored in
        // finally; otherwise later tests would stay offline.
        ProxySelector online = ProxySelector.getDefault();
        // Every connection goes through a proxy on a closed port, so each read fails as it does offline.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            ActivityStickerStore store = AppFlow.start(ActivityStickerStore.class, new Intent());
            AppFlow.idle();
            // Only the pack on the device is listed; the server's packs are missing because no
            // request gets through.
            assertEquals(Arrays.asList("Sticker store", "Cats", "1"), AppFlow.texts(store.getWindow().getDecorView()));
        } finally {
            ProxySelector.setDefault(online);
        }
    }

    /** A pack "Cats" with a thumbnail and one sticker in packsticker/. */
    private static File catsPackOnTheDevice() throws IOException {
        // Both files are empty. Only their presence matters to the listing, and mkdirs does
        // nothing if the folder already exists.
        File cats = new File(WidgetUtils.getPackStickerDir(RuntimeEnvironment.getApplication()), "Cats");
        cats.mkdirs();
        new File(cats, "thumb.png").createNewFile();
        new File(cats, "1.png").createNewFile();
        return cats;
    }

    /** The list showing this adapter (any list when null). */
    private static RecyclerView list(View view, RecyclerView.Adapter adapter) {
        // A depth-first search in child order that returns the first match, or null if the tree
        // holds none. A null adapter matches the first RecyclerView found, which is how the
        // sticker grid inside the dialog is reached.
        if (view instanceof RecyclerView && (adapter == null || ((RecyclerView) view).getAdapter() == adapter)) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
