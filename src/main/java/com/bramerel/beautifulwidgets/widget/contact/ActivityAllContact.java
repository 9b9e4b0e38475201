/*
 * Lets the user pick contacts for a contact widget and returns them as JSON under "data_contact".
 * The widget type from "data_num" sets maxCount. Any earlier choice is parsed from the intent into
 * selectedContacts, one list object given to both the avatar strip adapter and the contact list
 * adapter. ContactLoader reads contacts on a worker thread and hands them back through a Handler
 * created on the main thread, and refreshDoneButton and onDoneClick both judge the selection size
 * against maxCount.
 */
package com.bramerel.beautifulwidgets.widget.contact;

import com.google.gson.Gson;
import app.ui.widget.SearchBar;
import app.dialogs.ContactMaskDialog;
import adapters.ContactListAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.bramerel.beautifulwidgets.BaseActivityWidget;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.ContactIconAdapter;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import loaders.ContactLoader;
import callbacks.ListLoadedHandler;

import java.util.ArrayList;


@SuppressLint("ResourceType")
public class ActivityAllContact extends BaseActivityWidget {
    public ArrayList<ItemContact> allContacts;
    public ArrayList<ItemContact> selectedContacts;

    public int maxCount;
    public int spareCount;
    public ContactMaskDialog maskDialog;
    public ImageView doneButton;
    public ContactIconAdapter avatarAdapter;
    public ContactListAdapter contactListAdapter;

    /**
     * Exactly maxCount selected gives the check icon, padded by a twentieth of the smaller screen
     * side. Any other count, below or above, gives an unpadded badge of the selected and required
     * counts.
     */
    public final void refreshDoneButton() {
        if (selectedContacts.size() == maxCount) {
            int padding = WidgetUtils.getMinScreenSize(this) / 20;
            doneButton.setPadding(padding, 0, padding, 0);
            doneButton.setImageResource(R.drawable.ic_widget_check);
        } else {
            doneButton.setPadding(0, 0, 0, 0);
            doneButton.setImageBitmap(com.bumptech.glide.e_2.createCountBadge(selectedContacts.size(), maxCount));
        }
    }

    /**
     * Any selection at least maxCount long is accepted and returned whole, so a longer list is not
     * trimmed.
     */
    public void onDoneClick(View view) {
        if (selectedContacts.size() >= maxCount) {
            Intent intent = new Intent();
            intent.putExtra("data_contact", new Gson().toJson(selectedContacts));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int type = getIntent().getIntExtra("data_num", 1);

        // Number of contacts the chosen widget type holds
        switch (type) {
            case 1: {
                maxCount = 2;
                break;
            }
            case 2: {
                maxCount = 3;
                break;
            }
            case 4: {
                maxCount = 6;
                break;
            }
            case 5:
            case 10: {
                maxCount = 4;
                break;
            }
            // Every other type, e.g. 3, needs a single contact.
            default: {
                maxCount = 1;
                break;
            }
        }
        String data = getIntent().getStringExtra("data_contact");
        if (data != null && !data.isEmpty()) {
            // Malformed JSON is swallowed, and a null result is replaced just below, so the screen
            // always starts with a non-null, possibly empty, selection.
            try {
                selectedContacts = new Gson().fromJson(data, new TypeToken<ArrayList<ItemContact>>() { }.getType());
            } catch (Exception ignore) { }
        }
        if (selectedContacts == null) selectedContacts = new ArrayList<>();
        contentLayout.setTitle(R.string.select_contacts);
        doneButton = contentLayout.addMenuButton(R.drawable.ic_widget_check, new ContactClickListener(this, 0));

        int width = WidgetUtils.getMinScreenSize(ActivityAllContact.this);
        SearchBar searchBar = new SearchBar(this);
        // Ids 123 and 124 let the RelativeLayout BELOW rules stack the search bar, the avatar
        // strip and the contact list.
        searchBar.setId(123);
        searchBar.setOnTextChange(new ContactListHandler(this));

        RelativeLayout.LayoutParams searchLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a 1080 px smaller side, this gives 54 px on three sides and 21 px below; the avatar
        // strip then gets 21 px above and below.
        searchLp.setMargins(width / 20, width/20, width/20, width/50);
        contentLayout.addContent(searchBar, searchLp);

        allContacts = new ArrayList<>();

        RecyclerView avatarList = new RecyclerView(this, null);
        avatarList.setId(124);
        // The avatar adapter also gets the widget type, and both adapters are handed the same
        // selectedContacts object.
        avatarAdapter = new ContactIconAdapter(type, selectedContacts, new ContactListHandler(this));
        avatarList.setAdapter(avatarAdapter);
        LinearLayoutManager iconLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        avatarList.setLayoutManager(iconLayoutManager);
        RelativeLayout.LayoutParams avatarLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        avatarLp.addRule(RelativeLayout.BELOW, searchBar.getId());
        avatarLp.setMargins(0, width/50, 0, width/ 50);
        contentLayout.addContent(avatarList, avatarLp);

        RecyclerView contactListView = new RecyclerView(this, null);
        contactListAdapter = new ContactListAdapter(allContacts, selectedContacts, new ContactListHandler(this));
        contactListView.setAdapter(contactListAdapter);
        LinearLayoutManager contactLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        contactListView.setLayoutManager(contactLayoutManager);
        RelativeLayout.LayoutParams clockLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        clockLp.addRule(RelativeLayout.BELOW, avatarList.getId());
        contentLayout.addContent(contactListView, clockLp);

        // Runs before loading starts, so the button already reflects any contacts passed in.
        refreshDoneButton();

        ContactListHandler listHandler = new ContactListHandler(this);
        // The loader fills this list and ListLoadedHandler holds the same one. Since the Handler
        // is built on the main thread, its callback runs there.
        ArrayList<ItemContact> loaded = new ArrayList<>();
        ListLoadedHandler handler = new ListLoadedHandler(4, listHandler, loaded);
        new Thread(new ContactLoader(this, loaded, new Handler(handler))).start();
    }
}
