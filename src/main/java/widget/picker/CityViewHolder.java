/*
 * Wraps a CityInfoView row for PickerAdapter's city mode and keeps the adapter. Clicks on the row
 * go to a ClickDispatcher built from this holder and the value 8.
 */
package widget.picker;

import app.ui.widget.CityInfoView;
import app.ui.widget.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

public final class CityViewHolder extends RecyclerView.ViewHolder {
	public final PickerAdapter owner;
	public final CityInfoView cityView;

	public CityViewHolder(PickerAdapter adapter, CityInfoView cityInfoView) {
		super(cityInfoView);
		this.owner = adapter;
		this.cityView = cityInfoView;
		cityInfoView.setOnClickListener(new ClickDispatcher(this, 8));
	}
}
