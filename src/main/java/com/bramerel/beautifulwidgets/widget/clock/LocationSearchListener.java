/*
 * Passes each change in the search text to the location adapter's filterItems;
 * ActivityPickLocation also gives instances of this listener to its adapter and slot strip.
 */
package com.bramerel.beautifulwidgets.widget.clock;

import app.ui.widget.TextChangeListener;

public final class LocationSearchListener implements TextChangeListener {
    public final ActivityPickLocation activity;

    public LocationSearchListener(ActivityPickLocation activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChange(String newText) {
        activity.locationAdapter.filterItems(newText);
    }
}
