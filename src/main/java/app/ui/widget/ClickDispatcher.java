/*
 * One View.OnClickListener shared by many screens, where the action code picks how target is cast
 * and what the click does. Many cases take an adapter view holder, look up the clicked row by
 * getLayoutPosition, and pass it to a listener or activity stored on the holder's adapter. Others
 * forward to a dialog, toolbar, action mode or activity. The constructor only stores the pair, so
 * target must be of the type its action expects, or the cast throws ClassCastException on the
 * first click.
 */
package app.ui.widget;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import com.bramerel.beautifulwidgets.ActivityContentLayout;
import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.MultiCallback;
import com.bramerel.beautifulwidgets.MainMenuLayout;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.ColorItemHolder;
import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.adapter.ImageHolder;
import com.bramerel.beautifulwidgets.adapter.ImageViewHolder;
import com.bramerel.beautifulwidgets.adapter.MaskViewHolder;
import com.bramerel.beautifulwidgets.adapter.MultiTypeAdapter;
import com.bramerel.beautifulwidgets.adapter.OnListLoadedListener;
import com.bramerel.beautifulwidgets.adapter.StickerItemViewHolder;
import com.bramerel.beautifulwidgets.adapter.StickerViewHolder;
import com.bramerel.beautifulwidgets.adapter.SwatchHolder;
import com.bramerel.beautifulwidgets.adapter.ThumbnailHolder;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.item.ItemSticker;
import com.bramerel.beautifulwidgets.item.ItemTimeShow;
import com.bramerel.beautifulwidgets.setting.ActivitySetting;
import com.bramerel.beautifulwidgets.utils.ResultCodeListener;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.utils.icon.item.ItemIcon;
import com.bramerel.beautifulwidgets.widget.ActivityStickerStore;
import com.bramerel.beautifulwidgets.widget.calendar.ActivityCustomCalendar;
import com.bramerel.beautifulwidgets.widget.clock.ActivityPickLocation;
import com.bramerel.beautifulwidgets.widget.clock.LocationSearchListener;
import com.bramerel.beautifulwidgets.widget.note.ActivityCustomNote;
import com.bramerel.beautifulwidgets.widget.photo.ActivityPhoto;
import com.bramerel.beautifulwidgets.widget.photo.item.ItemSize;
import com.bramerel.beautifulwidgets.widget.quotes.ActivityCustomQuotes;
import com.bramerel.customads.utils.AdsHelper;

import app.appset.TaskDispatcher;
import app.callbacks.FontListener;
import app.dialogs.MessageDialog;
import app.dialogs.PromptListener;
import app.dialogs.RatingDialog;
import app.help.HelpLayout;
import app.lists.ContactViewHolder;
import app.lists.NoteStyleAdapter;
import app.lists.PreviewViewHolder;
import app.loaders.PhotoSizeListener;
import app.photo.SizeViewHolder;
import widget.picker.CityViewHolder;
import widget.picker.PickerAdapter;
import app.settings.ui.OptionToggleView;

import java.util.ArrayList;

