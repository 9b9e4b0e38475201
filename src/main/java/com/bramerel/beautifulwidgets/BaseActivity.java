/*
 * Adds a call to IronSource with this activity to the inherited pause and resume handling, made
 * after the superclass step, so every screen deriving from it reports its lifecycle to the ad SDK.
 */
package com.bramerel.beautifulwidgets;

import ads.AdManager;

import com.ironsource.mediationsdk.IronSource;

/**
 * Base of the widget screens: the bars of BaseWidgetActivity plus the ad SDK's lifecycle calls,
 * as MainActivity makes them.
 */
public abstract class BaseActivity extends BaseWidgetActivity {
    @Override
    public void onPause() {
        super.onPause();
        AdManager.getInstance();
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance();
        IronSource.onResume(this);
    }
}
