/*
 * Shows either a picker grid or a confirmation message, chosen by which constructor runs. The
 * first constructor sets mode 0, keeps an empty list as payload and the given text as header. The
 * other three set mode 1, block cancelling and store a title, a message, a confirm label and a
 * listener. onCreate reads mode to build one of the two layouts, and in mode 1 both buttons route
 * clicks through ClickDispatcher.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coordinator.MultiTypeDelegate;
import app.ui.widget.ClickDispatcher;

import com.google.android.gms.internal.ads.StickerPackLoader;
import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.BaseWidgetActivity;
import com.bramerel.beautifulwidgets.MultiCallback;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.ContentAdapter;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.weather.ActivityWeather;
import com.bramerel.beautifulwidgets.widget.weather.ActivityWeatherCallback;

import java.util.ArrayList;

// Dialog with two layouts: a grid list (mode 0) or a message with confirm and cancel buttons (mode 1).
public final class MessageDialog extends Dialog {

    /**
     * 0 builds the grid layout and any other value the message layout; fixed by the constructor.
     */
    public final int mode;
    /**
     * Typed Object because its content depends on mode: the MultiCallback in mode 0, a title
     * String in mode 1 that onCreate casts back to String.
     */
    public final Object title;
    /**
     * The message String in mode 1; in mode 0 onCreate replaces it with the grid's ContentAdapter.
     */
    public       Object subtitle;
    /**
     * The ArrayList behind the grid in mode 0; the ActivityWeatherCallback or PromptListener in
     * mode 1.
     */
    public final Object payload;
    /**
     * Header text in mode 0, confirm button label in mode 1.
     */
    public  String confirmText;

    /**
     * Grid mode stays cancelable, unlike the message constructors, and starts with an empty list
     * that onCreate builds the adapter over.
     */
    public MessageDialog(BaseCustomActivity act, String k, MultiCallback mu) {
        super(act);
        this.mode = 0;
        this.payload = new ArrayList<>();
        this.title = mu;
        this.confirmText = k;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Weather details prompt whose title, message and OK label all come from resources.
     */
    public MessageDialog(ActivityWeather act, ActivityWeatherCallback ccc) {
        super(act);
        this.mode = 1;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        this.payload = ccc;
        this.confirmText = act.getString(R.string.ok);
        this.title = act.getString(R.string.weather_more_detail);
        this.subtitle = act.getString(R.string.weather_more_detail_des);
    }

    public MessageDialog(BaseWidgetActivity act, String titleStr, int message, PromptListener mul) {
        super(act);
        this.mode = 1;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        this.payload = mul;
        this.title = titleStr;
        this.subtitle = act.getString(message);
        this.confirmText = act.getString(2131951742);
    }

    /**
     * General prompt where every text is a string resource id, resolved once here.
     */
    public MessageDialog(Context context, int titleRes, int msgRes, final int okRes, PromptListener pro) {
        super(context);
        this.mode = 1;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        this.payload = pro;
        this.title = context.getString(titleRes);
        this.subtitle = context.getString(msgRes);
        this.confirmText = context.getString(okRes);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both branches call super.onCreate before building views and calling setContentView.
        switch (mode) {
            case 0: {
                super.onCreate(bundle);
                // The panel is 75% of the smaller screen side wide and a full side tall: 810 by
                // 1080 px for a 1080 px side; padding is then 21.
                int size = WidgetUtils.getMinScreenSize(getContext());

                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setGravity(Gravity.CENTER);

                LinearLayout linearLayout1 = new LinearLayout(getContext());
                linearLayout1.setOrientation(LinearLayout.VERTICAL);
                linearLayout1.setGravity(Gravity.CENTER_HORIZONTAL);
                linearLayout1.setBackground(WidgetUtils.createRoundedBackground(Color.parseColor("#f1ffffff"), getContext()));
                linearLayout.addView(linearLayout1, size * 75 / 100, size);

                setContentView(linearLayout);

                TextW header = new TextW(getContext());
                header.setText(this.confirmText);
                header.setTextColor(Color.BLACK);
                header.setTextSizeAndTypeface(4.0F, 600);
                int padding = size / 50;
                header.setPadding(0, padding, 0, padding);
                linearLayout1.addView(header, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                View divider = new View(getContext());
                divider.setBackgroundColor(Color.parseColor("#aaaaaa"));
                // 2 px rule under the header.
                linearLayout1.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 2);

                RecyclerView recyclerView = new RecyclerView(getContext(), null);
                // The grid takes the panel height left below the header and divider, in three
                // columns set on the layout manager below.
                linearLayout1.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ArrayList items = (ArrayList) this.payload;
                MultiTypeDelegate delegate = new MultiTypeDelegate(this, 11);
                ContentAdapter adapter = new ContentAdapter(items, delegate, 2);
                // From here on subtitle holds the adapter, not a message.
                this.subtitle = adapter;
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

                // The pack's images are listed on a thread and added to payload through the
                // handler, on this thread.
                Handler handler = new Handler(new CallbackTask(this, 0));
                new Thread(new StickerPackLoader(this, handler)).start();
                return;
            }
            default: {
                super.onCreate(bundle);
                DisplayMetrics c = getContext().getResources().getDisplayMetrics();
                // The message layout scales from screen width instead: for 1080 px wide,
                // padding_top is 43, the panel 777 px, and the title margins 57 above and 7 below.
                int padding_top = c.widthPixels / 25;

                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setGravity(Gravity.CENTER);

                LinearLayout linearLayout1 = new LinearLayout(getContext());
                linearLayout1.setOrientation(LinearLayout.VERTICAL);
                linearLayout1.setGravity(Gravity.CENTER_HORIZONTAL);
                int w7 = c.widthPixels * 72 / 100;
                linearLayout1.setBackground(WidgetUtils.createRoundedBackground(Color.parseColor("#efffffff"), getContext()));
                linearLayout.addView(linearLayout1, w7, LinearLayout.LayoutParams.WRAP_CONTENT);

                setContentView(linearLayout);

                TextW title = new TextW(getContext());
                title.setTextColor(Color.BLACK);
                title.setTextSizeAndTypeface(4.3F, 600);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                params.setMargins(padding_top, padding_top * 4 / 3, padding_top, padding_top / 6);
                linearLayout1.addView(title, params);

                // The cast holds because each mode-1 constructor stores a String title.
                title.setText((String) this.title);
                title.setSingleLine();
                title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // Marquee scrolling of an overlong title runs only while the view is selected.
                title.setSelected(true);

                TextW message = new TextW(getContext());
                message.setText((String) this.subtitle);
                message.setGravity(Gravity.CENTER_HORIZONTAL);
                message.setTextColor(Color.BLACK);
                message.setEllipsize(TextUtils.TruncateAt.END);
                message.setTextSizeAndTypeface(3.3F, 400);

                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(padding_top, 0, padding_top, padding_top * 4 / 3);
                linearLayout1.addView(message, params);

                int colordivider = Color.parseColor("#30000000");
                View view = new View(getContext());
                view.setBackgroundColor(colordivider);
                // 1 px translucent rule between the message and the buttons, repeated between the
                // two buttons.
                linearLayout1.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, 1);

                TextW button = new TextW(getContext());
                // Confirm and cancel share ClickDispatcher mode 2 and differ only in their ids,
                // 123 here and 124 below.
                button.setId(123);
                button.setTextSizeAndTypeface(4.3F, 600);
                button.setTextColor(Color.parseColor("#3478f6"));
                button.setText(this.confirmText);
                button.setOnClickListener(new ClickDispatcher(this, 2));
                button.setGravity(Gravity.CENTER);
                // Button rows are 11.5% of the screen width tall, 124 px for 1080; the width -1 is
                // MATCH_PARENT.
                int h7 = (int) (c.widthPixels * 11.5F / 100.0F);
                linearLayout1.addView(button, -1, h7);

                view = new View(getContext());
                view.setBackgroundColor(colordivider);
                linearLayout1.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, 1);

                button = new TextW(getContext());
                button.setId(124);
                button.setTextSizeAndTypeface(4.3F, 400);
                button.setTextColor(Color.parseColor("#3478f6"));
                button.setText(R.string.cancel);
                button.setOnClickListener(new ClickDispatcher(this, 2));
                button.setGravity(Gravity.CENTER);
                linearLayout1.addView(button, -1, h7);
                return;
            }
        }
    }

}
