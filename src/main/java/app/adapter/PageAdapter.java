/*
 * Adapts a list of PageItem objects to full-size image pages. Each holder is a bare ImageView
 * built in code, and binding sets the page's imageRes.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PageItem;

import java.util.ArrayList;

/**
 * Help pager pages: each page is the page's picture, filling the pager as ViewPager2 requires.
 */
public final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds PageItem objects and is read in place, so changes to it need a notify call before they
     * show.
     */
    public final ArrayList pages;

    public PageAdapter(ArrayList pages) {
        this.pages = pages;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract and this page needs
        // no extra fields.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(((PageItem) pages.get(position)).imageRes);
    }
}
