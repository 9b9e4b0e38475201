/*
 * Drives seven kinds of list through one RecyclerView adapter, chosen by type; every override
 * switches on that value to pick the item count, holder class and binding. Type 0 shows mask
 * lists, 1 a string-array resource of quotes, 2 image URLs loaded with Glide, 3 a sticker folder
 * behind three fixed slots, 4 photo paths behind one extra slot, 5 aspect sizes behind a header
 * and a banner row, and any other value weather backgrounds. Types 0, 1, 3 and 5 have constructors
 * that build their items; the three-argument constructor takes items and type from the caller.
 * Each holder is given this adapter.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ui.widget.ListItemView;
import app.ui.widget.MaskLayout;
import app.ui.widget.QuotesView;
import app.ui.widget.SelectableItemView;
import app.weather.holder.CustomWeatherHolder;

import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.MultiCallback;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.item.ItemBgWeather;
import com.bramerel.beautifulwidgets.item.ItemSticker;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.photo.item.ItemSize;

import androidx.cardview.widget.CardView;

import app.loaders.PhotoSizeListener;
import app.photo.SizeViewHolder;
import holders.PhotoViewHolder;
import photos.PhotoItemView;
import itemview.DeletableItemView;

import java.io.File;
import java.util.ArrayList;

public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * Fixed per instance, and it must match what items holds, since every method casts items
     * according to it.
     */
    public final int type;
    /**
     * An ArrayList for every type except 1, where it is a String[].
     */
    public final Object items;
    /**
     * Stored untyped; its real type depends on the constructor, such as OnListLoadedListener for
     * type 0 or PhotoSizeListener for type 5.
     */
    public final Object listener;

    /**
     * The single null element makes a fresh type 0 adapter report one row, bound with
     * setMask(null).
     */
    public ContentAdapter(OnListLoadedListener listener) {
        this.type = 0;
        this.listener = listener;
        this.items = new ArrayList();
        ((ArrayList) this.items).add(null);
    }

    public ContentAdapter(Context context, OnStringPickedListener listener) {
        this.type = 1;
        // Each entry of the string-array resource becomes one row; a Java array has a fixed
        // length, so the row count can't change later.
        String[] quotes = context.getResources().getStringArray(2130903040);
        this.listener = listener;
        this.items = quotes;
    }

    /**
     * Used for types 2, 4 and the weather default; the list is kept by reference, not copied.
     */
    public ContentAdapter(ArrayList items, Object listener, int type) {
        this.type = type;
        this.items = items;
        this.listener = listener;
    }

    public ContentAdapter(BaseCustomActivity context, MultiCallback listener) {
        this.type = 3;
        this.listener = listener;
        // Positions 0 to 2 are placeholder slots, bound as Default, an icon and Store; real
        // stickers start at index 3.
        ArrayList<ItemSticker> list = new ArrayList<ItemSticker>();
        this.items = list;
        list.add(null);
        list.add(null);
        list.add(null);
        String stickerFolder = WidgetUtils.getPackStickerDir(context);
        // File.list() returns null when the folder is missing or unreadable, and then only the
        // three slots remain.
        String[] fileList = new File(stickerFolder).list();

        if (fileList == null || fileList.length <= 0) {
            return;
        }
        // Each folder entry becomes one sticker: for an entry named cats, url is the folder path
        // plus /cats and preview adds /thumb.png to that.
        for (String dirName : fileList) {
            ItemSticker sticker = new ItemSticker();
            sticker.name = dirName;
            sticker.url = stickerFolder + "/" + dirName;
            sticker.preview = sticker.url + "/thumb.png";
            list.add(sticker);
        }
    }

    public ContentAdapter(PhotoSizeListener listener) {
        this.type = 5;
        this.listener = listener;
        this.items = new ArrayList<ItemSize>();
        ((ArrayList) this.items).add(null);
        ((ArrayList) this.items).add(null);
        ArrayList<ItemSize> list = (ArrayList<ItemSize>) this.items;
        // Eighteen sizes follow at indices 2 to 19, so the list holds 20 entries in all.
        list.add(new ItemSize(1, 1));
        list.add(new ItemSize(15, 32));
        list.add(new ItemSize(32, 15));
        list.add(new ItemSize(320, 512));
        list.add(new ItemSize(512, 320));
        list.add(new ItemSize(3, 4));
        list.add(new ItemSize(4, 3));
        list.add(new ItemSize(16, 9));
        list.add(new ItemSize(1, 2));
        list.add(new ItemSize(2, 1));
        list.add(new ItemSize(5, 7));
        list.add(new ItemSize(7, 5));
        list.add(new ItemSize(10, 3));
        list.add(new ItemSize(3, 10));
        list.add(new ItemSize(5, 4));
        list.add(new ItemSize(4, 5));
        list.add(new ItemSize(1, 4));
        list.add(new ItemSize(4, 1));
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((String[]) this.items).length;
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return ((ArrayList) this.items).size();
            case 4:
                // Type 4 counts one more row than it has paths, because position 0 is a slot bound
                // with a null photo: three paths give four rows.
                return ((ArrayList) this.items).size() + 1;
            case 5:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                return new MaskViewHolder(this, new MaskLayout(parent.getContext()));
            case 1:
                return new QuotesViewHolder(this, new QuotesView(parent.getContext()));
            case 2:
                return new ImageViewHolder(this, new SelectableItemView(1, parent.getContext()));
            case 3: {
                StickerViewHolder holder;
                // View type 1 covers positions 0 and 1 (see getItemViewType).
                if (viewType == 1) {
                    ListItemView v = new ListItemView(0, parent.getContext());
                    holder = new DefaultStickerViewHolder(this, v);
                    View container = (CardView) v.container;
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) container.getLayoutParams();
                    // Margins scale with WidgetUtils.getMinScreenSize using integer division: if
                    // it returns 1080, miniSize is 21, giving 42 left, 10 top, and 21 right and
                    // bottom.
                    int miniSize = WidgetUtils.getMinScreenSize(v.getContext()) / 50;
                    p.setMargins(miniSize * 2, miniSize / 2, miniSize, miniSize);
                    container.setLayoutParams(p);
                } else {
                    holder = new StickerViewHolder(this, new ListItemView(0, parent.getContext()));
                }
                return holder;
            }
            case 4:
                return new PhotoViewHolder(this, new PhotoItemView(parent.getContext()));
            case 5: {
                if (viewType == 0) {
                    LinearLayout layout = new LinearLayout(parent.getContext());
                    // A LinearLayout reaches the HeaderViewHolder(View) constructor, so this
                    // header gets no banner, only the title and subtitle added below.
                    HeaderViewHolder headerHolder = new HeaderViewHolder(layout);
                    int margin = WidgetUtils.getMinScreenSize(layout.getContext()) / 50;
                    layout.setGravity(1);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    TextW title = new TextW(layout.getContext());
                    title.setTextSizeAndTypeface(4.8f, 500);
                    title.setTextColor(title.getContext().getColor(2131100310));
                    title.setText(2131952049);
                    title.setPadding(0, margin, 0, margin);
                    layout.addView(title, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextW subtitle = new TextW(layout.getContext());
                    subtitle.setGravity(1);
                    subtitle.setTextSizeAndTypeface(4.3f, 400);
                    subtitle.setTextColor(Color.parseColor("#B8B8B8"));
                    subtitle.setText(2131952046);
                    // Bottom padding is one and a half margins with integer division, for example
                    // 21 * 3 / 2 = 31.
                    subtitle.setPadding(0, 0, 0, margin * 3 / 2);
                    layout.addView(subtitle, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    return headerHolder;
                } else if (viewType == 2) {
                    RelativeLayout bannerLayout = new RelativeLayout(parent.getContext());
                    // Because the argument's static type is RelativeLayout, the RelativeLayout
                    // overload runs and adds the ad banner inside it.
                    return new HeaderViewHolder(bannerLayout);
                } else {
                    RelativeLayout sizeLayout = new RelativeLayout(parent.getContext());
                    // Every other view type, meaning positions 2 and up, gets a size cell.
                    return new SizeViewHolder(this, sizeLayout);
                }

            }
            default:
                return new CustomWeatherHolder(this, new DeletableItemView(parent.getContext()));
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                ((MaskViewHolder) holder).maskView.setMask((ArrayList) ((ArrayList) this.items).get(position));
                return;
            case 1:
                ((QuotesViewHolder) holder).quotesView.setQuotes(((String[]) this.items)[position]);
                return;
            case 2: {
                ImageViewHolder holder2 = (ImageViewHolder) holder;
                SelectableItemView itemView = holder2.imageView;
                String url = (String) ((ArrayList) this.items).get(position);
                // The holder's content view must be an ImageView for Glide to load the URL into
                // it.
                Glide.with(itemView.getContext()).load(url).into((ImageView) itemView.contentView);
                return;
            }
            case 3: {
                StickerViewHolder holder2 = (StickerViewHolder) holder;
                ListItemView itemView = holder2.stickerView;
                ItemSticker item = (ItemSticker) ((ArrayList) this.items).get(position);
                // A real sticker shows only its preview image; null slots show a label or a fixed
                // icon, depending on position.
                if (item != null) {
                    itemView.titleText.setVisibility(View.GONE);
                    itemView.iconView.setVisibility(View.VISIBLE);
                    Glide.with(itemView.getContext()).load(item.preview).into(itemView.iconView);
                } else if (position == 0 || position == 2) {
                    itemView.titleText.setVisibility(View.VISIBLE);
                    itemView.iconView.setVisibility(View.GONE);
                    if (position == 0) {
                        itemView.titleText.setText("Default");
                    } else {
                        itemView.titleText.setText("Store");
                    }
                } else {
                    itemView.titleText.setVisibility(View.GONE);
                    itemView.iconView.setVisibility(View.VISIBLE);
                    itemView.iconView.setImageResource(2131231027);
                }
                return;
            }
            case 4: {
                PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
                if (position == 0) {
                    photoHolder.photoView.setPhoto(null);
                } else {
                    // Shifted by one because position 0 is the null slot: position 3 shows path
                    // index 2.
                    photoHolder.photoView.setPhoto((String) ((ArrayList) this.items).get(position - 1));
                }
                return;
            }
            case 5:
                // Header and banner rows are complete once onCreateViewHolder builds them, so only
                // size rows (view type 1) are bound, and the two null entries are never read.
                if (holder.getItemViewType() == 1) {
                    SizeViewHolder sizeHolder = (SizeViewHolder) holder;
                    ItemSize size = (ItemSize) ((ArrayList) this.items).get(position);
                    sizeHolder.sizeView.setItemSize(size);
                }
                return;
            default:
                CustomWeatherHolder holder3 = (CustomWeatherHolder) holder;
                // Any type outside 0 to 5 expects ItemBgWeather entries.
                holder3.bgView.setBg((ItemBgWeather) ((ArrayList) this.items).get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.type) {
            case 3:
                // Positions 0 and 1 use the DefaultStickerViewHolder layout; position 2 and the
                // stickers use the plain one.
                return position < 2 ? 1 : 0;
            case 5:
                // Position 0 maps to the header (0), position 1 to the banner (2), and every later
                // position to a size cell (1).
                return position == 0 ? 0 : position == 1 ? 2 : 1;
            default:
                // Other types use a single view type, 0 from the base class.
                return super.getItemViewType(position);

        }
    }
}
