/*
 * Builds one list and sends it to a Handler. The list is either sticker packs read from a local
 * folder and merged with a downloaded catalog, icon entries flattened out of an asset, or mask
 * string lists from another asset. The constructor fixes the mode, context and handler. run does
 * every read itself, on whatever thread calls it. The result leaves only through
 * handler.sendMessage, so the receiver handles it on the handler's thread.
 */
package com.bramerel.beautifulwidgets.utils.icon;

import com.google.gson.Gson;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bramerel.beautifulwidgets.item.ItemSticker;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.utils.icon.item.ItemData;
import com.bramerel.beautifulwidgets.utils.icon.item.ItemIcon;

import java.io.File;
import java.util.ArrayList;


/**
 * Loads one list chosen by mode and posts it with what = 1. For icons and masks nothing is posted
 * when the source text is empty or the result is null; stickers always post the packs on the device.
 */
public final class IconDataLoader implements Runnable {
    public final int mode;
    public final Context context;
    public final Handler handler;


    /**
     * The third argument becomes mode. Nothing is read until run is called.
     */
    public IconDataLoader(Context context, Handler handler, int i) {
        this.mode = i;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // 0: stickers (local and remote), 1: icons, otherwise: masks
        switch (mode) {
            case 0: {
                ArrayList<ItemSticker> list = new ArrayList<>();
                String dir = WidgetUtils.getPackStickerDir(context);
                // File.list returns null when dir is not a readable directory, and the null check
                // then skips the local scan.
                String[] list_name = new File(dir).list();
                ItemSticker item;
                if (list_name != null && list_name.length > 0) {
                    for (String name : list_name) {
                        item = new ItemSticker();
                        item.name = name;
                        // Each subfolder is one pack, and its preview is the thumb.png inside it.
                        item.url = dir + "/" + name;
                        item.preview = item.url + "/thumb.png";
                        String[] list2 = new File(item.url).list();
                        // The count is the folder's entries minus one, so a folder with 13 entries
                        // reports "12". number stays unset when the folder cannot be listed.
                        if (list2 != null) item.number = "" + (list2.length - 1);
                        list.add(item);
                    }

                }
                // Local stickers reach the handler even when this download is empty or gives no
                // list, as when the device is offline.
                String result = WidgetUtils.downloadText("https://raw.githubusercontent.com/sample-dev/widget_image/master/sticker.json");
                if (!result.isEmpty()) {
                    // The TypeToken subclass keeps the generic element type, so Gson builds
                    // ItemSticker objects rather than maps.
                    ArrayList<ItemSticker> list_item = new Gson().fromJson(result, new ItemStickerListType().getType());
                    if (list_item != null) {
                        boolean isAdd;
                        // A remote pack is added only if no pack already in the list has its name.
                        // A local pack therefore wins over a remote one of the same name, and a
                        // repeated name inside the remote list is kept only once, because earlier
                        // additions join the list being searched.
                        for (ItemSticker item2 : list_item) {
                            isAdd = true;
                            for (ItemSticker sticker : list) {
                                if (sticker.name.equals(item2.name)) {
                                    isAdd = false;
                                    break;
                                }
                            }
                            if (isAdd) list.add(item2);
                        }
                    }
                }
                // Every post from this loader uses what = 1, with the list as obj.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = list;
                handler.sendMessage(msg);
                break;
            }
            case 1: {
                String result = WidgetUtils.readAssetText(context, "icon.json");
                if (!result.isEmpty()) {
                    ArrayList<ItemData> data = new Gson().fromJson(result, new ItemDataListType().getType());
                    if (data != null) {
                        ArrayList<ItemIcon> list = new ArrayList<>();
                        // Categories are flattened into one list of icons, in file order, and
                        // category names are dropped.
                        for (ItemData item : data) list.addAll(item.icons);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = list;
                        handler.sendMessage(msg);
                    }
                }
                break;
            }
            default:
                String result = WidgetUtils.readAssetText(context, "mask.json");
                if (!result.isEmpty()) {
                    // Each inner list is one mask's strings, and the lists are sent as parsed.
                    ArrayList<ArrayList<String>> data = new Gson().fromJson(result, new StringListListType().getType());
                    if (data != null) {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = data;
                        handler.sendMessage(msg);
                    }
                }
                break;
        }
    }
}
