/*
 * Builds the settings screen in code: a full-size wave backdrop, a toolbar, then a shadow card and
 * a scroll view under it holding a vertical list of option rows. Every size comes from the smaller
 * screen dimension, so the layout scales with the device. Each row's current value is read once
 * from the "SharedPreferences" file while it is built. Clicks go to MenuClickListener or
 * PreferenceToggleListener instances, each given this layout and an integer code that tells the
 * actions apart. The right button and the two value labels are kept in public fields.
 */
package app.settings.ui;

import app.ui.widget.ShadowCardView;
import app.ui.widget.WaveDecorView;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.setting.ActivitySetting;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.customads.utils.AdsHelper;

public final class SettingsLayout extends RelativeLayout {
    /**
     * Owning settings activity; the constructor only stores it and never calls it.
     */
    public final ActivitySetting activitySetting;
    public final ImageView rightButton;
    /**
     * Labels returned by addTextOption; this class fills them once from preferences and never
     * updates them again.
     */
    public final TextW timeValue, windSpeedValue;

    public SettingsLayout(ActivitySetting activitySetting, Context context) {
        super(context);
        this.activitySetting = activitySetting;
        // Sizes use the smaller screen side, so they stay the same after rotation; with 1080 px,
        // defPad is 1080 / 20 = 54 px.
        int screenSize = WidgetUtils.getMinScreenSize(context);
        int defPad = screenSize / 20;

        WaveDecorView waveDecorView = new WaveDecorView(context);
        // The wave view is added first so it draws behind every later child.
        addView(waveDecorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Created before the toolbar because getMarTop is needed for the toolbar's bottom margin,
        // although the card is added to the layout later.
        ShadowCardView shadowCardView = new ShadowCardView(context);

        RelativeLayout toolbar = new RelativeLayout(context);
        // A fixed id is needed so the card and the scroll view can use BELOW rules against the
        // toolbar; it must differ from any other id among this layout's children.
        toolbar.setId(742);
        // Height is 12% of the smaller side, so 1080 px gives 12960 / 100 = 129 px after integer
        // division.
        RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                screenSize * 12 /100);
        // Top margin leaves room for the status bar height stored in preferences
        toolbarParams.setMargins(0, context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getInt("size_notification", 0),
                0, (int) (defPad/2 - shadowCardView.getMarTop()));
        addView(toolbar, toolbarParams);

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.vector_icon_ic_menu_24px);
        back.setColorFilter(Color.WHITE);
        back.setPadding(defPad, 0, defPad, 0);
        // Code 0 picks the menu action in MenuClickListener.
        back.setOnClickListener(new MenuClickListener(this, 0));
        // Width is 15% of the smaller side, so 1080 px gives 162 px.
        toolbar.addView(back, screenSize * 15 /100, ViewGroup.LayoutParams.MATCH_PARENT);


        TextW toolbarTitle = new TextW(getContext());
        toolbarTitle.setTextSizeAndTypeface(4.9f, 600);
        toolbarTitle.setText(R.string.settings);

        RelativeLayout.LayoutParams toolbarTitleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centred on the whole toolbar, not on the space between the buttons, so hiding the right
        // button does not move the title.
        toolbarTitleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        toolbar.addView(toolbarTitle, toolbarTitleParams);

        rightButton = new ImageView(getContext());
        rightButton.setImageResource(R.drawable.outline_payment_24);
        rightButton.setPadding(defPad, 0, defPad, 0);
        // Code 1; whether the button shows is decided at the end of the constructor.
        rightButton.setOnClickListener(new MenuClickListener(this, 1));
        RelativeLayout.LayoutParams homeParams = new RelativeLayout.LayoutParams(screenSize * 15 /100, ViewGroup.LayoutParams.MATCH_PARENT);
        // ALIGN_PARENT_END places it on the right in left-to-right layouts and on the left in
        // right-to-left layouts.
        homeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        toolbar.addView(rightButton, homeParams);


        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cardParams.addRule(RelativeLayout.BELOW, toolbar.getId());
        // Added before the scroll view, so the card draws under the list.
        addView(shadowCardView, cardParams);

        ScrollView scrollView = new ScrollView(context);
        // Stretches the list to at least the viewport height when it has only a few rows.
        scrollView.setFillViewport(true);
        RelativeLayout.LayoutParams scrollParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollParams.addRule(RelativeLayout.BELOW, toolbar.getId());
        scrollParams.setMargins(0, (int) shadowCardView.getMarTop(),0,0);
        addView(scrollView, scrollParams);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // WRAP_CONTENT height lets the list grow past the viewport, which is what makes it scroll.
        scrollView.addView(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);


        // Basic setting
        TextW basicSetting = new TextW(context);
        basicSetting.setText(R.string.setting_Basic_text);
        basicSetting.setTextColor(getContext().getColor(R.color.colorPrimary));
        basicSetting.setTextSizeAndTypeface(4, 600);
        // The smaller bottom padding, defPad/3, keeps the header close to the rows below it.
        basicSetting.setPadding(defPad, defPad, defPad, defPad/3);
        linearLayout.addView(basicSetting, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);


// change photo

        OptionToggleView timer = new OptionToggleView(context);
        timer.setContent(R.drawable.round_access_time_24, R.string.change_photo);

        // addTextOption returns the label it creates; code 9 handles taps on it.
        timeValue = timer.addTextOption(new MenuClickListener(this,9));
        // Stored minutes default to 1 when unset; the number is followed by a fixed word, so a
        // stored 5 shows as "5 Minute".
        timeValue.setText(context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getInt("change_photo", 1) + " " + "Minute");

        linearLayout.addView(timer, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);


        // temperature

