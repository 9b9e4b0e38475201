/*
 * Handles every tap on a picker row, choosing its behaviour from the numeric code given at
 * construction. Each code casts the holder to its own holder type and reaches the owning
 * PickerAdapter through it. Through that adapter it reaches the activity or listener that must
 * react. Taps either open a dialog (colour picker, border editor, contact mask), launch the image
 * picker, or move the adapter's selection. Moving the selection refreshes the old and new rows and
 * pushes the choice to the widget or a listener. The adapter fields selected and current hold
 * different kinds of values depending on the code.
 */
package app.ui.widget;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.MultiCallback;
import com.bramerel.beautifulwidgets.adapter.BorderBackgroundListener;
import com.bramerel.beautifulwidgets.adapter.BorderItemHolder;
import com.bramerel.beautifulwidgets.adapter.BorderPreviewHolder;
import com.bramerel.beautifulwidgets.adapter.BorderSelectionListener;
import com.bramerel.beautifulwidgets.adapter.ColorPickerDialog;
import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.adapter.SelectItemHolder;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.utils.ResultCodeListener;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.contact.ContactListHandler;

import app.dialogs.BorderEditDialog;
import app.dialogs.ContactMaskDialog;
import app.ui.CallbackDispatcher;
import holder.ContactHolder;
import holders.PhotoViewHolder;
import widget.picker.PickerAdapter;

import java.util.ArrayList;

/**
 * Click router of the picker rows. Code 3: widget background (PickerAdapter mode 1), 4: widget
 * border (mode 2), 5: color list (mode 3), 6: photo list tile, 7: selected-contact avatar. The
 * code fixes the holder's type.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance; the switch below casts holder according to it, so a code paired with the
     * wrong holder type throws ClassCastException.
     */
    public final int code;
    public final RecyclerView.ViewHolder holder;
    public final View view;

    public ClickHandler(int code, RecyclerView.ViewHolder holder, View view) {
        this.code = code;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The layout position is read at click time, not at bind time, so rows moved since binding
        // still map to the right item.
        int position = holder.getLayoutPosition();
        // NO_POSITION means the holder is no longer laid out, for example while it is being
        // removed, so the click is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        switch (code) {
            case 3: {
                // Rows: 0 custom color, 1 image, 2 gradient, then one row per stock color.
                BorderItemHolder itemHolder = (BorderItemHolder) holder;
                PickerAdapter adapter = itemHolder.owner;
                BaseCustomActivity activity = ((MultiCallback) adapter.current).activity;
                if (position == 0) {
                    new ColorPickerDialog(activity, Color.WHITE, new BorderBackgroundListener(itemHolder)).show();
                } else if (position == 1) {
                    // The cropped image comes back to the activity, which sets it as the background.
                    WidgetUtils.launchImagePicker(activity.pickBackgroundLauncher);
                } else if (position == 2) {
                    new BorderEditDialog(activity, new BorderBackgroundListener(itemHolder)).show();
                } else {
                    // In this mode selected holds the chosen item itself, so indexOf finds its
                    // row; -1 means nothing was selected yet, and no old row is refreshed.
                    int old = adapter.items.indexOf(adapter.selected);
                    adapter.selected = adapter.items.get(position);
                    if (old != -1) {
                        // The old row is refreshed as well as the new one so its highlight is
                        // cleared; with 5 selected and 8 tapped, rows 5 and 8 rebind.
                        adapter.notifyItemChanged(old);
                    }
                    adapter.notifyItemChanged(position);
                    // The cast is valid only because every stock row from index 3 on is an
                    // ItemBorder.
                    activity.widget.setItemBackground((ItemBorder) adapter.selected);
                    activity.refreshPreview();
                }
                return;
            }
            case 4: {
                // Rows: null custom color, "border_default", "border_gradient", then asset borders.
                BorderPreviewHolder previewHolder = (BorderPreviewHolder) holder;
                PickerAdapter adapter = previewHolder.owner;
                BaseCustomActivity activity = ((MultiCallback) adapter.current).activity;
                // In this mode selected holds a path string, not an item; the custom-colour row is
                // the one null entry.
                ItemBorder item = (ItemBorder) adapter.items.get(position);
                if (item == null) {
                    new ColorPickerDialog(activity, Color.WHITE, new BorderSelectionListener(previewHolder)).show();
                } else if (item.path.equals("border_gradient")) {
                    new BorderEditDialog(activity, new BorderSelectionListener(previewHolder)).show();
                } else {
                    ArrayList items = adapter.items;
                    // Every row whose path equals the previous selection is refreshed, so a
                    // duplicated path loses its highlight everywhere; null rows are skipped to
                    // avoid the cast.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) != null && ((ItemBorder) items.get(i)).path.equals(adapter.selected)) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                    adapter.selected = item.path;
                    adapter.notifyItemChanged(position);
                    // The default entry removes any custom border.
                    activity.widget.setItemBorder(item.path.equals("border_default") ? null : new ItemBorder(item.path));
                    activity.refreshPreview();
                }
                return;
            }
            case 5: {
                // Row 0 (null) opens the free color choice; the others are stock colors.
                SelectItemHolder selectHolder = (SelectItemHolder) holder;
                PickerAdapter adapter = selectHolder.adapter;
                // Here current is the chosen ItemColorDefault and selected is the
                // ColorSelectListener to notify, unlike in modes 1 and 2.
                ItemColorDefault item = (ItemColorDefault) adapter.items.get(position);
                ItemColorDefault current = (ItemColorDefault) adapter.current;
                if (item == null) {
                    // The free picker opens on the current colour's start, or on white when
                    // nothing is chosen; its result goes through CallbackDispatcher action 0.
                    new ColorPickerDialog(v.getContext(), current != null ? current.colorStart : Color.WHITE, new CallbackDispatcher(selectHolder, 0)).show();
                    return;
                }
                // Tapping the colour that is already current does nothing: no refresh and no
                // listener call.
                if (current != null && item.check(current)) {
                    return;
                }
                for (int i = 0; i < adapter.items.size(); i++) {
                    // Rows matching the outgoing colour are refreshed before current is replaced,
                    // because check needs the old value to find them.
                    if (current != null && adapter.items.get(i) != null && ((ItemColorDefault) adapter.items.get(i)).check(current)) {
                        adapter.notifyItemChanged(i);
                    }
                }
                adapter.current = item;
                adapter.notifyItemChanged(position);
                ((ColorSelectListener) adapter.selected).onColorSelected(item);
                return;
            }
            case 6: {
                PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
                ((ResultCodeListener) photoHolder.adapter.listener).onResultCode(position);
                return;
            }
            // Reached for code 7 and for any unlisted code, both of which must carry a
            // ContactHolder.
            default: {
                // Where the style takes masks (the avatar shows one), the tapped contact's mask
                // dialog opens; otherwise the contact leaves the selection.
                ContactHolder contactHolder = (ContactHolder) holder;
                ContactListHandler listHandler = (ContactListHandler) contactHolder.adapter.listener;
                if (contactHolder.contactView.mask.getVisibility() == View.VISIBLE) {
                    // The tapped position is stored in spareCount before the mask dialog is built
                    // and shown.
                    listHandler.activity.spareCount = position;
                    listHandler.activity.maskDialog = new ContactMaskDialog(listHandler.activity);
                    listHandler.activity.maskDialog.show();
                } else {
                    listHandler.removeContact(position);
                }
            }
        }
    }
}
