/*
 * Wraps a header row for ContentAdapter, with the constructor chosen by the static type of the
 * layout passed in. A RelativeLayout gets a full-width ad banner added inside it; any other View
 * is wrapped unchanged.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import app.ads.AdBannerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(RelativeLayout layout) {
        super(layout);
        // Margins come from getMinScreenSize / 40 with integer division: 1080 gives 27, so 27
        // left, 13 top, and 27 right and bottom.
        int w = WidgetUtils.getMinScreenSize(layout.getContext()) / 40;
        AdBannerView banner = new AdBannerView(layout.getContext());
        banner.setup(null, false, 2131952003);
        ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(w, w / 2, w, w);
        layout.addView(banner, params);
    }

    public HeaderViewHolder(View layout) {
        super(layout);
    }
}