        OptionToggleView temperatureOption = new OptionToggleView(context);
        temperatureOption.setContent(R.drawable.round_thermostat_24, R.string.temperature_value);
        // The flag passed is the opposite of the stored value, so an unset "temp_value" (default
        // true) passes false; code 0 tells PreferenceToggleListener which preference to handle.
        temperatureOption.setOptions(R.drawable.vector_round_cloud_accept_24, R.drawable.vector_round_cloud_close_24, !context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getBoolean("temp_value", true), new PreferenceToggleListener(this, 0));
        linearLayout.addView(temperatureOption, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        // time format
        OptionToggleView timeFormatOption = new OptionToggleView(context);
        timeFormatOption.setContent(R.drawable.outline_access_time_24, R.string.Time_Format_Text);
        // Same inverted flag as the temperature row, using "time_format_24h" and listener code 1.
        timeFormatOption.setOptions(R.drawable.vector_round_check_24, R.drawable.vector_round_close_24, !context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getBoolean("time_format_24h", true), new PreferenceToggleListener(this, 1));
        linearLayout.addView(timeFormatOption, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        // Wind Speed

        OptionToggleView windSpeed = new OptionToggleView(context);
        windSpeed.setContent(R.drawable.vector_alt_wind_24, R.string.wind_speed);
        windSpeedValue = windSpeed.addTextOption(new MenuClickListener(this, 10));
        // The stored index defaults to 0 and getSpeedUnit turns it into the label text; code 10
        // handles taps.
        windSpeedValue.setText(WidgetUtils.getSpeedUnit(context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getInt("wind_speed",0)));
        linearLayout.addView(windSpeed, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        // About me

        LinearLayout aboutMe = new LinearLayout(context);
        aboutMe.setBackgroundResource(R.drawable.selector_effect_back);
        aboutMe.setOrientation(LinearLayout.HORIZONTAL);
        aboutMe.setGravity(Gravity.CENTER_VERTICAL);
        // Half of defPad, so 1080 px gives 27 px of padding on each side.
        int paddingAbout = defPad / 2;
        aboutMe.setPadding(paddingAbout, paddingAbout, paddingAbout, paddingAbout);
        LinearLayout.LayoutParams aboutParams =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        aboutParams.setMargins(defPad, defPad, defPad, defPad);
        linearLayout.addView(aboutMe, aboutParams);

        TextW nameAppAbout = new TextW(context);
        nameAppAbout.setTextSizeAndTypeface(4, 400);
        nameAppAbout.setTextColor(Color.parseColor("#454545"));
        nameAppAbout.setText(R.string.Bubble_Weather);
        // Zero width with weight 1 gives the name all the width left over, which pushes the "get"
        // label to the row's end.
        aboutMe.addView(nameAppAbout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextW get = new TextW(context);
        get.setTextColor(getContext().getColor(R.color.colorPrimary));
        get.setTextSizeAndTypeface(4, 600);
        get.setPadding(defPad, defPad, defPad, defPad);
        get.setText(R.string.get);
        aboutMe.addView(get, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the "get" label reacts to taps, with code 3; the rest of the row does not.
        get.setOnClickListener(new MenuClickListener(this, 3));
        // Home Widget
        TextW widget = new TextW(context);
        widget.setText(R.string.setting_widget);
        widget.setTextColor(getContext().getColor(R.color.colorPrimary));
        widget.setTextSizeAndTypeface(4, 600);
        widget.setPadding(defPad, defPad, defPad, defPad/3);
        linearLayout.addView(widget, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        OptionToggleView squareWidget = new OptionToggleView(context);
        squareWidget.setContent(R.drawable.outline_square_24, R.string.square_widget);
        // Each widget row uses its own code: 4 to 8 here in row order, and 2 for the floating row
        // at the end.
        squareWidget.addIconOption(new MenuClickListener(this, 4));
        linearLayout.addView(squareWidget, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        OptionToggleView smallWidget = new OptionToggleView(context);
        smallWidget.setContent(R.drawable.outline_add_photo_alternate_24, R.string.small_widgets);
        smallWidget.addIconOption(new MenuClickListener(this, 5));
        linearLayout.addView(smallWidget, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        OptionToggleView dailyWidget = new OptionToggleView(context);
        dailyWidget.setContent(R.drawable.outline_2x2_24, R.string._2x2Widgets);
        dailyWidget.addIconOption(new MenuClickListener(this, 6));
        linearLayout.addView(dailyWidget, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        OptionToggleView daily2Widget = new OptionToggleView(context);
        daily2Widget.setContent(R.drawable.outline_4x4_24, R.string._4x4Widgets);
        daily2Widget.addIconOption(new MenuClickListener(this, 7));
        linearLayout.addView(daily2Widget, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        OptionToggleView dailyBackground = new OptionToggleView(context);
        dailyBackground.setContent(R.drawable.outline_disabled_by_default_24, R.string._5x5Widgets);
        dailyBackground.addIconOption(new MenuClickListener(this, 8));
        linearLayout.addView(dailyBackground, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        OptionToggleView fiveDay = new OptionToggleView(context);
        fiveDay.setContent(R.drawable.floating, R.string.floating_widget);
        fiveDay.addIconOption(new MenuClickListener(this, 2));
        linearLayout.addView(fiveDay, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);


        // Read through AdsHelper.getPrefs; an unset "pay_subs" counts as true.
        boolean paySubcription = AdsHelper.getPrefs(this.getContext()).getBoolean("pay_subs", true);
        if (paySubcription) {
            // GONE also removes the button's space, and the title stays centred because of its
            // CENTER_IN_PARENT rule.
            rightButton.setVisibility(View.GONE);
        }
        else rightButton.setVisibility(View.VISIBLE);

    }

}
