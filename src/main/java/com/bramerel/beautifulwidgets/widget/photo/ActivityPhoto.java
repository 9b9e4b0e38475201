/*
 * Entry screen for a photo widget. When editing an existing widget, it goes straight to
 * ActivityCustomPhoto with the serialized widget. A new widget gets type 3 and a three-column grid
 * of choices, fed by a ContentAdapter built around a PhotoSizeListener.
 */
package com.bramerel.beautifulwidgets.widget.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.BaseActivityWidget;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.ContentAdapter;

import app.layout.HeaderSpanLookup;
import app.loaders.PhotoSizeListener;

import com.google.gson.Gson;

public class ActivityPhoto extends BaseActivityWidget {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The early return skips building the grid when an existing widget is being edited.
        if (this.changeMode) {
            openCustomEditor();
            return;
        }
        this.widget.setType(3);
        this.contentLayout.setTitle(R.string.list_photo);
        RecyclerView recyclerView = new RecyclerView(this, null);
        recyclerView.setAdapter(new ContentAdapter(new PhotoSizeListener(this)));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        // Span sizes come from a HeaderSpanLookup built with 2.
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanLookup(2));
        recyclerView.setLayoutManager(gridLayoutManager);
        // The side margin is one fiftieth of the screen width, using integer division, as on the
        // note picker.
        int spacing = getResources().getDisplayMetrics().widthPixels / 50;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(spacing, 0, spacing, 0);
        this.contentLayout.addContent(recyclerView, layoutParams);
    }

    /**
     * The serialized widget and the change-mode flag are passed under the same extra keys that
     * ActivityNote uses, and the launch goes through launchOrShowAd.
     */
    public final void openCustomEditor() {
        Intent intent = new Intent(this, ActivityCustomPhoto.class);
        intent.putExtra("data_widget", new Gson().toJson(this.widget));
        intent.putExtra("data_widget_change", this.changeMode);
        launchOrShowAd(intent);
    }
}
