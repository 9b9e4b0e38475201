/*
 * Builds a two-column grid whose adapter shares the stickers list, then fills it through reload.
 * An IconDataLoader on a new thread delivers the packs to a main-looper Handler, and showStickers
 * swaps them in. A tap reaches onPackSelected through StickerResultHandler, which either closes
 * the store or starts a FileDownloader with this layout as its ProgressCallback. When a download
 * finishes, the result is set and the grid is reloaded.
 */
package store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ProgressCallback;

import com.bramerel.beautifulwidgets.ActivityContentLayout;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.StickerListAdapter;
import com.bramerel.beautifulwidgets.item.ItemSticker;
import com.bramerel.beautifulwidgets.service.FileDownloadService;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.utils.icon.IconDataLoader;
import com.bramerel.beautifulwidgets.widget.ActivityStickerStore;
import com.bramerel.customads.utils.AdsHelper;

import java.util.ArrayList;

import stickers.StickerResultHandler;

/**
 * Sticker store: a grid of the packs on the device and on the sticker server. A server pack is
 * downloaded and unpacked into packsticker/<name>; the store then reports RESULT_OK so the editor
 * rescans its packs.
 */
public final class StickerStoreLayout extends ActivityContentLayout implements ProgressCallback {
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    public final ArrayList stickers = new ArrayList();
    public final StickerListAdapter adapter;

    public StickerStoreLayout(ActivityStickerStore activity, Context context) {
        super(activity);
        setTitle(R.string.sticker_store);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new StickerListAdapter(false, stickers, new StickerResultHandler(this));
        list.setAdapter(adapter);
        addContent(list, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        reload();
    }

    public void reload() {
        // The Handler is bound to the main looper, so showStickers runs on the UI thread.
        new Thread(new IconDataLoader(getContext(), new Handler(Looper.getMainLooper(), this::showStickers), 0)).start();
    }

    private boolean showStickers(Message message) {
        stickers.clear();
        // message.obj is cast to an ArrayList of packs; any other object would make this cast
        // throw.
        stickers.addAll((ArrayList) message.obj);
        adapter.notifyDataSetChanged();
        // Returning true marks the message as handled by this callback.
        return true;
    }

    /**
     * A pack on the device closes the store at once. A server pack is fetched if it is free or the
     * app is paid for; otherwise nothing happens.
     */
    public void onPackSelected(int position) {
        ItemSticker sticker = (ItemSticker) stickers.get(position);
        String packDir = WidgetUtils.getPackStickerDir(getContext());
        // A missing url, or a url that is a path under the packsticker folder, marks a pack
        // already on the device.
        if (sticker.url == null || sticker.url.startsWith(packDir)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }
        // A null, empty or "0" price counts as free. Any other string, "0.00" included, counts as
        // paid.
        boolean free = sticker.price == null || sticker.price.isEmpty() || sticker.price.equals("0");
        if (!free && !AdsHelper.getPrefs(getContext()).getBoolean("pay_subs", true)) {
            return;
        }
        // The name becomes a folder name, so one that would leave packsticker is refused.
        if (sticker.name == null || sticker.name.isEmpty() || sticker.name.contains("/") || sticker.name.contains("..")) {
            onDownloadFailed();
            return;
        }
        // The archive is saved as packsticker/<name>.zip and unpacked into packsticker/<name>,
        // overwriting an earlier copy of that pack.
        FileDownloadService.DownloadRequest request = new FileDownloadService.DownloadRequest(sticker.url, packDir + "/" + sticker.name + ".zip");
        request.unzip = true;
        request.overwrite = true;
        request.unzipPath = packDir + "/" + sticker.name;
        FileDownloadService.FileDownloader downloader = new FileDownloadService.FileDownloader(new Handler(Looper.getMainLooper()));
        downloader.request = request;
        // This layout receives failure, progress, unzip start and completion through
        // ProgressCallback.
        downloader.callback = this;
        downloader.start(getContext());
    }

    @Override
    public void onDownloadFailed() {
        WidgetUtils.showToastById(R.string.something_went_wrong, getContext());
    }

    @Override
    public void setProgress(int progress) {
    }

    @Override
    public void onDownloadFinished() {
        // RESULT_OK is set before the reload, so leaving the store later still tells the editor to
        // rescan its packs.
        activity.setResult(Activity.RESULT_OK);
        reload();
    }

    @Override
    public void onUnzipStarted() {
    }
}
