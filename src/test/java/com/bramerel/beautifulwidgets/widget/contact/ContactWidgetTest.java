/*
 * Drives the contact widget through its screens against a fake contacts provider, then checks what
 * is saved and what is drawn. The @Before method registers the same three people for every test:
 * Ann with a photo colour, Bob with none, and Zoe in blue. The first test walks from the menu to
 * the editor, into the chooser and back, then reads the placed bitmap. The second works the
 * chooser alone: its selection limit, masks and removal. The third refuses the contacts
 * permission, and find returns the first view of a type in a tree.
 */
package com.bramerel.beautifulwidgets.widget.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ContactMaskDialog;
import app.ui.widget.SearchBar;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.widget.WidgetFlow;

import device.ContactsProvider;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactWidgetTest {
    /**
     * Stored as Ann's photo, and the placed bitmap must show exactly this value where her photo is
     * drawn.
     */
    private static final int ANN_PHOTO = 0xFFE53935;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void contactsOnTheDevice() {
        // Registering under ContactsContract.AUTHORITY sends the app's contact queries to this
        // provider; it runs before each test, so each starts with the same list.
        ContactsProvider contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        contacts.add("Ann Lee", ANN_PHOTO);
        // Bob has no photo, which is why the widget must draw his initials instead.
        contacts.add("Bob Stone", null);
        contacts.add("Zoe Park", Color.BLUE);
    }

    @Test
    public void aContactWidgetShowsTheChosenContactsPhotoInitialsAndNamesInThePickedColour() throws Exception {
        // Granted up front; without it the style picker asks for the permission and closes on
        // refusal, as the last test shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        WidgetFlow flow = WidgetFlow.open("Contact");
        ActivityCustomContact editor = (ActivityCustomContact) flow.pick(1);
        // A widget without contacts goes to the chooser first; style 1 shows two.
        Intent toChooser = AppFlow.nextStarted();
        ActivityAllContact chooser = (ActivityAllContact) AppFlow.start(toChooser);
        AppFlow.idle();
        View screen = chooser.getWindow().getDecorView();
        SearchBar search = chooser.findViewById(123);
        search.editText.setText("Nobody");
        AppFlow.idle();
        // A query that matches no name leaves the adapter empty.
        assertEquals(0, chooser.contactListAdapter.getItemCount());
        // Lower case still finds Ann Lee.
        search.editText.setText("ann");
        AppFlow.idle();
        assertTrue(AppFlow.tap(screen, "Ann Lee"));
        chooser.doneButton.performClick();
        // One contact of the two the style needs, so done keeps the chooser open.
        assertFalse(chooser.isFinishing());
        // Clearing the query brings back the whole list while Ann stays selected, so Bob can be
        // added second.
        search.editText.setText("");
        AppFlow.idle();
        assertTrue(AppFlow.tap(screen, "Bob Stone"));
        chooser.doneButton.performClick();
        // Hands the chooser's result back to the editor through the intent that opened it.
        AppFlow.returnResult(editor, toChooser, chooser);
        int blue = Color.parseColor("#2196F3");
        flow.pickColor(app.getString(R.string.col_wi), blue);
        flow.pickFont(app.getString(R.string.font), "Akrobat-Black.ttf");
        Bitmap placed = flow.save();

        ItemRemiWidget saved = flow.saved();
        // Bob at index 1 shows the selection keeps tap order.
        assertEquals("Bob Stone", saved.getArrContact().get(1).name);
        assertEquals("Akrobat-Black.ttf", saved.getFont(0));
        int w = placed.getWidth();
        // Ann's photo top left, Bob's initials on a grey disc bottom right, the names in blue.
        assertEquals(ANN_PHOTO, placed.getPixel(w * 27 / 100, w * 20 / 100));
        assertEquals(0xFFD9D9D9, placed.getPixel(w * 73 / 100, w * 56 / 100));
        assertTrue(WidgetFlow.count(placed, 0xFF454545) > 30);
        assertTrue(WidgetFlow.count(placed, blue) > 30);
    }

    @Test
    public void aMaskGoesToTheTappedContactAndTheChooserHoldsTheStylesCount() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Style 1 shows two contacts.
        ActivityAllContact chooser = AppFlow.start(ActivityAllContact.class, new Intent().putExtra("data_num", 1));
        AppFlow.idle();
        View screen = chooser.getWindow().getDecorView();
        assertTrue(AppFlow.tap(screen, "Ann Lee"));
        assertTrue(AppFlow.tap(screen, "Zoe Park"));
        assertTrue(AppFlow.tap(screen, "Bob Stone"));
        // The third tap is over the limit of two: a toast appears and Bob is not added.
        assertEquals(app.getString(R.string.limit_selected), ShadowToast.getTextOfLatestToast());
        assertEquals(2, chooser.selectedContacts.size());

        // The view with id 124 lists the selected contacts; tapping one opens maskDialog for that
        // contact.
        RecyclerView avatars = chooser.findViewById(124);
        WidgetFlow.tapItem(avatars, 1);
        ContactMaskDialog masks = chooser.maskDialog;
        AppFlow.idle();
        // Taps the third mask in the first RecyclerView of the dialog.
        WidgetFlow.tapItem(find(masks.getWindow().getDecorView(), RecyclerView.class), 2);
        assertNull(chooser.selectedContacts.get(0).mask);
        // Only Zoe, the second avatar tapped, gets the mask; Ann's stays null.
        assertEquals(((ArrayList) masks.maskAdapter.items).get(2), chooser.selectedContacts.get(1).mask);

        // Ann leaves through her avatar's dialog: one of two, so done is not taken.
        WidgetFlow.tapItem(avatars, 0);
        assertTrue(AppFlow.tap(chooser.maskDialog.getWindow().getDecorView(), app.getString(R.string.remove_contact)));
        // The list closes up, so Zoe moves from index 1 to 0.
        assertEquals("Zoe Park", chooser.selectedContacts.get(0).name);
        chooser.doneButton.performClick();
        assertFalse(chooser.isFinishing());
    }

    @Test
    public void aDeniedContactsPermissionClosesTheStylePicker() throws Exception {
        // No permission is granted here, so the picker starts a prompt activity to ask for it.
        ActivityContact picker = AppFlow.start(ActivityContact.class, new Intent());
        Activity prompt = AppFlow.start(AppFlow.nextStarted());
        ShadowActivity.PermissionsRequest request = shadowOf(prompt).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED.
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        AppFlow.idle();
        assertTrue(picker.isFinishing());
        assertEquals(app.getString(R.string.request_permission_all), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first: checks the view itself before its children, returns the first match, or null if
     * none; a leaf that does not match ends the loop at once because the instanceof test fails.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
