/*
 * A Runnable, meant for a background thread, that reads one sticker folder and hands the path list
 * to the handler's thread as a message.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Message;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.dialogs.MessageDialog;

/**
 * App loader despite its package: lists the sticker images of the pack the grid MessageDialog
 * shows (folder packsticker/&lt;confirmText&gt;, without its thumb.png) and posts the sorted paths
 * with what = 1. Nothing is posted when the folder cannot be listed.
 */
public final class StickerPackLoader implements Runnable {
    public final MessageDialog dialog;
    public final Handler handler;

    public StickerPackLoader(MessageDialog dialog, Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The dialog's confirmText is used as the pack folder's name.
        File dir = new File(WidgetUtils.getPackStickerDir(dialog.getContext()), dialog.confirmText);
        String[] names = dir.list();
        // File.list returns null when the path is not a readable folder, so nothing is posted.
        if (names == null) return;
        // Sorting by file name keeps the grid order the same on every load.
        Arrays.sort(names);
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            if (!name.equals("thumb.png")) paths.add(new File(dir, name).getPath());
        }
        // The message carries what = 1 and the list as obj; it is handled on the handler's own
        // thread.
        Message msg = handler.obtainMessage(1, paths);
        handler.sendMessage(msg);
    }
}
