/*
 * Builds the contacts screen in code: a fixed-height top bar over a RecyclerView that fills the
 * remaining height. All sizes come from a unit of one fiftieth of the shorter screen side. The
 * back and edit icons share NavigationClickListener and are told apart by a code. Row taps go to
 * ContactItemListener. Both listeners receive this view, not the activity.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ContactListAdapter;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.contact.ActivityShowContact;
import com.bramerel.beautifulwidgets.widget.contact.ContactItemListener;
import com.bramerel.beautifulwidgets.widget.contact.NavigationClickListener;

import java.util.ArrayList;

/**
 * Content of ActivityShowContact: a top bar (back, title, edit) over the contacts of the tapped
 * widget. A contact tap opens it in the system contacts app. With no widget the list is empty and
 * there is no edit button.
 */
public final class ShowContactView extends LinearLayout {
    public final Activity activity;

    public ShowContactView(Context context, ActivityShowContact activity) {
        super(context);
        this.activity = activity;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Integer division floors the unit. On a 1080 px shorter side the unit is 21, so icons are
        // 126 px square and the bar is 168 px high.
        int unit = WidgetUtils.getMinScreenSize(context) / 50;
        int iconSize = unit * 6;

        RelativeLayout topBar = new RelativeLayout(context);
        addView(topBar, ViewGroup.LayoutParams.MATCH_PARENT, unit * 8);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.ic_arrow);
        // The arrow drawable is rotated half a turn to face the other way.
        back.setRotation(180);
        back.setPadding(unit, unit, unit, unit);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.setMarginStart(unit);
        topBar.addView(back, backParams);
        // The second argument tells the shared listener which button fired: 0 here, 1 for edit.
        back.setOnClickListener(new NavigationClickListener(this, 0));
        TextW title = new TextW(context);
        title.setTextSizeAndTypeface(4.8f, 500);
        title.setTextColor(Color.parseColor("#454545"));
        title.setText(R.string.contacts);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        topBar.addView(title, titleParams);
        // The edit button is added only when the activity has a widget.
        if (activity.widget != null) {
            ImageView edit = new ImageView(context);
            edit.setImageResource(R.drawable.ic_edit_note);
            edit.setPadding(unit, unit, unit, unit);
            RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
            editParams.addRule(RelativeLayout.CENTER_VERTICAL);
            editParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            editParams.setMarginEnd(unit);
            topBar.addView(edit, editParams);
            edit.setOnClickListener(new NavigationClickListener(this, 1));
        }

        // Both a missing widget and a null contact list give an empty list, so the adapter never
        // receives null.
        ArrayList contacts = activity.widget == null || activity.widget.getArrContact() == null
                ? new ArrayList() : activity.widget.getArrContact();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ContactListAdapter adapter = new ContactListAdapter(contacts, null, new ContactItemListener(this));
        list.setAdapter(adapter);
        adapter.filter("");
        // A height of 0 with weight 1 lets the list take all the height left below the top bar.
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }
}
