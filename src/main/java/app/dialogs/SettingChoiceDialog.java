/*
 * Builds a card of tappable text rows, one per entry of values, and marks the row matching the
 * stored preference. Each row carries its value as an Integer tag. onClick reads the tag and
 * passes it to a new MultiTypeDelegate made with this dialog and type 12 for photo intervals or 10
 * for wind speed. The two public constructors differ only in mode; the byte argument is not read
 * and serves only to pick that overload.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import app.coordinator.MultiTypeDelegate;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

/**
 * Single-choice list of the settings screen: the wind-speed unit, or (byte constructor) the photo
 * change interval in minutes. A tap hands the chosen value to MultiTypeDelegate type 10 or 12,
 * which stores it, tells listener and closes the dialog.
 */
public final class SettingChoiceDialog extends Dialog implements View.OnClickListener {
    /** Minutes offered for the photo change interval. */
    public static final int[] PHOTO_MINUTES = {1, 5, 10, 15, 30, 60};

    /**
     * Typed as Object so the private constructor can take any listener; both public constructors
     * pass a MultiTypeDelegate.
     */
    public final Object listener;
    public final boolean photoInterval;
    /**
     * Options in display order; for wind speed they are unit codes 0, 1 and 2, whose text comes
     * from WidgetUtils.getSpeedUnit.
     */
    public final int[] values;

    public SettingChoiceDialog(Context context, MultiTypeDelegate listener) {
        // Wind-speed mode: three unit codes under the wind speed title.
        this(context, listener, false, new int[]{0, 1, 2});
    }

    public SettingChoiceDialog(Context context, MultiTypeDelegate listener, byte photo) {
        this(context, listener, true, PHOTO_MINUTES);
    }

    private SettingChoiceDialog(Context context, Object listener, boolean photoInterval, int[] values) {
        super(context);
        this.listener = listener;
        this.photoInterval = photoInterval;
        this.values = values;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void onClick(View view) {
        // The tag set in onCreate is an int boxed to Integer, so this cast holds for every row
        // built there.
        new MultiTypeDelegate(this, photoInterval ? 12 : 10).onResultCode((Integer) view.getTag());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int size = WidgetUtils.getMinScreenSize(context);
        // On a 1080 px short side the padding is 43 px and the card is 810 px wide (1080 * 75 /
        // 100).
        int padding = size / 25;

        // root centres the card; the card carries the rounded background and every row.
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(0, 0, 0, padding / 2);
        card.setBackground(WidgetUtils.createRoundedBackground(Color.parseColor("#f1ffffff"), context));
        root.addView(card, size * 75 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(root);

        TextW title = new TextW(context);
        title.setText(photoInterval ? R.string.change_photo : R.string.wind_speed);
        title.setTextColor(Color.parseColor("#454545"));
        title.setTextSizeAndTypeface(4.3f, 600);
        title.setPadding(padding, padding, padding, padding / 2);
        card.addView(title, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The stored value is marked in the accent colour.
        int current = photoInterval
                ? WidgetUtils.getPreferences(context).getInt("change_photo", 1)
                : WidgetUtils.getPreferences(context).getInt("wind_speed", 0);
        // With nothing stored, 1 minute and unit 0 count as current, which are the first entries
        // of each list; a stored value not in values marks no row.
        for (int value : values) {
            TextW row = new TextW(context);
            // Photo rows read e.g. "15 Minute"; wind rows show the unit text for the code.
            row.setText(photoInterval ? value + " Minute" : WidgetUtils.getSpeedUnit(value));
            row.setTextSizeAndTypeface(4f, value == current ? 600 : 400);
            row.setTextColor(value == current ? context.getColor(R.color.primary_color) : Color.parseColor("#454545"));
            row.setPadding(padding, padding / 2, padding, padding / 2);
            // onClick sends this value, so the result is the option itself, not the row index.
            row.setTag(value);
            row.setOnClickListener(this);
            card.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
