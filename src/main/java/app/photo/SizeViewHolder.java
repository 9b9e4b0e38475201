/*
 * Places a fixed-size square RatioView, centred horizontally, in a RelativeLayout cell. A tap goes
 * through ClickDispatcher 27 with this holder.
 */
package app.photo;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.adapter.ContentAdapter;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import app.ui.widget.ClickDispatcher;

/**
 * Cell of the photo size chooser (ContentAdapter type 5): one aspect ratio.
 */
public final class SizeViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final RatioView sizeView;

    public SizeViewHolder(ContentAdapter adapter, RelativeLayout layout) {
        super(layout);
        this.adapter = adapter;
        // A square cell of a quarter of the shorter side, e.g. 270 px on 1080.
        int size = WidgetUtils.getMinScreenSize(layout.getContext()) / 4;
        sizeView = new RatioView(layout.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(sizeView, params);
        // The listener is on the ratio view, so only taps inside the square count.
        sizeView.setOnClickListener(new ClickDispatcher(this, 27));
    }
}
