/*
 * Drives five different pickers with one RecyclerView adapter; the constructor fixes mode, and
 * every overridden method switches on it. The selected and current fields change meaning per mode:
 * a listener and the filtered city list (0); the chosen ItemBorder and a MultiCallback (1); the
 * chosen border path and a MultiCallback (2); a listener and the chosen ItemColorDefault (3); a
 * listener and the chosen font name (4). getItemViewType sorts positions into header or item
 * types, onCreateViewHolder builds the matching holder and view, and onBindViewHolder draws each
 * entry with its selected state. Modes 1 and 3 start a ColorLoader thread whose Handler wraps a
 * ListLoadedHandler.
 */
package widget.picker;

import app.ui.widget.CircleImageView;
import app.ui.widget.CityInfoView;
import app.ui.widget.ColorCircleLayout;
import app.ui.widget.FontPreviewLayout;
import app.ui.widget.FontPreviewView;

import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.MultiCallback;
import com.bramerel.beautifulwidgets.adapter.BorderItemHolder;
import com.bramerel.beautifulwidgets.adapter.BorderPreviewHolder;
import com.bramerel.beautifulwidgets.adapter.BorderPreviewLayout;
import com.bramerel.beautifulwidgets.adapter.BorderViewHolder;
import com.bramerel.beautifulwidgets.adapter.ColorLoader;
import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.adapter.GradientPreviewLayout;
import com.bramerel.beautifulwidgets.adapter.ImagePreviewLayout;
import com.bramerel.beautifulwidgets.adapter.SelectHeaderHolder;
import com.bramerel.beautifulwidgets.adapter.SelectItemHolder;
import com.bramerel.beautifulwidgets.adapter.SimplePreviewHolder;
import com.bramerel.beautifulwidgets.adapter.ThumbnailHolder;
import com.bramerel.beautifulwidgets.adapter.ThumbnailItemHolder;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemTimeShow;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.clock.LocationSearchListener;

import app.callbacks.FontListener;

