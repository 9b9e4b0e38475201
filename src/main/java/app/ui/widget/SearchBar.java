/*
 * Builds a horizontal search row in code: a search icon, a single-line borderless EditText that
 * takes the remaining width, and a clear button. Icon size, padding and text size are fixed
 * fractions of the shorter screen side, so the bar scales with the device. The bar registers
 * itself as the EditText's TextWatcher and reports the full text after every edit. The clear
 * button's dispatcher empties the field, so clearing is reported through the same path.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

/**
 * Rounded search field with a clear button. Every text change goes to the TextChangeListener.
 */
public final class SearchBar extends LinearLayout implements TextWatcher {
    public final EditText editText;
    public TextChangeListener textChangeListener;

    public SearchBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackground(WidgetUtils.createRoundedBackground(Color.parseColor("#EFEFEF"), context));
        int size = WidgetUtils.getMinScreenSize(context);
        // On a shorter screen side of 1080 px the icons are 108 px square, padding is 27 px and
        // the text is 43.2 px.
        int icon = size / 10;
        int padding = size / 40;

        ImageView searchIcon = new ImageView(context);
        searchIcon.setImageResource(android.R.drawable.ic_menu_search);
        searchIcon.setPadding(padding, padding, padding, padding);
        addView(searchIcon, icon, icon);

        editText = new EditText(context);
        editText.setSingleLine();
        // The EditText is made transparent so the rounded grey frame of the bar shows through.
        editText.setBackgroundColor(0);
        editText.setHint(android.R.string.search_go);
        editText.setTextColor(Color.parseColor("#454545"));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 4f / 100);
        editText.addTextChangedListener(this);
        // Width 0 with weight 1 makes the field take exactly the space left between the two icons.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // Dispatcher action 1 empties editText, which reports "" to the listener.
        ImageView clear = new ImageView(context);
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clear.setPadding(padding, padding, padding, padding);
        clear.setOnClickListener(new ClickDispatcher(this, 1));
        addView(clear, icon, icon);
    }

    public void setOnTextChange(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textChangeListener != null) {
            textChangeListener.onTextChange(s.toString());
        }
    }
}
