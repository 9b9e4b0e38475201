/*
 * Shows a non-cancelable confirmation dialog built in code: a rounded card with a title, a
 * message, and equal-width cancel and confirm buttons. onCreate first calls buildLayout, which
 * runs the base onCreate, creates the views and stores them in fields. onCreate then fills in
 * text, colors and backgrounds, so those steps depend on buildLayout having run first. A click on
 * either button reports to the PromptListener and then cancels the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

final public class PromptDialog extends Dialog implements View.OnClickListener {
    /**
     * May be null, in which case onClick only cancels the dialog.
     */
    public final PromptListener listener;
    public TextW cancelButton;
    public TextW confirmButton;
    public LinearLayout contentLayout;
    public TextW titleView;
    public final int titleResId = 2131952041;
    public final int messageResId = 2131952042;

    public PromptDialog(Context context, PromptListener listener) {
        super(context);
        this.listener = listener;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent window background lets the card's rounded corners show instead of
        // the default dialog frame.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The back key and outside touches do not close the dialog, so it closes only through
        // onClick.
        this.setCancelable(false);
    }

    public final void buildLayout(Bundle bundle) {
        // The base onCreate runs here rather than in onCreate, which calls this method first.
        super.onCreate(bundle);
        // If this returns 1080, the card is 1080 * 82 / 100 = 885 px wide, padding is 1080 / 25 =
        // 43, and button padding is 43 * 2 / 3 = 28.
        int screenWidth = WidgetUtils.getMinScreenSize(this.getContext());

        // Root container, content centered
        LinearLayout root = new LinearLayout(this.getContext());
        root.setGravity(17);

        // Card
        LinearLayout card = new LinearLayout(this.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(1); // children centered horizontally
        root.addView(card, screenWidth * 82 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setContentView(root);

        int padding = screenWidth / 25; // Standard spacing

        // Applying design style from WidgetUtils
        Context context = this.getContext();
        card.setBackground(WidgetUtils.createRoundedBackground(Color.parseColor("#f1ffffff"), context));

        // --- Title ---
        this.titleView = new TextW(this.getContext());
        this.titleView.setTextSizeAndTypeface(4.7f, 600);
        this.titleView.setPadding(0, padding / 2, 0, padding / 2);
        this.titleView.setTextColor(Color.BLACK);
        card.addView(this.titleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // --- Content block ---
        this.contentLayout = new LinearLayout(this.getContext());
        this.contentLayout.setGravity(1);
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(0, 0, 0, padding);
        card.addView(this.contentLayout, contentParams);

        // Button row
        LinearLayout buttonRow = new LinearLayout(this.getContext());
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams buttonsRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsRowParams.setMargins(padding, 0, padding, padding);
        card.addView(buttonRow, buttonsRowParams);

        int bnPadding = padding * 2 / 3; // Vertical padding inside the buttons

        // 1. Cancel button
        this.cancelButton = new TextW(this.getContext());
        this.cancelButton.setTextSizeAndTypeface(4.3f, 400);
        this.cancelButton.setPadding(0, bnPadding, 0, bnPadding);
        this.cancelButton.setGravity(1);
        this.cancelButton.setOnClickListener(this);

        // Both buttons have width 0 and weight 1, so they split the row's free width evenly. The
        // cancel button's right margin of padding forms the gap between them.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        cancelParams.setMargins(0, 0, padding, 0);
        buttonRow.addView(this.cancelButton, cancelParams);

        // 2. Confirm button
        this.confirmButton = new TextW(this.getContext());
        this.confirmButton.setTextSizeAndTypeface(4.3f, 400);
        this.confirmButton.setPadding(0, bnPadding, 0, bnPadding);
        this.confirmButton.setGravity(1);
        this.confirmButton.setOnClickListener(this);
        buttonRow.addView(this.confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
    }

    @Override
    public final void onClick(View v) {
        PromptListener listener = this.listener;
        if (listener != null) {
            // Only the confirm button maps to onConfirm. A click from any other view, which here
            // means the cancel button, maps to onCancel.
            if (v == this.confirmButton) {
                listener.onConfirm();
            } else {
                listener.onCancel();
            }
        }
        // Runs whether or not a listener is set, so every click closes the dialog.
        this.cancel();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        buildLayout(bundle);

        // This uses the full display width rather than the size buildLayout used. At 1080 px the
        // value is 108, giving message padding of 36 horizontally and 21 vertically.
        int screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
        int i = screenWidth / 10; // Corner radius of the buttons, also base for the message padding

        // Cancel button (light gray)
        this.cancelButton.setText(2131951677);
        this.cancelButton.setBackground(WidgetUtils.createButtonBackground(i, Color.parseColor("#aaaaaa")));

        // Confirm button
        this.confirmButton.setText(2131952032);
        int accentColor = this.getContext().getColor(2131100310);
        this.confirmButton.setBackground(WidgetUtils.createButtonBackground(i, accentColor));

        // Title
        this.titleView.setText(this.titleResId);

        // Message
        TextW msgText = new TextW(this.getContext());
        msgText.setTextColor(Color.BLACK);
        msgText.setTextSizeAndTypeface(4.1f, 400);
        msgText.setGravity(1); // centered
        msgText.setText(this.messageResId);

        int msgPaddingH = i / 3;
        int msgPaddingV = i / 5;
        msgText.setPadding(msgPaddingH, msgPaddingV, msgPaddingH, msgPaddingV);
        this.contentLayout.addView(msgText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
