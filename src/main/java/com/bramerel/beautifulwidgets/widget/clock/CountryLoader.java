package com.bramerel.beautifulwidgets.widget.clock;

import com.google.gson.Gson;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.bramerel.beautifulwidgets.item.ItemTimeShow;
import com.bramerel.beautifulwidgets.widget.clock.item.ItemCountry;
import com.bramerel.beautifulwidgets.widget.clock.item.ItemTimeZone;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;


/**
 * Runs on a worker thread. It reads the locations, hands them to the activity's list on the
 * handler's thread, then posts message 1 so the refresh happens there too.
 */
public final class CountryLoader implements Runnable {
    public final ActivityPickLocation activity;
    public final Handler handler;

    public CountryLoader(ActivityPickLocation activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        ActivityPickLocation activity = this.activity;
        String raw = "";
        // Rows are collected here and handed to the activity on the handler's thread.
        final ArrayList<ItemTimeShow> loaded = new ArrayList<ItemTimeShow>();
        // A failed read leaves raw empty, so only the trailing null entries are added.
        try {
            InputStream stream = activity.getAssets().open("country.json");
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            // Decoded with the platform default charset.
            raw = new String(bytes);
        } catch (IOException ignored) { }
        if (!raw.isEmpty()) {
            Type t = new TypeToken<ArrayList<ItemCountry>>() { }.getType();
            ArrayList list = (ArrayList) new Gson().fromJson(raw, t);
            if (list != null && list.size() > 0) {
                // One entry is added per timezone, so a country with three zones adds three rows.
                for (ItemCountry country : ((ArrayList<ItemCountry>) list)) {
                    for (ItemTimeZone timezone : country.timezones)
                        loaded.add(new ItemTimeShow(country.alpha3, country.name, timezone.name, timezone.offset, timezone.shortname));
                }
            }
        }
        // Four empty entries are appended after the locations
        loaded.add(null);
        loaded.add(null);
        loaded.add(null);
        loaded.add(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                activity.allLocations.addAll(loaded);
            }
        });
        handler.sendEmptyMessage(1);
    }
}
