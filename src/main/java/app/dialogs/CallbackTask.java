/*
 * Routes Handler messages from loader threads back to their targets by kind. Each case casts
 * target to the type its kind implies, so a mismatched target and kind fails with a
 * ClassCastException at the first message. Messages with an unexpected what are ignored, and every
 * branch returns true, so the Handler always treats the message as consumed.
 */
package app.dialogs;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.utils.icon.DataLoadListener;
import com.bramerel.beautifulwidgets.widget.weather.ActivityCustomWeather;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;

import java.util.ArrayList;

import app.widget.refresh.WidgetRefresher;

/**
 * Receives the results of the app's background loaders on the thread that made the Handler. kind
 * fixes the type of target: 0 the grid MessageDialog, 1 a WidgetRefresher, 8 ActivityCustomWeather,
 * any other kind (5, 7) a DataLoadListener.
 */
public final class CallbackTask implements Handler.Callback {
    /**
     * Typed only as Object; kind alone decides the cast in handleMessage.
     */
    public final Object target;
    public final int kind;

    public CallbackTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (kind) {
            case 0:
                // what 1 carries the sticker paths of the pack; they join the grid's list here, on
                // the UI thread.
                if (msg.what == 1) {
                    // Here payload is cast to the grid's list and subtitle to its adapter, so both
                    // must have been set to those types before the loader posts.
                    MessageDialog dialog = (MessageDialog) target;
                    ((ArrayList) dialog.payload).addAll((ArrayList) msg.obj);
                    ((RecyclerView.Adapter) dialog.subtitle).notifyDataSetChanged();
                }
                return true;
            case 1: {
                // WeatherFetcher: what 2 carries the new weather, what 5 a failed fetch. Either way
                // the next refresh may fetch again.
                WidgetRefresher refresher = (WidgetRefresher) target;
                if (msg.what == 2) {
                    WidgetUtils.saveWeather((Context) refresher.host, (ItemWeather) msg.obj, true);
                    refresher.refreshAllWidgets();
                }
                // Cleared for every what, not only 2 and 5, so busy is reset after any message
                // from the fetch.
                refresher.busy = false;
                return true;
            }
            case 8:
                // WeatherLoadTask's theme list joins styles here, on the UI thread.
                if (msg.what == 1) {
                    ((ActivityCustomWeather) target).styles.addAll((ArrayList) msg.obj);
                    ((ActivityCustomWeather) target).styleAdapter.notifyDataSetChanged();
                }
                return true;
            default:
                // Kind 5 from ContactMaskDialog lands here; the list goes to onDataLoaded
                // unchanged.
                if (msg.what == 1) {
                    ((DataLoadListener) target).onDataLoaded((ArrayList) msg.obj);
                }
                return true;
        }
    }
}
