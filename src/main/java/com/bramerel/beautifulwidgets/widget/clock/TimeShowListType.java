package com.bramerel.beautifulwidgets.widget.clock;

import com.google.gson.reflect.TypeToken;
import com.bramerel.beautifulwidgets.item.ItemTimeShow;

import java.util.ArrayList;

// Type token for reading the list of chosen clocks back from JSON.
class TimeShowListType extends TypeToken<ArrayList<ItemTimeShow>> {
}
