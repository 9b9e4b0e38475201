/*
 * Builds the welcome screen entirely in code: a wave backdrop under a centred column of title,
 * message and start button, all sized from the shorter screen side. The only action is start(),
 * which writes the preference, opens MainActivity and finishes this activity, so Back does not
 * return here.
 */
package com.bramerel.beautifulwidgets.guild;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.widget.WaveDecorView;

import com.bramerel.beautifulwidgets.BaseWidgetActivity;
import com.bramerel.beautifulwidgets.MainActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

/**
 * First-run guide: a short welcome with a start button. Starting clears "start_guild", so later
 * launches go through setup straight to MainActivity.
 */
public class ActivityGuild extends BaseWidgetActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On a 1080 px side this gives side padding 90, a message gap of 43 above and 90 below,
        // and a 540 by 135 button.
        int size = WidgetUtils.getMinScreenSize(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(new WaveDecorView(this), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        // Top padding takes the stored size_notification value, 0 if it was never saved, so the
        // column starts below that space.
        column.setPadding(size / 12, WidgetUtils.getPreferences(this).getInt("size_notification", 0), size / 12, 0);
        root.addView(column, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextW title = new TextW(this);
        title.setTextSizeAndTypeface(7.0f, 600);
        title.setGravity(Gravity.CENTER);
        title.setText(R.string.guild_title);
        column.addView(title, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextW message = new TextW(this);
        message.setTextSizeAndTypeface(4.5f, 400);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.guild_message);
        message.setPadding(0, size / 25, 0, size / 12);
        column.addView(message, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextW start = new TextW(this);
        start.setTextSizeAndTypeface(4.8f, 600);
        start.setGravity(Gravity.CENTER);
        start.setText(R.string.guild_start);
        start.setTextColor(Color.parseColor("#0C9059"));
        // The first argument is size/8 as a float, the same value as the button's height set
        // below.
        start.setBackground(WidgetUtils.createButtonBackground(size / 8f, Color.WHITE));
        // start() is public, so the same step can also run without a tap.
        start.setOnClickListener(v -> start());
        column.addView(start, size / 2, size / 8);
        setContentView(root);
    }

    public void start() {
        // apply writes to disk asynchronously, but the in-memory preferences already hold false,
        // so a read right after sees the new value.
        WidgetUtils.getPreferences(this).edit().putBoolean("start_guild", false).apply();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
