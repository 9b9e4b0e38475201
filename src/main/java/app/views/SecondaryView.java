package app.views;

import android.view.View;

import java.util.Objects;

import app.view.compat.ViewTagProperty;

/**
 * ViewTagProperty whose value lives in the view tag under tagKey on every API level.
 */
public final class SecondaryView extends ViewTagProperty {
    @Override
    public Object readValue(View view) {
        return view.getTag(tagKey);
    }

    @Override
    public void writeValue(View view, Object value) {
        view.setTag(tagKey, value);
    }

    @Override
    public boolean valuesDiffer(Object oldValue, Object newValue) {
        return !Objects.equals(oldValue, newValue);
    }
}
