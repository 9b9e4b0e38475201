/*
 * One click listener shared by both holder types, where action chooses the branch: 0 expects a
 * BackgroundHolder and any other value an AdapterHolder. Each branch casts the adapter's current
 * object to ResultCodeListener and passes it a layout position.
 */
package app.weather.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.utils.ResultCodeListener;

public final class HolderClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.ViewHolder holder;

    public HolderClickListener(RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        RecyclerView.ViewHolder clicked = this.holder;
        switch (i) {
            case 0:
                BackgroundHolder h = (BackgroundHolder) clicked;
                ResultCodeListener l = (ResultCodeListener) h.adapter.current;
                // The position is shifted by 2, so a background at layout position 5 reports 3.
                l.onResultCode(h.getLayoutPosition() - 2);
                break;
            default:
                AdapterHolder h2 = (AdapterHolder) clicked;
                ResultCodeListener l2 = (ResultCodeListener) h2.adapter.current;
                l2.onResultCode(h2.getLayoutPosition());
                break;
        }
    }
}
