/*
 * Builds a rounded card in code with a title, a horizontal mask list and a remove button, then
 * loads the masks on a background thread. The loader's results come back through a Handler made in
 * onCreate, so CallbackTask kind 5 calls onDataLoaded on the UI thread. maskAdapter reports a
 * tapped mask through onListLoaded. Both that and the remove button act through listHandler on the
 * contact at the activity's spareCount, then close the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.ContentAdapter;
import com.bramerel.beautifulwidgets.adapter.OnListLoadedListener;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.utils.icon.DataLoadListener;
import com.bramerel.beautifulwidgets.utils.icon.IconDataLoader;
import com.bramerel.beautifulwidgets.widget.contact.ActivityAllContact;
import com.bramerel.beautifulwidgets.widget.contact.ContactListHandler;

import java.util.ArrayList;

/**
 * Opened by a tap on a selected contact's avatar in ActivityAllContact (the one at spareCount):
 * the masks of mask.json (first: none, the round photo) and a button that drops the contact.
 */
public final class ContactMaskDialog extends Dialog implements OnListLoadedListener, DataLoadListener {
    /**
     * Built on the same activity that opens the dialog, so its activity field is the one whose
     * spareCount picks the contact.
     */
    public final ContactListHandler listHandler;
    public final ContentAdapter maskAdapter;

    public ContactMaskDialog(ActivityAllContact activity) {
        super(activity);
        listHandler = new ContactListHandler(activity);
        // The dialog itself is the adapter's listener, which is how a mask tap reaches
        // onListLoaded.
        maskAdapter = new ContentAdapter(this);
        // Must run before any content is set, as Android rejects window features requested after
        // that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the rounded card visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes scale with the shorter screen side; on 1080 px the padding is 43 px (1080 / 25,
        // integer division) and the card is 918 px wide (1080 * 85 / 100).
        int size = WidgetUtils.getMinScreenSize(getContext());
        int padding = size / 25;
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackground(WidgetUtils.createRoundedBackground(Color.WHITE, getContext()));
        TextW title = new TextW(getContext());
        title.setText(R.string.mask);
        title.setTextColor(Color.parseColor("#454545"));
        title.setTextSizeAndTypeface(4.3f, 600);
        title.setPadding(padding, padding, padding, 0);
        card.addView(title, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView masks = new RecyclerView(getContext());
        masks.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        masks.setAdapter(maskAdapter);
        card.addView(masks, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextW remove = new TextW(getContext());
        remove.setText(R.string.remove_contact);
        remove.setTextColor(Color.parseColor("#E53935"));
        remove.setTextSizeAndTypeface(4f, 500);
        remove.setGravity(Gravity.CENTER);
        remove.setPadding(padding, padding / 2, padding, padding);
        remove.setOnClickListener(v -> {
            // spareCount is read at tap time, so the removal targets whichever avatar opened the
            // dialog.
            listHandler.removeContact(listHandler.activity.spareCount);
            dismiss();
        });
        card.addView(remove, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(card, new ViewGroup.LayoutParams(size * 85 / 100, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Started after the views exist. The Handler binds to the thread running onCreate, the UI
        // thread, so results arrive there.
        new Thread(new IconDataLoader(getContext(), new Handler(new CallbackTask(this, 5)), 2)).start();
    }

    /** The loaded masks join the list. */
    @Override
    public void onDataLoaded(ArrayList masks) {
        ((ArrayList) maskAdapter.items).addAll(masks);
        // The whole list is refreshed because an unknown number of items were appended.
        maskAdapter.notifyDataSetChanged();
    }

    /** A mask was tapped (null: none): it goes to the contact at spareCount. */
    @Override
    public void onListLoaded(ArrayList mask) {
        listHandler.updateMask(mask);
        // Closes right after one pick, so each opening applies at most one mask.
        dismiss();
    }
}
