/*
 * Builds a block with a quote text in a rounded, outlined box and a tappable action text below it,
 * all sized from the device's smaller screen side. setQuotes fills the quote, and tapping the
 * action text goes through ClickDispatcher action 0 to the listener stored by setActionClick.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class QuotesView extends RelativeLayout {
    public ActionListener actionClickListener;
    public final TextW actionTextView;
    public final TextW quotesTextView;

    public void setActionClick(ActionListener actionListener) {
        actionClickListener = actionListener;
    }

    public void setQuotes(String str) {
        quotesTextView.setText(str);
    }

    public QuotesView(Context context) {
        super(context);
        int c_smallest = 0;
        int minScreenSizeLocal = WidgetUtils.getMinScreenSize(context);
        // The outer padding is 1/25 of the smaller side horizontally and 1/50 vertically; e.g.
        // 1000 px gives 40 and 20.
        int paddingStart = minScreenSizeLocal / 25;
        int paddingTop = minScreenSizeLocal / 50;
        int paddingEnd = minScreenSizeLocal / 25;
        int paddingBottom = minScreenSizeLocal / 50;

        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
        TextW textW23 = new TextW(context);
        quotesTextView = textW23;
        // The id lets the action text's BELOW rule find the quote view.
        textW23.setId(1222222);

        quotesTextView.setTextSizeAndTypeface(4.0f, 400);
        quotesTextView.setTextColor(Color.parseColor("#454545"));
        int paddingSide = minScreenSizeLocal / 40;
        quotesTextView.setPadding(paddingSide, paddingSide, paddingSide, paddingSide);

        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        // The corner radius is 3% of the smaller side and the stroke 1/300 in integer math, so
        // 1000 px gives 30 px corners and a 3 px border, while a side under 300 px gives a stroke
        // width of 0.
        float cornerRadius = minScreenSizeLocal * 3.0f / 100.0f;
        backgroundDrawable.setCornerRadius(cornerRadius);
        int strokeWidth = minScreenSizeLocal / 300;
        backgroundDrawable.setStroke(strokeWidth, Color.parseColor("#D9D9D9"));
        quotesTextView.setBackground(backgroundDrawable);

        addView(quotesTextView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextW actionTextViewLocal = new TextW(context);
        actionTextView = actionTextViewLocal;
        actionTextViewLocal.setTextSizeAndTypeface(4.0f, 400);
        actionTextView.setTextColor(Color.parseColor("#454545"));
        actionTextView.setBackgroundResource(2131230897);
        int paddingHorizontal = minScreenSizeLocal / 40;
        // The action text padding is 1/40 of the smaller side horizontally and 1/80 vertically.
        int paddingVertical = minScreenSizeLocal / 80;
        actionTextView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        quotesTextView.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams layoutParams57 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int actionMargin = minScreenSizeLocal / 50;
        // Only the top margin is set, to 1/50 of the smaller side, and c_smallest keeps the end
        // and bottom margins at 0.
        layoutParams57.setMargins(0, actionMargin, c_smallest, c_smallest);
        layoutParams57.addRule(RelativeLayout.BELOW, quotesTextView.getId());
        addView(actionTextView, layoutParams57);
        // Passing this as target lets ClickDispatcher action 0 cast it back to QuotesView and read
        // actionClickListener at click time, so a listener set after construction is still used.
        actionTextView.setOnClickListener(new ClickDispatcher((Object) this, 0));
    }
}