import callbacks.ContactItemCallback;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch. Codes 0 to 27 have their own cases, and any other value falls to
     * default, which treats target as an ActivityCustomQuotes.
     */
    public final int action;
    public final Object target;

    public ClickDispatcher(Object obj , int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View vi) {
        MessageDialog mD;
        switch (this.action) {
            // QuotesView action text: actionClickListener is called without a null check, so
            // QuotesView.setActionClick must run before the user taps.
            case 0:
                ((QuotesView)this.target).actionClickListener.onActionClick();
                break;
            case 1:
                ((SearchBar)this.target).editText.setText("");
                break;
            case 2:
                // The dialog's payload is used as a PromptListener, and the view with id 123
                // confirms while any other clicked view cancels. With no payload the dialog just
                // closes, and in every path it is cancelled after the callback.
                MessageDialog dia123 = ((MessageDialog)this.target);
                PromptListener li123 = (PromptListener)dia123.payload;
                if (li123 != null) {
                    if (vi.getId() == 123) {
                        li123.onConfirm();
                    } else {
                        li123.onCancel();
                    }
                }
                dia123.cancel();
                break;
            case 3:
                RatingDialog dia = (RatingDialog)this.target;
                // Only the positive button rates; any other button just closes the dialog. Both
                // rating paths set is_rate_app to true. A rating below 4 then opens a feedback
                // e-mail and 4 or more opens the market page, e.g. 3.5 gives the e-mail and 4.0
                // the market page.
                if (vi.getId() == R.id.button_pos) {
                    if (dia.rating < 4.0F) {
                        WidgetUtils.getPreferences(dia.getContext()).edit().putBoolean("is_rate_app", true).apply();
                        WidgetUtils.sendFeedbackEmail(dia.getContext());
                    } else {
                        WidgetUtils.getPreferences(dia.getContext()).edit().putBoolean("is_rate_app", true).apply();
                        AdsHelper.openMarketPage(dia.getContext(), dia.getContext().getPackageName());
                    }
                }

                dia.cancel();
                // Without a listener the method returns here. Otherwise a TaskDispatcher with
                // code 2 is posted to run 150 ms after the cancel.
                if (dia.listener == null) {
                    return;
                }

                (new Handler()).postDelayed(new TaskDispatcher(dia, 2), 150L);
                break;
            case 4:
                ((HelpLayout)this.target).getClass();
                break;
            case 5:
                OptionToggleView optionToggleView = (OptionToggleView) this.target;
                // firstSelected is true only when the clicked view is toggleIcons[0], so any other
                // icon selects the second option.
                optionToggleView.firstSelected = vi == optionToggleView.toggleIcons[0];
                CompoundButton.OnCheckedChangeListener checkedListener = optionToggleView.checkedListener;

                if(checkedListener!=null){
                    // The listener gets a null button, so it can rely only on the boolean
                    // argument.
                    checkedListener.onCheckedChanged(null, optionToggleView.firstSelected);
                }

                // Runs in every path after firstSelected is set, whether or not a listener exists.
                optionToggleView.refreshColors();
                break;
            case 6:
                this.target.getClass();
                break;
            // The calendar, note (26) and default quotes cases all pass the clicked view to the
            // activity's showNoteDialog.
            case 7:
                ((ActivityCustomCalendar)this.target).showNoteDialog(vi);
                break;
            case 8:
                CityViewHolder cityViewHolder = (CityViewHolder)this.target;
                // The owner's selected object is used as the LocationSearchListener and its
                // current field as the city list; the clicked city is the row at the holder's
                // layout position.
                LocationSearchListener locationSearchListener = (LocationSearchListener) cityViewHolder.owner.selected;
                ItemTimeShow selectedCity = (ItemTimeShow) ((ArrayList)cityViewHolder.owner.current).get(cityViewHolder.getLayoutPosition());
                ActivityPickLocation locationPickerActivityLocal = locationSearchListener.activity;
                if (selectedCity != null){
                    // When filledSlots equals maxSlots only a toast is shown; a null selectedCity
                    // skips both paths.
                    if (locationPickerActivityLocal.filledSlots != locationPickerActivityLocal.maxSlots){
                        // put the city into the first free slot
                        for(int i = 0; i<locationPickerActivityLocal.timeSlots.length; i++) {
                            if (locationPickerActivityLocal.timeSlots[i] == null) {
                                locationPickerActivityLocal.timeSlots[i] = selectedCity;
                                // The slot view receives the whole timeSlots array, and the return
                                // after the first placement fills only one slot per click; with no
                                // null entry the loop ends with no change.
                                locationPickerActivityLocal.slotView.setCity(locationPickerActivityLocal.timeSlots);

                                locationPickerActivityLocal.refreshDoneButton();
                                return;
                            }
                        }
                    }else {
                        WidgetUtils.showToastById(2131951826, locationPickerActivityLocal);
                    }
                }
                break;
            case 9:
                com.google.android.material.datepicker.j_2 selector = (com.google.android.material.datepicker.j_2)this.target;
                int selectorMode = selector.f;
                // Toggles f between 2 and 1 through h, and leaves any other value of f as it is.
                if (selectorMode == 2) {
                    selector.h(1);
                } else if (selectorMode == 1) {
                    selector.h(2);
                }
                break;
            case 10:
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2)this.target;
                picker.l();
                break;
            case 11:
                ((ActivityContentLayout)this.target).activity.onBackPressed();
                break;
            case 12:
                MainMenuLayout mainMenuLayout = (MainMenuLayout)this.target;
                // Launched through editLauncher rather than startActivity, so the settings
                // screen's result is delivered to that launcher's callback.
                mainMenuLayout.activity.editLauncher.launch(new Intent(mainMenuLayout.activity, ActivitySetting.class));
                break;
            case 13:
                ColorItemHolder colorItemHolder = (ColorItemHolder)this.target;
                MultiTypeAdapter multiTypeAdapter = colorItemHolder.adapter;
                ItemColorDefault colorItem = (ItemColorDefault)((ArrayList)multiTypeAdapter.items).get(colorItemHolder.getLayoutPosition());

                // colorPos becomes the first row whose item passes check against the adapter's
                // current color, or stays -1 when current is null or nothing matches.
                int colorPos = -1;
                for (int i = 0; i < ((ArrayList)multiTypeAdapter.items).size(); i++) {
                    if (multiTypeAdapter.current != null && ((ItemColorDefault) ((ArrayList)multiTypeAdapter.items).get(i)).check((ItemColorDefault) multiTypeAdapter.current)) {
                        colorPos = i;
                        break;
                    }
                }
                // Clicking the row that already holds the current color does nothing. Otherwise
                // current becomes the clicked item, the old row (if found) and the new row are
                // redrawn, and the listener gets the new color; e.g. current at row 2 and a click
                // on row 5 refreshes rows 2 and 5.
                if (colorPos != colorItemHolder.getLayoutPosition()) {
                    multiTypeAdapter.current = colorItem;
                    if (colorPos != -1) {
                        multiTypeAdapter.notifyItemChanged(colorPos);
                    }
                    multiTypeAdapter.notifyItemChanged(colorItemHolder.getLayoutPosition());

                    ((ColorSelectListener)multiTypeAdapter.selection).onColorSelected((ItemColorDefault) multiTypeAdapter.current);
                }
                break;
            case 14:
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder)this.target;
                // A click on the font that is already selected does nothing.
                if (!thumbnailHolder.view.selected) {
                    // Stays 0 when current matches no item, so row 0 is redrawn in that case.
                    int previousPosition = 0;
                    for (int i = 0; i < thumbnailHolder.adapter.items.size(); i++) {
                        if (((String)thumbnailHolder.adapter.items.get(i)).equals((String)thumbnailHolder.adapter.current)) {
                            previousPosition = i;
                            break;
                        }
                    }
                    PickerAdapter pickerAdapter = thumbnailHolder.adapter;
                    // The clicked name becomes current, and both the old and new rows are redrawn.
                    // The name is then applied to the widget for fontListener.fontTarget before
                    // the preview is refreshed.
                    pickerAdapter.current = (String)pickerAdapter.items.get(thumbnailHolder.getLayoutPosition());

                    thumbnailHolder.adapter.notifyItemChanged(previousPosition);
                    thumbnailHolder.adapter.notifyItemChanged(thumbnailHolder.getLayoutPosition());
                    String fontName = (String) thumbnailHolder.adapter.current;
                    FontListener fontListener = (FontListener)thumbnailHolder.adapter.selected;
                    BaseCustomActivity fontActivity = fontListener.owner;
                    fontActivity.widget.addFont(fontListener.fontTarget, fontName);
                    fontActivity.refreshPreview();
                }
                break;
            case 15:
                SwatchHolder swatchHolder = (SwatchHolder)this.target;
                // Unlike the color case, there is no same-row check: clicking the selected swatch
                // notifies the same row twice and still reports its position to the optional
                // listener.
                int previous = swatchHolder.adapter.selectedPosition;
                swatchHolder.adapter.selectedPosition = swatchHolder.getLayoutPosition();
                swatchHolder.adapter.notifyItemChanged(previous);
                swatchHolder.adapter.notifyItemChanged(swatchHolder.getLayoutPosition());
                if (swatchHolder.adapter.listener != null) {
                    swatchHolder.adapter.listener.onResultCode(swatchHolder.getLayoutPosition());
                }
                break;
            case 16:
                // The clicked icon item's paths are passed to setArrIcon on the widget of the
                // adapter listener's activity, and then the preview is redrawn.
                ImageHolder itemHolder = (ImageHolder)this.target;
                ((MultiCallback)itemHolder.adapter.listener).activity.widget.setArrIcon(((ItemIcon)itemHolder.adapter.items.get(itemHolder.getLayoutPosition())).paths);
                ((MultiCallback)itemHolder.adapter.listener).activity.refreshPreview();
                break;
            case 17:
                // Each item of this adapter is itself a list, which is handed whole to the
                // OnListLoadedListener.
                MaskViewHolder maskViewHolder = (MaskViewHolder)this.target;
                ((OnListLoadedListener)maskViewHolder.adapter.listener).onListLoaded((ArrayList)((ArrayList)maskViewHolder.adapter.items).get(maskViewHolder.getLayoutPosition()));
                break;
            case 18:
                // Cases 18 and 20 only report the clicked position to the adapter's listener.
                ImageViewHolder imageViewHolder = (ImageViewHolder)this.target;
                ((ResultCodeListener)imageViewHolder.adapter.listener).onResultCode(imageViewHolder.getLayoutPosition());
                break;
            case 19:
                StickerViewHolder sticker_vH = (StickerViewHolder)this.target;
                MultiCallback mA = (MultiCallback)sticker_vH.adapter.listener;
                // A non-null item opens a MessageDialog built with the sticker name and
                // MultiCallback code 10. A null item at row 0 clears the sticker and refreshes the
                // preview, at row 1 opens the image picker, and at row 2 opens the sticker store
                // through its launcher; null items at other rows do nothing.
                ItemSticker item_sticker = (ItemSticker)((ArrayList)sticker_vH.adapter.items).get(sticker_vH.getLayoutPosition());
                int pos = sticker_vH.getLayoutPosition();
                mA.activity.getClass();
                if (item_sticker != null) {
                    mD = new MessageDialog(mA.activity, item_sticker.name, new MultiCallback(mA.activity, 10));
                    mD.show();
                } else if (pos == 0) {
                    mA.activity.widget.setSticker(null);
                    mA.activity.refreshPreview();
                } else if (pos == 1) {
                    WidgetUtils.launchImagePicker(mA.activity.pickStickerImageLauncher);
                } else if (pos == 2) {
                    Intent i = new Intent(mA.activity, ActivityStickerStore.class);
                    mA.activity.stickerStoreLauncher.launch(i);
                }
                break;
            case 20:
                StickerItemViewHolder stickerItemViewHolder = (StickerItemViewHolder)this.target;
                stickerItemViewHolder.adapter.listener.onResultCode(stickerItemViewHolder.getLayoutPosition());
                break;
            case 21:
                ContactViewHolder contactHolder = (ContactViewHolder)this.target;
                ContactItemCallback contactListener = contactHolder.adapter.listener;
                // The contact callback is optional, and it receives the row index together with
                // its ItemContact.
                if (contactListener != null) {
                    contactListener.onContactClick(contactHolder.getLayoutPosition(), (ItemContact)contactHolder.adapter.contacts.get(contactHolder.getLayoutPosition()));
                }
                break;
            case 22:
                PreviewViewHolder previewHolder = (PreviewViewHolder)this.target;
                NoteStyleAdapter styleAdapter = previewHolder.adapter;
                // There is no null check here, so the NoteStyleAdapter needs a listener before any
                // row is clicked.
                styleAdapter.listener.onPreviewSelected(styleAdapter.items.get(previewHolder.getLayoutPosition()));
                break;
            case 23:
                e.f controller = (e.f)this.target;
                Message message;
                // Compares the clicked view with j, n and r. For the first match whose paired
                // field (l, p or t) is non-null, a copy of that Message is sent. Afterwards,
                // whatever matched, message 1 carrying b is sent through J.
                if (vi == controller.j && controller.l != null) {
                    message = Message.obtain(controller.l);
                } else if (vi == controller.n && controller.p != null) {
                    message = Message.obtain(controller.p);
                } else if (vi == controller.r && controller.t != null) {
                    message = Message.obtain(controller.t);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                controller.J.obtainMessage(1, controller.b).sendToTarget();
                break;
            case 24:
                ((androidx.appcompat.view.ActionMode)this.target).finish();
                break;
            case 25:
                // With no expanded action view the toolbar is left unchanged.
                ((Toolbar)this.target).collapseActionView();
                break;
            case 26:
                ((ActivityCustomNote)this.target).showNoteDialog(vi);
                break;
            case 27:
                // The chosen size's ratio is applied after setStyle(-1), and then the custom
                // editor opens.
                SizeViewHolder sizeHolder = (SizeViewHolder)this.target;
                PhotoSizeListener loader = (PhotoSizeListener)sizeHolder.adapter.listener;
                ItemSize rep_item = (ItemSize)((ArrayList)sizeHolder.adapter.items).get(sizeHolder.getLayoutPosition());
                ActivityPhoto photoLocal = loader.owner;
                photoLocal.widget.setStyle(-1);
                photoLocal.widget.setRatioPhoto(rep_item.ratioX, rep_item.ratioY);
                photoLocal.openCustomEditor();
                break;
            default:
                ((ActivityCustomQuotes)this.target).showNoteDialog(vi);
        }

    }
}
