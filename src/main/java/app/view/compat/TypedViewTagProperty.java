/*
 * A view tag property whose type code picks the ViewPropertyCompat accessors: 0 a flag, 1 text,
 * and any other value the checked state.
 */
package app.view.compat;

import android.text.TextUtils;
import android.view.View;

public final class TypedViewTagProperty extends ViewTagProperty {
    public final int type;

    public TypedViewTagProperty(int tagKey, Class arrayType, int unsupportedValue, int minApi, int type) {
        // The base's int constructor skips creating the shared resolver; the base fields are set
        // here, with storage holding the class a tag value must match in get.
        super(0);
        this.type = type;
        this.tagKey = tagKey;
        this.storage = arrayType;
        this.count = unsupportedValue;
        this.minSdk = minApi;
    }

    @Override
    public final Object readValue(View view) {
        switch (type) {
            case 0: return ViewPropertyCompat.readFlag(view);
            case 1: return ViewPropertyCompat.readText(view);
            default: return ViewPropertyCompat.readChecked(view);
        }
    }

    @Override
    public final void writeValue(View view, Object p) {
        switch (type) {
            case 0:
                ViewPropertyCompat.writeFlag(view, (Boolean)p);
                return;
            case 1:
                ViewPropertyCompat.writeText(view, (CharSequence)p);
                return;
            default:
                ViewPropertyCompat.writeChecked(view, (Boolean)p);
        }
    }

    @Override
    public final boolean valuesDiffer(Object q0, Object q1) {
        switch (type) {
            case 0: {
                Boolean b0 = (Boolean)q0, b1 = (Boolean)q1;
                // Null counts as false, so null and FALSE are not treated as a change.
                return !(((b0 != null) && b0)==((b1 != null) && b1));
            }
            case 1: {
                // Compares content and accepts nulls, so two equal strings in different objects
                // are not a change.
                return !(TextUtils.equals((CharSequence)q0, (CharSequence)q1));
            }
            default: {
                Boolean c0 = (Boolean)q0, c1 = (Boolean)q1;
                return !(((c0 != null) && c0)==((c1 != null) && c1));
            }
        }
    }
}
