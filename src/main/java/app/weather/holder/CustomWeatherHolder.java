/*
 * ViewHolder for a deletable custom weather background row. Its delete control triggers
 * WeatherActionListener action 0, which clears the stored image, and a tap on the row triggers
 * action 1, which picks a new one.
 */
package app.weather.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.adapter.ContentAdapter;
import itemview.DeletableItemView;

public final class CustomWeatherHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final DeletableItemView bgView;

    public CustomWeatherHolder(ContentAdapter adapter, DeletableItemView view) {
        super(view);
        this.adapter = adapter;
        this.bgView = view;
        view.setOnDelClick(new WeatherActionListener(this, 0));
        view.setOnClickListener(new WeatherActionListener(this, 1));
    }
}
