/*
 * Exercises the minute refresh. Widgets of several types are stored,
 * WidgetUtils.restartTimerService arms the alarm, and the shadow AlarmManager fires it. The
 * results are then read from the stored list, the shown bitmaps, the notifications and the stored
 * weather. A local server, started before each test, answers the weather refetch. The second test
 * calls MyTimerBroadcast directly with weather stamped at the current time and checks that the
 * saved forecast is kept. The now field is in seconds so that it matches the dt fields in the
 * weather JSON.
 */
package com.bramerel.beautifulwidgets.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.service.MyTimerBroadcast;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;
import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import server.LocalServer;

/** The minute alarm runs the refresh (photo step, countdown notice, weather refetch, push) and re-arms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimerRefreshTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    private final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    /**
     * Seconds, not milliseconds, so it compares directly with the weather dt values; the alarm
     * check multiplies by 1000.
     */
    private long now = System.currentTimeMillis() / 1000;

    @Before
    public void weatherServer() {
        // Starts the local server before every test so that any weather fetch has something to
        // answer it.
        LocalServer.start();
    }

    @Test
    public void firedAlarmRefreshesThePlacedWidgetsAndArmsTheNextOne() throws Exception {
        AppFlow.clearOfMinuteTurn();
        // Read again here so that the alarm window below is measured from a moment just before the
        // alarm is armed.
        now = System.currentTimeMillis() / 1000;
        // Two solid 40x40 photos, one red and one blue, so the centre pixel of the shown widget
        // tells which photo step is drawn.
        for (String name : new String[]{"red.png", "blue.png"}) {
            Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            photo.eraseColor(name.startsWith("red") ? Color.RED : Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(WidgetUtils.getPhotoDir(context) + "/" + name)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Red is added first and blue second, so step 0 shows red and one tick should move the
        // widget to step 1 and blue.
        ItemRemiWidget photo = place(3);
        photo.getArrPhoto().add("red.png");
        photo.getArrPhoto().add("blue.png");
        ItemRemiWidget countdown = place(8);
        countdown.setNote("Party");
        // The target time is a minute in the past with sound enabled, so this tick should post the
        // notice and turn the sound off.
        countdown.setTime(System.currentTimeMillis() - 60000);
        countdown.setEnbSound(true);
        ItemRemiWidget weather = place(1);
        WidgetUtils.saveWidgetList(context, new ArrayList<>(List.of(photo, countdown, weather)));
        // The current dt is three hours old, which the refresh should treat as stale and fetch
        // again.
        WidgetUtils.saveWeather(context, weather(now - 3 * 3600), true);

        WidgetUtils.restartTimerService(context);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // The trigger time is in milliseconds and must fall after now and no later than 61 seconds
        // ahead; for example, with now = 1000 it must lie in (1000000, 1061000].
        assertTrue(alarm.triggerAtTime > now * 1000 && alarm.triggerAtTime <= (now + 61) * 1000);
        shadowOf(alarms).fireAlarm(alarm);
        // The fetch finishes off the main flow, so the loop idles up to ten times until the stored
        // current dt reaches now.
        for (int i = 0; i < 10 && WidgetUtils.loadWeather(context).getCurrent().getDt() < now; i++) AppFlow.idle();

        ArrayList<ItemRemiWidget> stored = WidgetUtils.loadWidgetList(context);
        assertEquals("the photo steps on", 1, stored.get(0).getStepPhoto());
        Bitmap shownPhoto = shown(photo.getIdWidget());
        // A blue centre pixel shows that the drawing followed the step change and is not only the
        // stored field.
        assertEquals(Color.BLUE, shownPhoto.getPixel(shownPhoto.getWidth() / 2, shownPhoto.getHeight() / 2));
        assertFalse("the countdown rings once", stored.get(1).isEnbSound());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notice = shadowOf(notifications).getAllNotifications().get(0);
        // The posted notice must name a channel that exists in the NotificationManager.
        assertNotNull(notifications.getNotificationChannel(notice.getChannelId()));
        assertTrue("stale weather is fetched again", WidgetUtils.loadWeather(context).getCurrent().getDt() >= now);
        // The weather widget must be redrawn from the refreshed stored item, so a fresh render of
        // stored.get(2) matches it pixel for pixel.
        assertTrue(shown(weather.getIdWidget()).sameAs(BaseProvider.renderWidgetBitmap(context, stored.get(2))));
        // The next alarm must be a new scheduled object and not the one that was just fired.
        assertNotSame("the next minute is armed", alarm, shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void weatherOfThisHourIsNotFetchedAgain() {
        WidgetUtils.saveWidgetList(context, new ArrayList<>(List.of(place(1))));
        // This forecast is stamped at the current time and has a single hourly entry, so a refetch
        // would show up as a changed hourly list.
        WidgetUtils.saveWeather(context, weather(now), false);
        new MyTimerBroadcast().onReceive(context, new Intent());
        AppFlow.idle();
        assertEquals("still the stored forecast", 1, WidgetUtils.loadWeather(context).getHourly().size());
    }

    /**
     * Creates a host widget id and an item with style 3; the item is not stored here.
     */
    private ItemRemiWidget place(int type) {
        ItemRemiWidget widget = new ItemRemiWidget();
        widget.setIdWidget(shadowOf(manager).createWidget(BaseProvider.class, R.layout.layout_widget_provider));
        widget.setType(type);
        widget.setStyle(3);
        return widget;
    }

    private Bitmap shown(int id) {
        // Reads back the bitmap that the provider last set on the widget's ImageView.
        ImageView view = shadowOf(manager).getViewFor(id).findViewById(R.id.layout_widget_parent);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static ItemWeather weather(long dt) {
        // A minimal forecast in which current, daily and hourly all carry the same dt, with one
        // entry each.
        return new Gson().fromJson("{\"lat\":48.85,\"lon\":2.35,\"name\":\"Paris\",\"current\":{\"dt\":" + dt
                + ",\"temp\":4,\"weather\":[{\"id\":800,\"main\":\"Clear\",\"icon\":\"01d\"}]},"
                + "\"daily\":[{\"dt\":" + dt + ",\"temp\":{\"min\":1,\"max\":6}}],\"hourly\":[{\"dt\":" + dt + ",\"temp\":4}]}",
                ItemWeather.class);
    }
}
