/*
 * Turns a list of ItemPreviewWidget into a grid with a built-in title header, a banner slot and
 * preview cells. View types follow position only, so the first two entries of items stand for the
 * header and banner rather than previews. Binding fills only previews; the header text is set when
 * its view is made, and the banner is left as created. spanCount and items are also read by
 * GridSpanLookup for cell widths.
 */
package app.lists;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.HeaderViewHolder;
import com.bramerel.beautifulwidgets.adapter.OnPreviewSelectedListener;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;

import java.util.List;

/**
 * Style grid of the widget pickers. Position 0 is the title header, position 1 the banner, and
 * every later position a preview. Premium styles carry a badge while paySubs is false.
 */
public final class NoteStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When true, no badge is shown, whatever premiumStyles holds.
     */
    public final boolean paySubs;
    /**
     * Style ids compared with ItemPreviewWidget.getStyle; their order does not matter.
     */
    public final int[] premiumStyles;
    public final int spanCount;
    public final int titleRes;
    public final int subtitleRes;
    public final List<ItemPreviewWidget> items;
    public final OnPreviewSelectedListener listener;

    public NoteStyleAdapter(boolean paySubs, int[] premiumStyles, int spanCount, int titleRes, int subtitleRes, List<ItemPreviewWidget> items, OnPreviewSelectedListener listener) {
        this.paySubs = paySubs;
        this.premiumStyles = premiumStyles;
        this.spanCount = spanCount;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives type 0, position 1 gives type 1, and every later position gives 2; e.g.
        // position 5 is a preview.
        return position < 2 ? position : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The banner row is an empty RelativeLayout wrapped in HeaderViewHolder.
        if (viewType == 1) return new HeaderViewHolder(new RelativeLayout(parent.getContext()));
        if (viewType == 2) return new PreviewViewHolder(this, new RelativeLayout(parent.getContext()));
        // Same header as the other pickers: a centred title over a grey subtitle.
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(1);
        // Margins scale with screen width; on a 1080 px wide screen the margin is 21 px and the
        // subtitle's bottom padding is 31 px (21 * 3 / 2).
        int margin = parent.getResources().getDisplayMetrics().widthPixels / 50;
        TextW title = new TextW(layout.getContext());
        title.setTextSizeAndTypeface(4.8f, 500);
        title.setTextColor(ContextCompat.getColor(layout.getContext(), R.color.colorSelectedBorder));
        // The text is set once here, since onBindViewHolder returns early for header holders.
        title.setText(titleRes);
        title.setPadding(0, margin, 0, margin);
        layout.addView(title, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextW subtitle = new TextW(layout.getContext());
        subtitle.setGravity(1);
        subtitle.setTextSizeAndTypeface(4.3f, 400);
        subtitle.setTextColor(Color.parseColor("#B8B8B8"));
        subtitle.setText(subtitleRes);
        subtitle.setPadding(0, 0, 0, margin * 3 / 2);
        layout.addView(subtitle, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return new HeaderViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and banner holders need no binding.
        if (!(holder instanceof PreviewViewHolder)) return;
        PreviewViewHolder previewHolder = (PreviewViewHolder) holder;
        ItemPreviewWidget item = items.get(position);
        previewHolder.previewImage.setImageResource(item.getImage());
        boolean premium = false;
        if (!paySubs) {
            // Linear scan of premiumStyles; a style listed twice still just sets premium.
            for (int style : premiumStyles) if (style == item.getStyle()) premium = true;
        }
        previewHolder.premiumIcon.setVisibility(premium ? 0 : 8);
    }
}
