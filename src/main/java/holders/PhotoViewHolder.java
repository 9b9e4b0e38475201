/*
 * Pairs a photo tile view with its ContentAdapter and wires the tap handler once, in the
 * constructor. Recycled holders therefore keep the same listener while their tile is rebound to
 * other positions.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.adapter.ContentAdapter;

import app.ui.widget.ClickHandler;
import photos.PhotoItemView;

/**
 * Tile of the photo list (ContentAdapter type 4). A tap reports its position to the adapter's
 * listener: 0 is the add slot, any other position a photo to remove.
 */
public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final PhotoItemView photoView;

    public PhotoViewHolder(ContentAdapter adapter, PhotoItemView photoView) {
        super(photoView);
        this.adapter = adapter;
        this.photoView = photoView;
        // ClickHandler kind 6 receives this holder and the tile.
        photoView.setOnClickListener(new ClickHandler(6, this, photoView));
    }
}
