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
 * Runs on a worker thread. It fills the activity's location list, then posts message 1 so the
 * refresh happens on the handler's thread.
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
                        activity.allLocations.add(new ItemTimeShow(country.alpha3, country.name, timezone.name, timezone.offset, timezone.shortname));
                }
            }
        }
        // Four empty entries are appended after the locations
        activity.allLocations.add(null);
        activity.allLocations.add(null);
        activity.allLocations.add(null);
        activity.allLocations.add(null);
        handler.sendEmptyMessage(1);
    }
}
