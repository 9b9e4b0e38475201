/*
 * A DataLoadListener that fills a contact editor's icon adapter once loading finishes, and ignores
 * the result after the editor has gone.
 */
package com.google.android.gms.internal.ads;

import com.bramerel.beautifulwidgets.adapter.ContactIconAdapter;
import com.bramerel.beautifulwidgets.utils.icon.DataLoadListener;
import com.bramerel.beautifulwidgets.widget.contact.ActivityCustomContact;

import java.util.ArrayList;

/**
 * App callback despite its package: puts the icons loaded from icon.json into the contact editor's
 * picture grid while the editor is alive.
 */
public final class IconListCallback implements DataLoadListener {
    public final ActivityCustomContact activity;
    public final ContactIconAdapter adapter;

    public IconListCallback(ActivityCustomContact activity, ContactIconAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onDataLoaded(ArrayList icons) {
        // Once the activity is destroyed or finishing, its adapter is no longer shown, so the
        // result is dropped.
        if (activity.isDestroyed() || activity.isFinishing()) return;
        // The icons are appended to whatever the grid already holds, and the whole grid is
        // refreshed.
        adapter.items.addAll(icons);
        adapter.notifyDataSetChanged();
    }
}
