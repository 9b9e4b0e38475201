/*
 * Drives a placed home-screen widget from storage to screen under Robolectric. Each test stores an
 * ItemRemiWidget in the shared widget list through WidgetUtils, lets BaseProvider draw it into the
 * shadow widget host, clicks the drawn ImageView, and follows the activity that the click starts.
 * The update broadcast carries only the widget id, so the item must already be stored under that
 * id before the provider runs. The first test then sends the deleted broadcast and checks that
 * both the stored entry and its sticker file are gone. The last test opens the contact screen for
 * an id that was never stored.
 */
package com.bramerel.beautifulwidgets.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.MainActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.widget.contact.ActivityShowContact;
import com.bramerel.beautifulwidgets.widget.note.ActivityNote;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The placed widget: drawn, tapped, removed; a contact widget's tap shows its contacts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeWidgetTest {
    /**
     * Both tests create widget ids through the shadow of this manager, which also keeps the views
     * that the provider pushes for each id.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);

    @Test
    public void placedWidgetShowsItsBitmapOpensItsEditorAndGoesWhenRemoved() throws Exception {
        // The new id ties the shadow host's view to the stored item, so the item built next must
        // carry this same id.
        int id = shadowOf(manager).createWidget(BaseProvider.class, R.layout.layout_widget_provider);
        ItemRemiWidget note = widget(id, 5);
        note.setNote("Buy milk");
        note.addColor(1, Color.RED);
        // A real 8x8 PNG in the sticker folder gives the deletion step below an actual file to
        // remove.
        File sticker = new File(WidgetUtils.getStickerDir(context), "star.png");
        try (FileOutputStream out = new FileOutputStream(sticker)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        note.setSticker(sticker.getPath());
        // Storing must come before the broadcast, because the provider receives only ids and looks
        // each one up in the saved list.
        store(note);

        // The launcher asks for an update, as after placing or a reboot.
        new BaseProvider().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        ImageView shown = shadowOf(manager).getViewFor(id).findViewById(R.id.layout_widget_parent);
        // sameAs compares pixels, so the note, the colour and the sticker must all reach the
        // drawing for the shown bitmap to equal a fresh render of the same item.
        assertTrue(((BitmapDrawable) shown.getDrawable()).getBitmap().sameAs(BaseProvider.renderWidgetBitmap(context, note)));
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // peekNextScheduledAlarm gives null when nothing is armed, so a non-null result means the
        // update scheduled the timer.
        assertNotNull("the update restarts the minute timer", shadowOf(alarms).peekNextScheduledAlarm());

        // The tap goes first to MainActivity, and AppFlow.start runs that intent so the activity
        // it forwards to can be read next.
        shown.performClick();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        AppFlow.start(tap);
        Intent editor = AppFlow.nextStarted();
        assertEquals(ActivityNote.class.getName(), editor.getComponent().getClassName());
        // The false default means a missing extra fails this check, so the editor must be started
        // with data_widget_change set to true.
        assertTrue(editor.getBooleanExtra("data_widget_change", false));

        new BaseProvider().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // The list held only this widget, so removing it leaves the list empty.
        assertTrue(WidgetUtils.loadWidgetList(context).isEmpty());
        // The file is polled up to 40 times at 25 ms, about one second, because its deletion may
        // finish after onReceive returns.
        for (int i = 0; i < 40 && sticker.exists(); i++) Thread.sleep(25);
        assertFalse("its sticker file goes with it", sticker.exists());
    }

    @Test
    public void contactWidgetTapShowsItsContacts() {
        int id = shadowOf(manager).createWidget(BaseProvider.class, R.layout.layout_widget_provider);
        // Type 7 with two contacts; here the test calls updateWidget directly instead of sending
        // the update broadcast.
        ItemRemiWidget contact = widget(id, 7);
        ArrayList<ItemContact> contacts = new ArrayList<>();
        contacts.add(new ItemContact("1", "Ann Lee", null));
        contacts.add(new ItemContact("2", "Bob Roe", null));
        contact.setArrContact(contacts);
        store(contact);
        BaseProvider.updateWidget(context, manager, contact);

        shadowOf(manager).getViewFor(id).findViewById(R.id.layout_widget_parent).performClick();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityShowContact.class.getName(), tap.getComponent().getClassName());
        Activity screen = AppFlow.start(ActivityShowContact.class, tap);
        // Both contact names must appear among the texts of the shown screen.
        assertTrue(AppFlow.texts(screen.getWindow().getDecorView()).containsAll(Arrays.asList("Ann Lee", "Bob Roe")));
    }

    @Test
    public void tapOnARemovedContactWidgetDrawsNothing() {
        // The id 42 is never stored, so the screen must finish at once without drawing any text.
        Activity screen = AppFlow.start(ActivityShowContact.class, new Intent().putExtra("data_widget", 42));
        assertTrue(screen.isFinishing());
        assertTrue(AppFlow.texts(screen.getWindow().getDecorView()).isEmpty());
    }

    /**
     * Builds an unsaved item with the given id and type and style 0; the caller must store it
     * before the provider can find it.
     */
    private static ItemRemiWidget widget(int id, int type) {
        ItemRemiWidget widget = new ItemRemiWidget();
        widget.setIdWidget(id);
        widget.setType(type);
        widget.setStyle(0);
        return widget;
    }

    /**
     * A read, append and save of the whole list; an entry that already has the same id would end
     * up in the list twice.
     */
    private void store(ItemRemiWidget widget) {
        ArrayList<ItemRemiWidget> list = WidgetUtils.loadWidgetList(context);
        list.add(widget);
        WidgetUtils.saveWidgetList(context, list);
    }
}
