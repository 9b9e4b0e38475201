/*
 * Prepares the shared state of every widget-making screen in onCreate: the editor result launcher,
 * the widget, the mode, and then the content frame that subclasses fill after calling super. The
 * launcher is registered first because the activity result API accepts registrations only before
 * the activity starts. A later editor result goes through forwardEditorResult, which either passes
 * the editor's intent on or closes the screen.
 */
package com.bramerel.beautifulwidgets;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.google.gson.Gson;

import ads.AdManager;
import app.appset.TaskDispatcher;

/**
 * Base of the style pickers and editors. onCreate reads the widget being made ("data_widget" JSON,
 * a new one when absent) and the change-mode flag, and shows an ActivityContentLayout. The editor
 * opened by launchOrShowAd hands its result back through this screen to its own caller.
 * ItemRemiWidgetType is its Gson type token.
 */
public class BaseActivityWidget extends BaseActivity {
    public ItemRemiWidget widget;
    public boolean changeMode;
    public ActivityContentLayout contentLayout;
    public ActivityResultLauncher<Intent> editorLauncher;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        editorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::forwardEditorResult);
        Intent intent = getIntent();
        String json = intent.getStringExtra("data_widget");
        if (json != null) {
            // A parse that yields null leaves the check below to create an empty widget.
            widget = new Gson().fromJson(json, new ItemRemiWidgetType().getType());
        }
        if (widget == null) {
            widget = new ItemRemiWidget();
        }
        changeMode = intent.getBooleanExtra("data_widget_change", false);
        contentLayout = new ActivityContentLayout(this);
        setContentView(contentLayout);
    }

    /**
     * Opens the editor once the ad step is over (this build shows no ads, so at once).
     */
    public void launchOrShowAd(Intent intent) {
        AdManager.getInstance().showAd(this);
        new TaskDispatcher(new PendingLaunch(editorLauncher, intent), 22).run();
    }

    /**
     * A saved widget goes back to this screen's caller. In change mode this screen has no UI of its
     * own, so it also closes when the editor was cancelled.
     */
    private void forwardEditorResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // The editor's intent, with its widget JSON, is passed on unchanged.
            setResult(RESULT_OK, result.getData());
            finish();
        } else if (changeMode) {
            finish();
        }
    }
}
