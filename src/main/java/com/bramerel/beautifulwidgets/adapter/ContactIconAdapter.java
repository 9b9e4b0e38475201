/*
 * Feeds a RecyclerView in one of two modes picked by the constructor: kind 0 draws lists of icon
 * paths into square image views, and kind 1 shows contacts with a photo and an optional shaped
 * mask. The style field serves the two modes differently. In kind 0 it is the icon's pixel size
 * (100 by default) and the thumb's layout size; in kind 1 it is a style number that decides
 * whether masks show. Items must match the mode, ItemIcon for kind 0 and ItemContact for kind 1,
 * because onBindViewHolder casts them. View type 0 gets a thumb holder with extra margins.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.MultiCallback;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.utils.ColoredPath;
import com.bramerel.beautifulwidgets.utils.IconDrawer;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.utils.icon.item.ItemIcon;
import com.bramerel.beautifulwidgets.utils.icon.item.ItemPaths;
import com.bramerel.beautifulwidgets.widget.contact.ContactListHandler;

import holder.ContactHolder;
import holder.ContactThumbHolder;

import contactview.ContactItemView;

import app.ui.widget.PathIconView;

import java.nio.BufferOverflowException;
import java.util.ArrayList;

public final class ContactIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed Object because it holds a ContactListHandler in kind 1 or a MultiCallback in kind 0.
     */
    public final Object listener;
    /**
     * 0 selects the icon mode and 1 the contact mode; every switch below branches on it.
     */
    public final int kind;
    /**
     * Public and not final, so it can change after construction; a new value affects only views
     * created or bound afterwards.
     */
    public int style;
    /**
     * Kind 0 starts with an empty list of its own, while kind 1 keeps the caller's list itself, so
     * changes to that list show here once the adapter is notified.
     */
    public final ArrayList items;

    public ContactIconAdapter(int style, ArrayList items, ContactListHandler listener) {
        this.kind = 1;
        this.items = items;
        this.listener = listener;
        this.style = style;
    }

    public ContactIconAdapter(MultiCallback callback) {
        this.kind = 0;
        this.items = new ArrayList<>();
        this.listener = callback;
        this.style = 100;
    }

    @Override
    public int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Type 0 marks the leading items that get thumb holders: positions 0 and 1 in kind 0, and
        // only position 0 in kind 1; all other positions are type 1.
        switch (this.kind) {
            case 0:
                if (i == 0 || i == 1) {
                    return 0;
                }
                return 1;
            default:
                return i == 0 ? 0 : 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArrayList items = this.items;
        switch (this.kind) {
            case 0:
                ImageHolder imageHolder = (ImageHolder) viewHolder;
                try {
                    ImageView imageView = imageHolder.image;
                    Context context = imageView.getContext();
                    ItemIcon icon = (ItemIcon) items.get(i);
                    // Every path of the icon is drawn in the same fixed gray.
                    int pathColor = Color.parseColor("#454545");
                    ArrayList<ColoredPath> paths = new ArrayList<>();
                    for (ItemPaths itemPaths : icon.paths) {
                        paths.add(new ColoredPath(itemPaths.data, pathColor));
                    }
                    // Width and height both equal style, so a style of 100 yields a 100 by 100
                    // icon.
                    imageView.setImageDrawable(IconDrawer.createIcon(this.style, this.style, context, paths));
                    return;
                } catch (BufferOverflowException unused) {
                    return;
                }
            default:
                ContactItemView contactView = ((ContactHolder) viewHolder).contactView;
                ItemContact itemContact = (ItemContact) items.get(i);
                String photo = itemContact.photo;
                String name = itemContact.name;
                contactView.photo.load(photo, name);
                boolean hideMask = true;
                // The mask is hidden for styles 6, 7, 8, 9, 12 and 13 and shown for the others.
                if (this.style != 6 && this.style != 7 && this.style != 8 && this.style != 9 && this.style != 12 && this.style != 13) {
                    hideMask = false;
                }
                PathIconView pathIconView = contactView.mask;
                if (hideMask) {
                    pathIconView.setVisibility(View.GONE);
                    return;
                }
                pathIconView.setVisibility(View.VISIBLE);
                // The mask uses the contact's own path list, or a single circle path of radius 30
                // centred at (30,30) when that list is null or empty.
                ArrayList<String> masks = itemContact.mask;
                if (masks == null || masks.size() == 0) {
                    ArrayList<String> circleMask = new ArrayList<>();
                    circleMask.add("M30,30m-30,0a30,30 0,1 1,60 0a30,30 0,1 1,-60 0");
                    pathIconView.setData(circleMask);
                    return;
                }
                pathIconView.setData(itemContact.mask);
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                // Non-thumb items get a plain ImageHolder around the same layout the thumb uses.
                if (i != 0) {
                    return new ImageHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(2131558467, viewGroup, false));
                }
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558467, viewGroup, false);
                ImageThumbHolder imageThumbHolder = new ImageThumbHolder(this, view);
                // The thumb is resized to style by style pixels. It gets a left margin of a
                // forty-fifth of the shorter screen side (24 px on a 1080 px side) and a resource
                // dimension on the other three sides.
                int dimension = (int) view.getResources().getDimension(2131165906);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(this.style, this.style);
                layoutParams.setMargins(WidgetUtils.getMinScreenSize(view.getContext()) / 45, dimension, dimension, dimension);
                imageThumbHolder.image.setLayoutParams(layoutParams);
                return imageThumbHolder;
            default:
                if (i != 0) {
                    return new ContactHolder(this, new ContactItemView(viewGroup.getContext()));
                }
                ContactItemView contactItemView = new ContactItemView(viewGroup.getContext());
                ContactThumbHolder contactThumbHolder = new ContactThumbHolder(this, contactItemView);
                // The thumb photo gets side margins of a twentieth of the shorter screen side,
                // e.g. 54 px on a 1080 px side; the cast requires the photo's layout params to be
                // RelativeLayout params.
                int minScreenSize = WidgetUtils.getMinScreenSize(contactItemView.getContext()) / 20;
                View photoView = contactItemView.photo;
                RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) photoView.getLayoutParams();
                photoParams.setMargins(minScreenSize, 0, minScreenSize, 0);
                photoView.setLayoutParams(photoParams);
                return contactThumbHolder;
        }
    }
}
