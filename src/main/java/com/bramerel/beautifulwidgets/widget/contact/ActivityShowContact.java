/*
 * Shows one saved widget's contacts full screen. It reads a widget id from the launching intent,
 * looks that id up in the stored widget list, and sets a ShowContactView built on itself as
 * content. An id that matches no stored widget closes the activity before any view is set. With no
 * intent, or no id in it, the view is still shown and widget stays null.
 */
package com.bramerel.beautifulwidgets.widget.contact;

import ui.ShowContactView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import com.bramerel.beautifulwidgets.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ResourceType")
public class ActivityShowContact extends BaseActivity {
    public ItemRemiWidget widget;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colour 0 is fully transparent, so content shows through both system bars.
        getWindow().setNavigationBarColor(0);
        getWindow().setStatusBarColor(0);
        getWindow().getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= 26 ? 1296 : 1280);
        Intent intent = getIntent();
        if (intent != null) {
            // -2 marks a missing extra; only another value triggers the lookup.
            int intExtra = intent.getIntExtra("data_widget", -2);
            if (intExtra != -2) {
                Iterator it = ((ArrayList<ItemRemiWidget>) WidgetUtils.loadWidgetList(this)).iterator();
                while (it.hasNext()) {
                    ItemRemiWidget itemRemiWidget = (ItemRemiWidget) it.next();
                    // The first widget with an equal id wins and the search stops there.
                    if (itemRemiWidget.getIdWidget() == intExtra) {
                        this.widget = itemRemiWidget;
                        break;
                    }
                }
                // A removed widget: nothing to show.
                if (this.widget == null) {
                    finish();
                    return;
                }
            }
        }
        setContentView(new ShowContactView(this, this));
    }
}
