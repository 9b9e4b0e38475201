/*
 * Builds a horizontal row in code and exposes its photo, name and check views for
 * ContactListAdapter to fill on bind. Every size derives from one unit, a fiftieth of the shorter
 * screen side. The holder keeps its adapter so the click dispatcher can reach the adapter's data
 * and listener.
 */
package app.lists;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ContactListAdapter;

import app.ui.widget.ClickDispatcher;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

/**
 * One contact row: round photo, name and a check mark. A tap goes to the adapter's listener
 * through ClickDispatcher 21.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final ContactListAdapter adapter;
    public final ImageView photoView;
    public final TextW nameText;
    public final ImageView checkView;

    public ContactViewHolder(ContactListAdapter adapter, Context context) {
        // The LinearLayout is made inside the super call because super must run first; it is read
        // back from itemView below.
        super(new LinearLayout(context));
        this.adapter = adapter;
        LinearLayout row = (LinearLayout) itemView;
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        // On a 1080 px short side unit is 21 px: the photo is 126 px, the check 63 px, and the row
        // padding 42 px by 21 px.
        int unit = WidgetUtils.getMinScreenSize(context) / 50;
        row.setPadding(unit * 2, unit, unit * 2, unit);
        photoView = new ImageView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#D9D9D9"));
        photoView.setBackground(circle);
        // Clips the photo to the oval background's outline, making the picture round.
        photoView.setClipToOutline(true);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(photoView, unit * 6, unit * 6);
        nameText = new TextW(context);
        nameText.setTextSizeAndTypeface(4.2f, 400);
        nameText.setTextColor(Color.parseColor("#454545"));
        nameText.setPadding(unit * 2, 0, unit, 0);
        // Zero width with weight 1 lets the name take the space left between photo and check.
        row.addView(nameText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        checkView = new ImageView(context);
        checkView.setImageResource(R.drawable.ic_widget_check);
        row.addView(checkView, unit * 3, unit * 3);
        row.setOnClickListener(new ClickDispatcher(this, 21));
    }
}