import callbacks.ListLoadedHandler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class PickerAdapter extends RecyclerView.Adapter {
	// 0: cities, 1: border colors, 2: border images, 3: default colors, 4: fonts
	public final int mode;
	/**
	 * The full source list. In mode 0 it is only searched; in the other modes it is shown
	 * directly, header entries included.
	 */
	public final ArrayList items;
	public Object selected;
	public Object current;

	public PickerAdapter(ArrayList arrayList, LocationSearchListener locationSearchListener) {
		super();
		this.mode = 0;
		this.current = new ArrayList();
		this.items = arrayList;
		this.selected = locationSearchListener;
	}

	/**
	 * A null or empty query shows every item. The match ignores case. Null entries are kept
	 * whatever the query.
	 */
	public void filterItems(String str) {
		ArrayList arrayList = (ArrayList) this.current;
		// The list held in current is cleared and refilled in place, so it always reflects the
		// latest query.
		arrayList.clear();
		ArrayList arrayList2 = this.items;
		// Query and fields are both lower-cased, so "Par" matches a name "Paris"; a city matches
		// if any of the four fields contains the query.
		if (str != null && !str.isEmpty()) {
			str = str.toLowerCase();
			Iterator it = arrayList2.iterator();
			while (it.hasNext()) {
				ItemTimeShow itemTimeShow = (ItemTimeShow) it.next();
				if (itemTimeShow == null) {
					arrayList.add(null);
				} else if (itemTimeShow.nameCountry.toLowerCase().contains(str) || itemTimeShow.name.toLowerCase().contains(str) || itemTimeShow.alpha3.toLowerCase().contains(str) || itemTimeShow.shortname.toLowerCase().contains(str)) {
					arrayList.add(itemTimeShow);
				}
			}
		} else {
			arrayList.addAll(arrayList2);
		}
		// A full refresh is used because the result can shrink or grow by any amount.
		notifyDataSetChanged();
	}

	@Override
	public final int getItemCount() {
		// Only mode 0 counts the filtered list; every other mode counts items, including the null,
		// empty or built-in entries added at construction.
		switch (this.mode) {
			case 0:
				return ((ArrayList) this.current).size();
			case 1:
				return this.items.size();
			case 2:
				return this.items.size();
			case 3:
				return this.items.size();
			default:
				return this.items.size();
		}
	}

	@Override
	public int getItemViewType(int i) {
		switch (this.mode) {
			case 1:
				// Position 0 holds the null entry added first by the mode 1 constructor, so it
				// gets header type 0.
				if (i == 0) {
					return 0;
				}
				return 1;
			case 2:
				// Example: items [null, border_default, border_gradient, "a.png"] give types 0, 1,
				// 1, 2: a null entry is the header, the two built-ins are type 1, and asset files
				// are type 2.
				ItemBorder itemBorder = (ItemBorder) this.items.get(i);
				if (itemBorder != null) {
					if (!itemBorder.path.equals("border_default") && !itemBorder.path.equals("border_gradient")) {
						return 2;
					}
					return 1;
				}
				return 0;
			case 3:
				if (this.items.get(i) == null) {
					return 0;
				}
				return 1;
			case 4:
				// Position 0 is the empty font name inserted by the font constructor.
				if (i == 0) {
					return 0;
				}
				return 1;
			default:
				// Mode 0 uses the base class, which gives every position the same type.
				return super.getItemViewType(i);
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		switch (this.mode) {
			case 0:
				((CityViewHolder) viewHolder).cityView.setCity((ItemTimeShow) ((ArrayList) this.current).get(i));
				return;
			case 1:
				BorderItemHolder borderItemHolder = (BorderItemHolder) viewHolder;
				ColorCircleLayout colorCircleLayout = borderItemHolder.view;
				ItemBorder itemBorder = (ItemBorder) this.items.get(i);
				ItemBorder itemBorder2 = (ItemBorder) this.selected;
				// Selection is by object identity, so only the exact instance stored in selected
				// is shown with a border.
				boolean z = itemBorder2 == this.items.get(i);
				CircleImageView circleImageView = colorCircleLayout.circleView;
				circleImageView.mode = 2;
				circleImageView.showBorder = z;
				circleImageView.border = itemBorder;
				// A reused holder may still hold the previous entry's bitmap; it is recycled and
				// cleared before the new entry is drawn.
				Bitmap bitmap2 = circleImageView.bitmap;
				if (bitmap2 != null) {
					bitmap2.recycle();
					circleImageView.bitmap = null;
				}
				Paint paint = circleImageView.fillPaint;
				ColorCircleLayout colorCircleLayout2 = circleImageView.parent;
				// A null entry is drawn as a rainbow sweep with no border; the color list starts
				// and ends with the same red, so the sweep has no seam at 360 degrees.
				if (itemBorder == null) {
					circleImageView.showBorder = false;
					// Centering uses half the circle size: with circleSize 120 the sweep centers
					// at (60, 60).
					float f = colorCircleLayout2.circleSize / 2.0f;
					paint.setShader(new SweepGradient(f, f, new int[]{Color.parseColor("#FF0000"), Color.parseColor("#FFE600"), Color.parseColor("#00FF38"), Color.parseColor("#207691"), Color.parseColor("#A72E8D"), Color.parseColor("#FF0000")}, (float[]) null));
				} else if (itemBorder.angle == 1) {
					paint.setShader(null);
					String str = itemBorder.path;
					if (str != null && !str.isEmpty()) {
						circleImageView.bitmap = BitmapFactory.decodeFile(WidgetUtils.getBackgroundDir(circleImageView.getContext()) + "/" + itemBorder.path);
					}
				} else if (itemBorder.angle == 2) {
					float f2 = colorCircleLayout2.circleSize / 2.0f;
					paint.setShader(new SweepGradient(f2, f2, new int[]{Color.parseColor("#FF0000"), Color.parseColor("#FFE600"), Color.parseColor("#00FF38"), Color.parseColor("#207691"), Color.parseColor("#A72E8D"), Color.parseColor("#FF0000")}, (float[]) null));
				} else {
					paint.setShader(null);
					paint.setColor(itemBorder.arrColor.get(0).intValue());
				}
				circleImageView.invalidate();
				return;
			case 2:
				BorderPreviewHolder borderPreviewHolder = (BorderPreviewHolder) viewHolder;
				ItemBorder itemBorder3 = (ItemBorder) this.items.get(i);
				if (itemBorder3 != null) {
					BorderPreviewLayout borderPreviewLayout = borderPreviewHolder.layout;
					String str2 = itemBorder3.path;
					// Mode 2 marks selection by comparing the entry's path with the string stored
					// in selected.
					borderPreviewLayout.setBorder(str2, itemBorder3.path.equals((String) this.selected));
					return;
				}
				// The null header entry is bound with no border and never shown as selected.
				borderPreviewHolder.layout.setBorder(null, false);
				return;
			case 3:
				SelectItemHolder selectItemHolder = (SelectItemHolder) viewHolder;
				ColorCircleLayout colorCircleLayout3 = selectItemHolder.view;
				ArrayList arrayList = this.items;
				ItemColorDefault itemColorDefault = (ItemColorDefault) arrayList.get(i);
				ItemColorDefault itemColorDefault2 = (ItemColorDefault) arrayList.get(i);
				if (itemColorDefault2 != null) {
					// Mode 3 asks each color whether it matches the chosen color in current; null
					// entries are drawn as unselected.
					if (itemColorDefault2.check((ItemColorDefault) this.current)) {
						colorCircleLayout3.setColorGradient(itemColorDefault, true);
						return;
					} else {
						colorCircleLayout3.setColorGradient(itemColorDefault, false);
						return;
					}
				}
				colorCircleLayout3.setColorGradient(itemColorDefault, false);
				return;
			default:
				ThumbnailHolder thumbnailHolder = (ThumbnailHolder) viewHolder;
				FontPreviewLayout fontPreviewLayout = thumbnailHolder.view;
				ArrayList arrayList2 = this.items;
				String str3 = (String) arrayList2.get(i);
				// The empty entry counts as selected when no font was chosen, because the
				// constructor stores "" in place of null.
				fontPreviewLayout.selected = ((String) arrayList2.get(i)).equals((String) this.current);
				FontPreviewView fontPreviewView = fontPreviewLayout.fontView;
				Paint paint2 = fontPreviewView.textPaint;
				// Non-empty names pass the "fonts/" prefix, the name, the asset manager and the
				// paint to e_2.z; the empty entry resets the paint to the default typeface.
				if (!str3.isEmpty()) {
					com.applovin.exoplayer2.common.base.e_2.z("fonts/", str3, fontPreviewView.getContext().getAssets(), paint2);
				} else {
					paint2.setTypeface(null);
				}
				fontPreviewView.textRect = null;
				fontPreviewView.invalidate();
				// The selected font gets a drawable background; every other row gets a transparent
				// one, which also clears the background a reused view may carry.
				if (fontPreviewLayout.selected) {
					fontPreviewView.setBackgroundResource(2131230897);
					return;
				} else {
					fontPreviewView.setBackgroundColor(0);
					return;
				}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		switch (this.mode) {
			case 0:
				// Mode 0 ignores the view type and always builds a city row.
				return new CityViewHolder(this, new CityInfoView(viewGroup.getContext()));
			case 1:
				// The header type gets a BorderViewHolder and an updated margin; every other type
				// gets a BorderItemHolder.
				if (i == 0) {
					ColorCircleLayout colorCircleLayout = new ColorCircleLayout(viewGroup.getContext());
					BorderViewHolder borderViewHolder = new BorderViewHolder(this, colorCircleLayout);
					colorCircleLayout.updateMargin();
					return borderViewHolder;
				}
				return new BorderItemHolder(this, new ColorCircleLayout(viewGroup.getContext()));
			case 2:
				// Type 0 gets a SimplePreviewHolder with a margin; built-in borders (type 1) use a
				// gradient preview, and asset borders (type 2) use an image preview.
				if (i == 0) {
					GradientPreviewLayout gradientPreviewLayout = new GradientPreviewLayout(viewGroup.getContext());
					SimplePreviewHolder simplePreviewHolder = new SimplePreviewHolder(this, gradientPreviewLayout);
					gradientPreviewLayout.applyMargin();
					return simplePreviewHolder;
				}
				if (i == 1) {
					return new BorderPreviewHolder(this, new GradientPreviewLayout(viewGroup.getContext()));
				}
				return new BorderPreviewHolder(this, new ImagePreviewLayout(viewGroup.getContext()));
			case 3:
				ColorCircleLayout colorCircleLayout2 = new ColorCircleLayout(viewGroup.getContext());
				if (i == 0) {
					SelectHeaderHolder selectHeaderHolder = new SelectHeaderHolder(this, colorCircleLayout2);
					colorCircleLayout2.updateMargin();
					return selectHeaderHolder;
				}
				return new SelectItemHolder(this, colorCircleLayout2);
			default:
				FontPreviewLayout fontPreviewLayout = new FontPreviewLayout(viewGroup.getContext());
				if (i == 0) {
					ThumbnailItemHolder thumbnailItemHolder = new ThumbnailItemHolder(this, fontPreviewLayout);
					FontPreviewView view = fontPreviewLayout.fontView;
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
					// The header's left margin is a 25th of the smaller screen side, with integer
					// division: a 1080-pixel side gives 43.
					layoutParams.setMargins(WidgetUtils.getMinScreenSize(fontPreviewLayout.getContext()) / 25, 0, 0, 0);
					view.setLayoutParams(layoutParams);
					return thumbnailItemHolder;
				}
				return new ThumbnailHolder(this, fontPreviewLayout);
		}
	}

	public PickerAdapter(BaseCustomActivity baseCustomActivity, String str, FontListener fontListener) {
		super();
		this.mode = 4;
		this.selected = fontListener;
		this.items = new ArrayList();
		try {
			// The names of files under the "fonts" assets folder become the items; if listing
			// fails, the list stays empty apart from the entry added below.
			Collections.addAll(this.items, baseCustomActivity.getAssets().list("fonts"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A null font name becomes "" so the empty default entry shows as selected.
		this.current = str;
		if (str == null) {
			this.current = "";
		}
		// The empty name at index 0 is the default-font entry that getItemViewType maps to type 0.
		this.items.add(0, "");
	}

	/**
	 * Mode 3 starts with no items.
	 */
	public PickerAdapter(Activity activity, ItemColorDefault itemColorDefault, ColorSelectListener colorSelectListener) {
		super();
		this.mode = 3;
		this.items = new ArrayList();
		this.selected = colorSelectListener;
		this.current = itemColorDefault;
		// new Handler(callback) binds to the calling thread's Looper, so this constructor must run
		// on a thread that has one.
		new Thread(new ColorLoader(this, activity, new Handler(new ListLoadedHandler(3, this, activity)), 2)).start();
	}

	/**
	 * Mode 2 lists a null header, the two built-in borders, and then one entry per file in the
	 * "border" assets folder; a failed listing leaves just the first three.
	 */
	public PickerAdapter(BaseCustomActivity baseCustomActivity, String str, MultiCallback multiCallback) {
		super();
		this.mode = 2;
		this.current = multiCallback;
		this.selected = str;
		this.items = new ArrayList();
		this.items.add(null);
		this.items.add(new ItemBorder("border_default"));
		this.items.add(new ItemBorder("border_gradient"));
		try {
			String[] list = baseCustomActivity.getAssets().list("border");
			if (list != null && list.length > 0) {
				for (String str2 : list) {
					this.items.add(new ItemBorder(str2));
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public PickerAdapter(BaseCustomActivity baseCustomActivity, MultiCallback multiCallback) {
		super();
		this.mode = 1;
		this.current = multiCallback;
		this.items = new ArrayList();
		// Mode 1 starts with a null header, an image entry (angle 1) and a gradient entry (angle
		// 2), matching the cases onBindViewHolder draws specially.
		this.items.add(null);
		ItemBorder itemBorder = new ItemBorder();
		itemBorder.angle = 1;
		this.items.add(itemBorder);
		ItemBorder itemBorder2 = new ItemBorder();
		itemBorder2.angle = 2;
		this.items.add(itemBorder2);
		// As in mode 3, the Handler is tied to the constructing thread's Looper, and the loader
		// receives this adapter and the value 0.
		new Thread(new ColorLoader(this, baseCustomActivity, new Handler(new ListLoadedHandler(1, this, baseCustomActivity)), 0)).start();
	}
}
