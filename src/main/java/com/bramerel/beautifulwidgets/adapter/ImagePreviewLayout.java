/*
 * Preview tile that stacks a border image under a mode-0 BorderRingView, both 14% of the smaller
 * screen side. The ring is added second, so it draws over the image.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class ImagePreviewLayout extends BorderPreviewLayout {
    public final ImageView image;
    public final BorderRingView ring;
    
    public ImagePreviewLayout(Context context) {
        super(context);
        final int size = WidgetUtils.getMinScreenSize(context) * 14 / 100;
        image = new ImageView(context);
        addView(image, size, size);
        ring = new BorderRingView(this, context);
        addView(ring, size, size);
    }

    @Override
    public final void setBorder(String path, boolean checked) {
        // Loads the border from the app assets with Glide. ring.border is left alone because in
        // mode 0 it holds the cached mask Path.
        Glide.with(getContext()).load("file:///android_asset/border/" + path).into(image);
        ring.selected = checked;
        ring.invalidate();
    }
}
