/*
 * Loads the same bundled color.json asset in one of three ways, picked by mode, and posts the
 * resulting list to handler as message 1. Mode 1 fills ItemColorDefault entries for a
 * MultiTypeAdapter, and mode 0 fills ItemBorder entries for a PickerAdapter. Any other mode fills
 * ItemColorDefault entries for a PickerAdapter and puts a null first. A missing or empty file
 * still posts a list, only without colors; a malformed JSON document or color string throws
 * instead, and then nothing is posted.
 */
package com.bramerel.beautifulwidgets.adapter;

import com.google.gson.Gson;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;

import widget.picker.PickerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads "color.json" from assets as a JSON list of color strings and builds one item per entry.
 * It then sends message 1 with that list to handler, which appends it to the adapter's items on
 * the adapter's own thread.
 */
public final class ColorLoader implements Runnable {
    /**
     * Cast in run to MultiTypeAdapter in mode 1 and to PickerAdapter otherwise; a mismatch throws
     * ClassCastException before any file is read.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Serves only as the Context whose assets hold color.json.
     */
    public final Activity activity;
    /**
     * Receives the finished list as Message.obj, with what set to 1.
     */
    public final Handler handler;

    /**
     * Selects the branch in run: 1, 0, or any other value.
     */
    public final int mode;

    public ColorLoader(RecyclerView.Adapter adapter, Activity activity, Handler handler, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The order of cases in the source doesn't matter: mode 0 still reaches case 0 even though
        // it is written after default, and only values other than 0 and 1 take default.
        switch (this.mode) {
            case 1: {
                String colorAssetJson;

                Context context = this.activity;
                String fileName = "color.json";
                MultiTypeAdapter multiAdapter = (MultiTypeAdapter) this.adapter;
                // getClass() here only forces a NullPointerException when adapter is null; its
                // result is discarded.
                multiAdapter.getClass();
                Gson gson = new Gson();
                ArrayList loaded = new ArrayList();

                try {
                    InputStream is;
                    is = context.getAssets().open(fileName);

                    // The buffer is sized from available() and filled by one read, then decoded
                    // with the platform default charset.
                    int size = is.available();
                    byte[] buffer = new byte[size];

                    is.read(buffer);
                    is.close();

                    colorAssetJson = new String(buffer);
                } catch (IOException ex) {
                    // A missing or unreadable asset becomes an empty string, which skips parsing
                    // below, so an empty list is posted.
                    colorAssetJson = "";
                }
                if (!colorAssetJson.isEmpty()) {
                    // Gson parses a JSON array of strings; a document that is just null yields
                    // null, which the check below turns into no items.
                    ArrayList<String> listColorRaw = (ArrayList<String>) gson.fromJson(colorAssetJson, new GradientColorListType().getType());
                    if (listColorRaw != null && listColorRaw.size() > 0) {
                        for (String colorRaw : listColorRaw) {
                            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB, so
                            // "#FF0000" gives 0xFFFF0000; anything else throws
                            // IllegalArgumentException and ends run without posting.
                            int color = Color.parseColor(colorRaw);
                            loaded.add(new ItemColorDefault(color));
                        }
                    }
                }
                // obtainMessage(1, loaded) sets what to 1 and obj to the list; sendToTarget queues
                // it on handler's looper, so the list is consumed on that thread.
                this.handler.obtainMessage(1, loaded).sendToTarget();
                return;
            }
            default: {
                String colorAssetJson;

                Context context = this.activity;
                String fileName = "color.json";
                PickerAdapter pickerAdapter = (PickerAdapter) this.adapter;
                pickerAdapter.getClass();
                Gson gson = new Gson();
                ArrayList loaded = new ArrayList();

                try {
                    InputStream is = context.getAssets().open(fileName);
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();

                    colorAssetJson = new String(buffer);
                } catch (IOException ex) {
                    colorAssetJson = "";
                }
                if (!colorAssetJson.isEmpty()) {
                    ArrayList<String> listColorRaw = (ArrayList<String>) gson.fromJson(colorAssetJson, new TextColorListType().getType());
                    if (listColorRaw != null && listColorRaw.size() > 0) {
                        for (String colorRaw : listColorRaw) {
                            int color = Color.parseColor(colorRaw);
                            loaded.add(new ItemColorDefault(color));
                        }
                    }
                }
                // Prepending null moves every color up one index: two colors in the file give
                // [null, c0, c1], size 3, and a read failure gives just [null].
                loaded.add(0, null);
                this.handler.obtainMessage(1, loaded).sendToTarget();
                return;
            }
            case 0: {
                String colorAssetJson;

                Context context = this.activity;
                String fileName = "color.json";
                PickerAdapter pickerAdapter = (PickerAdapter) this.adapter;
                pickerAdapter.getClass();
                Gson gson = new Gson();
                ArrayList loaded = new ArrayList();
                try {
                    InputStream is;
                    is = context.getAssets().open(fileName);

                    int size = is.available();
                    byte[] buffer = new byte[size];

                    is.read(buffer);
                    is.close();

                    colorAssetJson = new String(buffer);
                } catch (IOException ex) {
                    colorAssetJson = "";
                }
                if (!colorAssetJson.isEmpty()) {
                    ArrayList<String> listColorRaw = (ArrayList<String>) gson.fromJson(colorAssetJson, new BackgroundColorListType().getType());
                    if (listColorRaw != null && listColorRaw.size() > 0) {
                        for (String colorRaw : listColorRaw) {
                            int color = Color.parseColor(colorRaw);
                            // Unlike the other modes, this one wraps each color in ItemBorder.
                            loaded.add(new ItemBorder(color));
                        }
                    }
                }
                // As the last case it ends without an explicit return.
                this.handler.obtainMessage(1, loaded).sendToTarget();
            }
        }
    }
}
