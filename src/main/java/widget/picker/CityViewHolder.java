package widget.picker;

import M2.CityInfoView;
import M2.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

public final class CityViewHolder extends RecyclerView.ViewHolder {
	public final PickerAdapter adapter;
	public final CityInfoView cityView;

	public CityViewHolder(PickerAdapter adapter, CityInfoView cityInfoView) {
		super(cityInfoView);
		this.adapter = adapter;
		this.cityView = cityInfoView;
		// The listener is attached once per holder, not on each bind, so rebinding never stacks
		// listeners.
		cityInfoView.setOnClickListener(new ClickDispatcher(this, 8));
	}
}
