/*
 * Edits a contact widget. On creation it registers a result launcher for the contact picker, opens
 * the picker at once when the widget has no contacts, and then builds a settings panel whose
 * sections depend on the widget style. Picked contacts and chosen colours come back through
 * ContactResultListener, which stores them on the widget and refreshes the preview. For styles 7,
 * 12 and 13 a background thread loads picture icons and hands them through a Handler to a two-row
 * horizontal grid. The launcher is unregistered in onDestroy.
 */
package com.bramerel.beautifulwidgets.widget.contact;

import com.google.gson.Gson;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.IconListCallback;
import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.MultiCallback;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.ContactIconAdapter;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.utils.icon.IconDataLoader;

import app.dialogs.CallbackTask;

public class ActivityCustomContact extends BaseCustomActivity {
    /**
     * Assigned in onCreate. launchAllContacts and onAddClick launch through it, so they depend on
     * that registration having happened.
     */
    public ActivityResultLauncher contactLauncher;

    public void onAddClick(View view) {
        launchAllContacts();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration must come before the launchAllContacts call just below, which launches
        // through this field.
        this.contactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContactResultListener(this));
        // Pick contacts first when the widget has none yet
        if (this.widget.getArrContact() == null || this.widget.getArrContact().size() == 0) {
            launchAllContacts();
        }
        refreshPreview();
        this.contentLayout.setTitle(R.string.content);
        this.contentLayout.addMenuButton(R.drawable.ic_checked, new ContactClickListener(this, 1));
        int style = this.widget.getStyle();
        // 100 is passed together with a value computed from 100 and the current style.
        addShapeSection(100, com.bumptech.glide.e_2.contactHeightForStyle(100, style));
        addColorSection(R.string.col_wi, new ItemColorDefault(this.widget.getColor(0)), new ContactResultListener(this));
        addFontSection(R.string.font, 0);
        // Styles 7 and 8 get no colour and alpha sections; every other style gets both.
        switch (style) {
            case 7:
            case 8:
                break;
            default:
                addColorAndAlphaSections();
                break;
        }
        addBorderSection();
        // Only styles 7, 12 and 13 get the picture grid.
        switch (style) {
            case 7:
            case 12:
            case 13:
                addTitle(R.string.picture);
                RecyclerView contactIconList = addRecyclerView(-2, this.settingsContainer);
                ContactIconAdapter contactIconAdapter = new ContactIconAdapter(new MultiCallback(this, 6));
                contactIconList.setAdapter(contactIconAdapter);
                contactIconList.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));
                // The Handler is created in onCreate on the UI thread, so the loader's results
                // reach the adapter there while the loading itself runs on the new thread.
                IconDataLoader iconDataLoader = new IconDataLoader(this, new Handler(new CallbackTask(new IconListCallback(this, contactIconAdapter), 7)), 1);
                new Thread(iconDataLoader).start();
                break;
        }
        // Style 8 is the only style without a round section.
        if (style != 8) {
            addRoundSection();
        }
        addShadowSection();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityResultLauncher launcher = this.contactLauncher;
        if (launcher != null) {
            launcher.unregister();
        }
    }

    @Override
    public final boolean shouldShowRate() {
        // Asks for a rating only outside change mode when the "pay_subs" preference is false, and
        // only for the listed styles. A missing preference counts as true, so no prompt
        // is shown.
        if (!this.changeMode) {
            if (!getSharedPreferences("preferences", 0).getBoolean("pay_subs", true)) {
                int style = this.widget.getStyle();
                // The style is matched by value, so style 9 returns true and style 7 falls through
                // to false. The loop bound 6 equals the array length.
                int[] styles = {11, 12, 10, 9, 6, 13};
                for (int i = 0; i < 6; i++) {
                    if (style == styles[i]) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void launchAllContacts() {
        Intent intent = new Intent(this, ActivityAllContact.class);
        intent.putExtra("data_num", this.widget.getStyle());
        // The contacts are sent only when the list is non-empty; otherwise the picker gets just
        // the style in data_num.
        if (!(this.widget.getArrContact() == null || this.widget.getArrContact().size() <= 0)) {
            intent.putExtra("data_contact", new Gson().toJson(this.widget.getArrContact()));
        }
        // The result arrives in ContactResultListener.onActivityResult.
        this.contactLauncher.launch(intent);
    }
}
