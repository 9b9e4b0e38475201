/*
 * RecyclerView adapter with three layouts chosen by mode. Mode 0 lists ItemColorDefault circles.
 * Mode 1 lists ItemStyle rows, where a null entry is the no-style row. Any other mode shows a
 * fixed set of rendered weather backgrounds after a header and a banner. The untyped fields
 * current, items and selection change meaning per mode and are cast at each use, so a constructor
 * must fill them with what its mode expects. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on view type numbers per mode.
 */
package com.bramerel.beautifulwidgets.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.MultiCallback;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.ResultCodeListener;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.weather.item.ItemStyle;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;

import androidx.core.content.ContextCompat;
import app.dialogs.BorderCallback;
import callbacks.ListLoadedHandler;
import app.weather.holder.AdapterHolder;
import app.weather.holder.BackgroundHolder;
import app.weather.holder.SimpleAdapterHolder;
import app.widget.render2.WidgetRenderer;
import app.ui.widget.ColorCircleLayout;
import itemview.ClickableItemView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Every callback switches on this: 0 and 1 are the list modes, and any other value is the
     * fixed background layout.
     */
    public final int mode;
    public final boolean hasHeader;
    /**
     * In mode 0 this is the checked ItemColorDefault or null. The general constructor stores a
     * ResultCodeListener here instead.
     */
    public Object current;
    /**
     * An ArrayList in modes 0 and 1; in the background mode, an ItemWeather handed to the
     * renderer.
     */
    public Object items;
    /**
     * The chosen style name String in mode 1 and an int array of chosen background indices in the
     * background mode. The color constructors store their callback here.
     */
    public Object selection;

    /**
     * Color list with a header row. The Handler is created on the constructing thread's Looper, so
     * this constructor must run on a Looper thread such as the main thread. The ColorLoader thread
     * reports back through that Handler.
     */
    public MultiTypeAdapter(final Activity activity, final ItemColorDefault colorDefault, final MultiCallback multiCallback) {
        this.mode = 0;
        this.items = WidgetUtils.createDefaultColorList();
        this.current = colorDefault;
        this.selection = multiCallback;
        new Thread(new ColorLoader(this, activity, new Handler(new ListLoadedHandler(2, this, activity)), 1)).start();
        this.hasHeader = true;
    }

    /**
     * General constructor for mode 1 and the background mode. Arguments are stored unchecked, so
     * their types must fit the mode.
     */
    public MultiTypeAdapter(final Object items, boolean hasHeader, final Serializable selection, final ResultCodeListener resultCodeListener, int mode) {
        this.mode = mode;
        this.items = items;
        this.current = resultCodeListener;
        this.selection = selection;
        this.hasHeader = hasHeader;
    }
    
    /**
     * Color list without a header, with the first default color checked; the default list must not
     * be empty.
     */
    public MultiTypeAdapter(final BorderCallback borderCallback) {
        this.mode = 0;
        this.items = WidgetUtils.createDefaultColorList();
        this.current = (ItemColorDefault) ((ArrayList) this.items).get(0);
        this.selection = borderCallback;
        this.hasHeader = false;
    }

    /**
     * Moves the mode 1 selection to a style name and repaints the old row, then the new one. The
     * old row defaults to index 0 when nothing was selected or the old name is absent. Example:
     * moving from a style at index 3 to one at index 5 notifies 3, then 5.
     */
    public void setSelectedStyle(final String selection) {
        final String selectedName = (String) this.selection;
        final ArrayList items = (ArrayList) this.items;
        int indexOf = 0;
        if (selectedName != null) {
            final Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                final ItemStyle itemStyle = (ItemStyle) iterator.next();
                if (itemStyle != null && itemStyle.getName().equals((String) this.selection)) {
                    indexOf = items.indexOf(itemStyle);
                    break;
                }
            }
        }
        this.selection = selection;
        this.notifyItemChanged(indexOf);
        // A null selection stands for the null entry, which this code treats as row 0.
        if (selection == null) {
            this.notifyItemChanged(0);
            return;
        }
        // Null entries are skipped; an unknown name repaints nothing further.
        for (final ItemStyle itemStyle3 : (ArrayList<ItemStyle>)items) {
            if (itemStyle3 != null && itemStyle3.getName().equals((String) this.selection)) {
                this.notifyItemChanged(items.indexOf(itemStyle3));
                break;
            }
        }

    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            default:
                // Fixed layout: position 0 is the header, 1 the ad banner, and 2 to 19 are
                // backgrounds 0 to 17.
                return 20;
        }
    }

    @Override
    public final int getItemViewType(final int n) {
        switch (this.mode) {
            case 0:
                int value;
                // With a header, only row 0 is the header swatch; without one, every row is type
                // 1.
                if (this.hasHeader && n == 0) {
                    value = 0;
                } else {
                    value = 1;
                }
                return value;
            case 1:
                int value2;
                // A null entry yields the no-style row, type 0.
                if (((ArrayList) this.items).get(n) == null) {
                    value2 = 0;
                } else {
                    value2 = 1;
                }
                return value2;
            default:
                // Position 0 is the header (0), 1 is the ad banner (2), and every other position is a
                // background (1).
                if (n == 0) {
                    return 0;
                }
                if (n == 1) {
                    return 2;
                }
                return 1;
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        switch (this.mode) {
            case 0:
                final ColorItemHolder colorItemHolder = (ColorItemHolder)viewHolder;
                final ItemColorDefault itemColorDefault = (ItemColorDefault)this.current;
                final ColorCircleLayout view = colorItemHolder.view;
                final ArrayList items = (ArrayList)this.items;
                final ItemColorDefault colorDefault = (ItemColorDefault)items.get(n);
                boolean check;
                // Marks the circle the current color matches; with no current color nothing is
                // marked.
                if (itemColorDefault != null) {
                    check = itemColorDefault.check((ItemColorDefault)items.get(n));
                } else {
                    check = false;
                }
                view.setColorGradient(colorDefault, check);
                return;
            case 1:
                final AdapterHolder adapterHolder = (AdapterHolder)viewHolder;
                final ItemStyle itemStyle = (ItemStyle)((ArrayList) this.items).get(n);
                // hasHeader is passed as bind's last argument for every style row.
                final boolean check2 = this.hasHeader;
                boolean selected = false;
                if (itemStyle == null) {
                    final ClickableItemView itemView = adapterHolder.itemLayout;
                    // The no-style row is marked only when no style name is selected.
                    if ((String) this.selection == null) {
                        selected = true;
                    }
                    itemView.bind(R.drawable.ic_no_ad_24p, null, selected, check2);
                    return;
                }
                final ClickableItemView itemView2 = adapterHolder.itemLayout;
                boolean bind;
                // A style row is marked by name equality; a null on either side leaves it
                // unmarked.
                if ((String) this.selection != null && itemStyle.getName() != null) {
                    bind = itemStyle.getName().equals((String) this.selection);
                } else {
                    bind = false;
                }
                itemView2.bind(0, itemStyle, bind, check2);
                return;
            default:
                // Only background rows are bound; the header and banner stay static.
                if (viewHolder.getItemViewType() == 1) {
                    final BackgroundHolder backgroundHolder = (BackgroundHolder)viewHolder;
                    // Skips the header and banner, so position 5 renders style index 3.
                    final int n2 = n - 2;
                    final ImageView previewImage = backgroundHolder.previewImage;
                    previewImage.setImageBitmap(WidgetRenderer.renderWeatherByStyle(previewImage.getContext(), (ItemWeather) this.items, n2, new ItemRemiWidget()));
                    // With a header the check icon is always hidden and the selection array is
                    // never read.
                    if (this.hasHeader) {
                        backgroundHolder.checkIcon.setVisibility(View.GONE);
                        return;
                    }
                    // Example: a selection of {3, 7} shows the icon at positions 5 and 9.
                    for (final int n3 : (int[]) this.selection) {
                        if (n2 == n3) {
                            backgroundHolder.checkIcon.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    backgroundHolder.checkIcon.setVisibility(View.GONE);
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (this.mode) {
            case 0:
                ColorItemHolder colorItemHolder;
                if (n == 0) {
                    final ColorCircleLayout view = new ColorCircleLayout(viewGroup.getContext());
                    colorItemHolder = new ColorSwatchHolder(this, view);
                    // The header circle's margin is adjusted after its holder is built.
                    view.updateMargin();
                } else {
                    colorItemHolder = new ColorItemHolder(this, new ColorCircleLayout(viewGroup.getContext()));
                }
                return colorItemHolder;
            case 1:
                AdapterHolder adapterHolder;
                if (n == 0) {
                    final ClickableItemView view2 = new ClickableItemView(viewGroup.getContext());
                    adapterHolder = new SimpleAdapterHolder(this, view2);
                    // Header content gets horizontal margins of a 25th of the smaller screen side,
                    // e.g. 1080 gives 43px.
                    int n2 = WidgetUtils.getMinScreenSize(view2.getContext()) / 25;
                    final View content = view2.contentView;
                    final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) content.getLayoutParams();
                    layoutParams.setMargins(n2, 0, n2, 0);
                    content.setLayoutParams(layoutParams);
                } else {
                    adapterHolder = new AdapterHolder(this, new ClickableItemView(viewGroup.getContext()));
                }
                return adapterHolder;
            default:
                if (n == 0) {
                    final LinearLayout view3 = new LinearLayout(viewGroup.getContext());
                    final HeaderViewHolder header = new HeaderViewHolder(view3);
                    // The spacing unit is a 50th of the display width, e.g. 1080px gives 21px. It
                    // pads the title and, times 1.5 (31px), goes below the subtitle.
                    final int minScreenSize = view3.getResources().getDisplayMetrics().widthPixels / 50;
                    // Gravity value 1 centers children horizontally.
                    view3.setGravity(1);
                    view3.setOrientation(LinearLayout.VERTICAL);
                    final TextW textW = new TextW(view3.getContext());
                    textW.setTextSizeAndTypeface(4.8f, 500);
                    textW.setTextColor(ContextCompat.getColor(view3.getContext(), R.color.colorSelectedBorder));
                    textW.setText(2131951822);
                    textW.setPadding(0, minScreenSize, 0, minScreenSize);
                    view3.addView(textW, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    final TextW textW2 = new TextW(view3.getContext());
                    textW2.setGravity(1);
                    textW2.setTextSizeAndTypeface(4.3f, 400);
                    textW2.setTextColor(Color.parseColor("#B8B8B8"));
                    textW2.setText(2131951823);
                    textW2.setPadding(0, 0, 0, minScreenSize * 3 / 2);
                    view3.addView(textW2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    return header;
                }
                if (n == 2) {
                    // The RelativeLayout overload adds the ad banner; the row is never bound.
                    return new HeaderViewHolder(new RelativeLayout(viewGroup.getContext()));
                }
                // Every remaining view type, which is 1 here, becomes a background row.
                return new BackgroundHolder(this, new RelativeLayout(viewGroup.getContext()));
        }
    }
}
