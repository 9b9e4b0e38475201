/*
 * Places two contact widgets, each with its own contacts, stores them and renders them, then taps
 * the first one. The viewer it starts must list only that widget's contacts and open a tapped
 * contact by its id. Its edit button must send the widget id to the main menu. A viewer for an id
 * that is not stored closes at once.
 */
package com.bramerel.beautifulwidgets.widget.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.MainActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on a placed contact widget opens the viewer of that widget's contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactViewerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tappingAContactWidgetShowsItsContactsAndOpensTheTappedOne() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ArrayList<ItemRemiWidget> placed = new ArrayList<>();
        // Id and name of each contact, per widget.
        for (String[] contactsOfWidget : new String[][]{{"1", "Ann Lee", "2", "Bob Stone"}, {"3", "Zoe Park"}}) {
            ItemRemiWidget widget = new ItemRemiWidget();
            widget.setType(7);
            widget.setStyle(1);
            // Each widget gets its own id from the shadow manager, and the viewer later looks that
            // id up.
            widget.setIdWidget(shadowOf(manager).createWidget(BaseProvider.class, R.layout.layout_widget_provider));
            ArrayList<ItemContact> contacts = new ArrayList<>();
            // Entries are read in pairs, id then name, so {"1", "Ann Lee", "2", "Bob Stone"} gives
            // two contacts; the third argument is null.
            for (int i = 0; i < contactsOfWidget.length; i += 2) contacts.add(new ItemContact(contactsOfWidget[i], contactsOfWidget[i + 1], null));
            widget.setArrContact(contacts);
            placed.add(widget);
        }
        // The list is stored before the widgets are updated, so the list the viewer loads holds
        // both widgets.
        WidgetUtils.saveWidgetList(app, placed);
        for (ItemRemiWidget widget : placed) BaseProvider.updateWidget(app, manager, widget);

        // A click on the placed view of the first widget starts the viewer.
        shadowOf(manager).getViewFor(placed.get(0).getIdWidget()).performClick();
        ActivityShowContact viewer = (ActivityShowContact) AppFlow.start(AppFlow.nextStarted());
        View screen = viewer.getWindow().getDecorView();
        assertTrue(AppFlow.texts(screen).containsAll(Arrays.asList("Ann Lee", "Bob Stone")));
        assertFalse(AppFlow.texts(screen).contains("Zoe Park"));
        assertTrue(AppFlow.tap(screen, "Bob Stone"));
        Intent open = AppFlow.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The URI ends in the tapped contact's id, 2, not in its position in the list.
        assertEquals(ContactsContract.Contacts.CONTENT_URI + "/2", open.getData().toString());
        // The edit button (top bar: back, title, edit) opens this widget in the main menu's edit mode.
        ViewGroup content = viewer.findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(2).performClick();
        Intent edit = AppFlow.nextStarted();
        assertEquals(MainActivity.class.getName(), edit.getComponent().getClassName());
        // -2 is the fallback, so a missing extra fails the check.
        assertEquals(placed.get(0).getIdWidget(), edit.getIntExtra("data_widget", -2));
        assertTrue(viewer.isFinishing());

        // A widget that is no longer stored: the viewer closes.
        ActivityShowContact gone = AppFlow.start(ActivityShowContact.class, new Intent().putExtra("data_widget", 99));
        assertTrue(gone.isFinishing());
    }
}
