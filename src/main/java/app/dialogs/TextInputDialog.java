/*
 * Collects text from the user and passes it to a ResultListener. onCreate builds a panel with a
 * title, a seven-line field prefilled with initialText, and Cancel and OK buttons. Both buttons
 * use the dialog as their click listener, and onClick treats only OK specially, cancelling for any
 * other view.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

// Dialog for entering text.
public final class TextInputDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives the non-empty text when OK is pressed.
     */
    public final ResultListener listener;
    public final String initialText;
    /**
     * Created in onCreate, which must run before onClick reads it.
     */
    public EditText inputField;
    /**
     * Kept so onClick can tell OK from Cancel by reference.
     */
    public TextW okButton;

    public TextInputDialog(Context context, String bn, ResultListener callback) {
        super(context);
        this.listener = callback;
        this.initialText = bn;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void onClick(View view) {
        if (view == okButton) {
            String text = this.inputField.getText().toString();
            // Empty input shows a toast and returns before cancel, so the dialog stays open;
            // whitespace-only text is not empty and passes.
            if (text.isEmpty()) {
                Toast.makeText(this.getContext(), R.string.please_enter_input, Toast.LENGTH_SHORT).show();
                return;
            }
            listener.onResult(text);
        }
        // Reached after a result is delivered and for Cancel, which only closes.
        cancel();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int size = WidgetUtils.getMinScreenSize(this.getContext());
        // For a 1080 px side paddingL is 43, the panel 810 px wide and the title padding 21.
        int paddingL = size / 25;

        LinearLayout linearLayout = new LinearLayout(this.getContext());
        linearLayout.setGravity(Gravity.CENTER);

        LinearLayout linearLayout1 = new LinearLayout(this.getContext());
        linearLayout1.setOrientation(LinearLayout.VERTICAL);
        linearLayout1.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout1.setBackground(WidgetUtils.createRoundedBackground(Color.parseColor("#f1ffffff"), getContext()));
        int w7 = 75 * size / 100;
        linearLayout.addView(linearLayout1, w7, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(linearLayout);

        TextW title = new TextW(this.getContext());

        title.setText(R.string.enter_the_text);
        title.setTextColor(Color.parseColor("#454545"));
        title.setTextSizeAndTypeface(4, 600);
        int padding = size / 50;
        title.setPadding(0, padding, 0, padding);

        linearLayout1.addView(title, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.inputField = new EditText(this.getContext());
        // The weight-based Typeface.create exists from API 28; older versions fall back to the
        // normal style.
        if (Build.VERSION.SDK_INT >= 28) {
            inputField.setTypeface(Typeface.create(Typeface.SANS_SERIF, 400, false));
        } else {
            inputField.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        }
        // Text size in pixels is 4% of the smaller side, 43.2 px for 1080.
        inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (size * 4) / 100);
        // Fixed seven-line height with text anchored at the top; the transparent background drops
        // the field's default background.
        inputField.setLines(7);
        inputField.setBackgroundColor(0);
        inputField.setHint(R.string.hint_input);
        inputField.setGravity(Gravity.TOP);
        inputField.setHintTextColor(Color.parseColor("#C7C7C7"));
        inputField.setTextColor(Color.parseColor("#454545"));
        inputField.setEllipsize(TextUtils.TruncateAt.START);
        String i = this.initialText;
        // Prefills only non-null, non-empty initial text; otherwise the hint shows.
        if (i != null && !i.isEmpty()) {
            this.inputField.setText(this.initialText);
        }

        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        p2.setMargins(paddingL, size / 100, paddingL, paddingL);
        linearLayout1.addView(this.inputField, p2);

        LinearLayout buttonRow = new LinearLayout(this.getContext());
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        p2.setMargins(paddingL, 0, paddingL, paddingL);
        linearLayout1.addView(buttonRow, p2);

        // Vertical button padding, 28 px when paddingL is 43.
        int x = paddingL * 2 / 3;

        TextW b = new TextW(this.getContext());
        b.setTextSizeAndTypeface(4.3f, 400);
        b.setPadding(0, x, 0, x);
        b.setGravity(Gravity.CENTER_HORIZONTAL);
        b.setText(R.string.cancel);
        b.setOnClickListener(this);
        // Corner radius for both buttons, 108 px for a 1080 px side.
        float radian = size / 10.0f;
        b.setBackground(WidgetUtils.createButtonBackground(radian, Color.parseColor("#D9D9D9")));
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        // The right margin on Cancel is the gap between the two equally weighted buttons.
        p.setMargins(0, 0, paddingL, 0);
        buttonRow.addView(b, p);

        b = new TextW(this.getContext());
        this.okButton = b;
        b.setTextSizeAndTypeface(4.3f, 400);
        b.setPadding(0, x, 0, x);
        b.setGravity(Gravity.CENTER_HORIZONTAL);
        b.setOnClickListener(this);
        b.setText(R.string.ok);

        b.setBackground(WidgetUtils.createButtonBackground(radian, getContext().getColor(R.color.primary_color)));
        buttonRow.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
    }

}
