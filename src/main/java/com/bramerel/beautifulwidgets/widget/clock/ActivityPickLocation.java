/*
 * Lets the user fill city time slots up to a requested count and returns them as JSON. onCreate
 * reads the count and any preselected slots from the intent, builds a search bar, a location list
 * and a bottom slot strip, then starts CountryLoader on a worker thread. timeSlots is shared with
 * the strip. refreshDoneButton recounts it, and onDoneClick hands back the filled slots only when
 * that count equals maxSlots.
 */
package com.bramerel.beautifulwidgets.widget.clock;

import com.google.gson.Gson;
import app.ui.widget.CityStripLayout;
import app.ui.widget.SearchBar;
import widget.picker.PickerAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.bramerel.beautifulwidgets.item.ItemTimeShow;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;


@SuppressLint("WrongConstant")
public class ActivityPickLocation extends BaseActivityWidget {

    /**
     * CountryLoader fills this list on the main thread once its worker has read the locations, and
     * the adapter holds the same list object, so it must not be replaced after onCreate.
     */
    public ArrayList allLocations;
    public CityStripLayout slotView;
    public ImageView doneButton;
    public ItemTimeShow[] timeSlots;
    public PickerAdapter locationAdapter;

    /**
     * maxSlots comes from the "data_num" int extra, with a default of 1. filledSlots holds the
     * count from the last refreshDoneButton call, and onDoneClick reads it without recounting.
     */
    public int maxSlots, filledSlots;

    /**
     * When every slot is filled, the check icon is padded by a twentieth of the smaller screen
     * side, e.g. 1080 px gives 54 px on each side. Otherwise the button shows an unpadded badge
     * built from the filled and maximum counts.
     */
    public final void refreshDoneButton() {
        filledSlots = 0;
        ItemTimeShow[] slots = timeSlots;
        for (ItemTimeShow item : slots) {
            if (item != null) filledSlots++;
        }
        if (filledSlots == maxSlots) {
            int padding = WidgetUtils.getMinScreenSize(this) / 20;
            doneButton.setPadding(padding, 0, padding, 0);
            doneButton.setImageResource(R.drawable.ic_widget_check);
        } else {
            doneButton.setPadding(0, 0, 0, 0);
            doneButton.setImageBitmap(com.bumptech.glide.e_2.createCountBadge(filledSlots, maxSlots));
        }
    }

    public void onDoneClick(View view) {
        if (filledSlots == maxSlots) {
            // Empty slots are skipped, so order is kept but gaps close: slots A, empty, B come
            // back as [A, B].
            ArrayList<ItemTimeShow> result = new ArrayList<>();
            for (ItemTimeShow slot : timeSlots) {
                if (slot != null) result.add(slot);
            }
            Intent intent = new Intent();
            // The key that carried the slot count in now carries the JSON list out, and
            // ActivityResultHandler.onActivityResult parses it.
            intent.putExtra("data_num", new Gson().toJson(result));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        timeSlots = new ItemTimeShow[4];
        maxSlots = getIntent().getIntExtra("data_num", 1);
        String contactData = getIntent().getStringExtra("data_contact");
        if (contactData != null && !contactData.isEmpty()) {
            final Type arrayType = new TypeToken<ArrayList<ItemTimeShow>>() { }.getType();
            // Entries are copied in order and capped at maxSlots, e.g. three saved cities with
            // maxSlots 2 fill slots 0 and 1 only.
            ArrayList preselected = (ArrayList) new Gson().fromJson(contactData, arrayType);

            if (preselected != null) {
                for (int i=0; i < preselected.size() && i < maxSlots; i++) {
                    timeSlots[i] = (ItemTimeShow) preselected.get(i);
                }
            }
        }
        contentLayout.setTitle(R.string.select_city);
        doneButton = contentLayout.addMenuButton(R.drawable.ic_widget_check, new ActivityClickListener(this, 1));

        int miniScreen = WidgetUtils.getMinScreenSize(ActivityPickLocation.this);
        SearchBar searchBar = new SearchBar(this);
        searchBar.setId(333333);
        searchBar.setOnTextChange(new LocationSearchListener(this));
        RelativeLayout.LayoutParams searchLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a 1080 px smaller side, the margins are 43 px on three sides and 21 px below.
        int padding = miniScreen / 25;
        searchLp.setMargins(padding, padding, padding, padding / 2);
        contentLayout.addContent(searchBar, searchLp);

        allLocations = new ArrayList();

        RecyclerView recycler = new RecyclerView(this, null);
        locationAdapter = new PickerAdapter(allLocations, new LocationSearchListener(this));
        recycler.setAdapter(locationAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        RelativeLayout.LayoutParams clockLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The list goes below the view with this id, so the search bar needs the id set above.
        clockLp.addRule(RelativeLayout.BELOW, searchBar.getId());
        contentLayout.addContent(recycler, clockLp);

        slotView = new CityStripLayout(this);
        slotView.setOnDelClick(new LocationSearchListener(this));
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The slot strip is pinned to the bottom of the content.
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        contentLayout.addContent(slotView, bottomParams);
        slotView.setCity(timeSlots);
        // The Handler is built here on the main thread, so it uses the main looper: the loader's
        // posted addAll and its message 1 both run there, in that order.
        new Thread(new CountryLoader(this,
            new Handler(new PickLocationCallback(this)))).start();
        // Runs last so that the button already counts any preselected slots.
        refreshDoneButton();
    }
}
