/*
 * One callback type serves three activities, and each method casts owner to the subclass it needs,
 * so a handler built for the wrong activity throws ClassCastException when called. A color pick
 * stores the chosen start color in widget color slot 0 when kind is 1 and in slot 1 otherwise,
 * then refreshes an ActivityClockCustom preview. A preview pick applies the preview's style on an
 * ActivityClock. An activity result parses a JSON list of ItemTimeShow and stores it as the
 * widget's clock list.
 */
package com.bramerel.beautifulwidgets.widget.clock;

import com.google.gson.Gson;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bramerel.beautifulwidgets.BaseActivityWidget;
import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.adapter.OnPreviewSelectedListener;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;
import com.bramerel.beautifulwidgets.item.ItemTimeShow;

import java.util.ArrayList;


public final class ActivityResultHandler implements ActivityResultCallback, ColorSelectListener, OnPreviewSelectedListener {
    public final int kind;
    public final BaseActivityWidget owner;

    public ActivityResultHandler(BaseActivityWidget owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onColorSelected(ItemColorDefault color) {
        switch (kind) {
            case 1: {
                ActivityClockCustom owner = (ActivityClockCustom) this.owner;
                owner.widget.addColor(0, color.colorStart);
                owner.refreshPreview();
                return;
            }
            default: {
                ActivityClockCustom owner = (ActivityClockCustom) this.owner;
                owner.widget.addColor(1, color.colorStart);
                owner.refreshPreview();
                return;
            }
        }
    }

    @Override
    public void onPreviewSelected(ItemPreviewWidget preview) {
        ActivityClock owner = (ActivityClock) this.owner;
        owner.applyStyle(preview.getStyle());
    }

    @Override
    public void onActivityResult(Object activityResult) {
        ActivityResult result = (ActivityResult) activityResult;
        ActivityClockCustom owner = (ActivityClockCustom) this.owner;

        // Only RESULT_OK with an intent and a non-empty "data_num" string changes anything; a
        // cancelled or empty result leaves the widget and its preview as they were.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent dataIntent = result.getData();
            if (dataIntent != null) {
                String jsonData = dataIntent.getStringExtra("data_num");
                if (jsonData != null && !jsonData.isEmpty()) {
                    // The TypeToken keeps the element type so that Gson builds ItemTimeShow
                    // objects, matching the list ActivityPickLocation.onDoneClick writes under the
                    // same key.
                    final java.lang.reflect.Type listType =
                            new com.google.gson.reflect.TypeToken<ArrayList<ItemTimeShow>>() { }.getType();

                    ArrayList slots = (ArrayList) new Gson().fromJson(jsonData, listType);
                    if (slots != null) {
                        owner.widget.setArrClock(slots);
                        owner.refreshPreview();
                    }
                }
            }
        }
    }
}
