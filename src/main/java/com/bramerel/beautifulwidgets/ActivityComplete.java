/*
 * Shows the screen for a finished widget. It stacks a rendered preview of the inherited widget, a
 * caption and the main menu in a scroll view, which sits over a grey band at the bottom. Picking a
 * menu item sends its code back to MainActivity, which opens the matching editor.
 */
package com.bramerel.beautifulwidgets;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.ui.widget.BitmapPreviewView;
import app.ui.widget.ItemSelectListener;
import app.ui.widget.MainMenuView;

import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public class ActivityComplete extends BaseActivityWidget implements ItemSelectListener {
    @Override
    public final void onItemSelected(int recommendCode) {
        // MainActivity reads this extra in onCreate. Any value other than -1 becomes its widget
        // type and opens that editor at once. Finishing removes this screen from the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("data_code_recommend", recommendCode);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        contentLayout.setTitle(2131951713);
        contentLayout.setColorBgContent(Color.parseColor("#E5E5E5"));
        int minScreenSize = WidgetUtils.getMinScreenSize(this);
        // The band uses the same grey as the content and is a third of the smaller screen side
        // high, pinned to the bottom. It is added before the scroll view, so it is drawn beneath
        // it.
        View view = new View(this);
        view.setBackgroundColor(Color.parseColor("#E5E5E5"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, minScreenSize / 3);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        contentLayout.addContent(view, layoutParams);
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVerticalScrollBarEnabled(false);
        contentLayout.addContent(scrollView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sizes come from the smaller screen side. For 1080 px the margin is 3240/100 = 32 with
        // integer division, the preview is 540 high and the band 360.
        int margin = (minScreenSize * 3) / 100;
        BitmapPreviewView bitmapPreviewView = new BitmapPreviewView(this);
        bitmapPreviewView.setId(973487);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (minScreenSize * 10) / 20);
        layoutParams2.setMargins(margin, margin, margin, margin);
        linearLayout.addView(bitmapPreviewView, layoutParams2);
        bitmapPreviewView.setBitmap(BaseProvider.renderWidgetBitmap(this, widget));
        TextW textW = new TextW(this);
        textW.setTextSizeAndTypeface(5.8f, 600);
        textW.setTextColor(Color.parseColor("#232323"));
        textW.setText(2131952035);
        textW.setPadding(margin * 2, 0, 0, 0);
        linearLayout.addView(textW, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MainMenuView mainMenuView = new MainMenuView(this);
        // Menu clicks come back to onItemSelected above.
        mainMenuView.setItemMainClickResult(this);
        linearLayout.addView(mainMenuView);
    }
}
