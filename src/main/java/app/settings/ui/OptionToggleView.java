/*
 * Builds one horizontal settings row: an icon and a two-line label, followed by whatever controls
 * the caller appends, either a pair of toggle icons, a text button or a trailing icon. All sizes
 * are fractions of the smaller screen dimension, so rows scale with the device. For the toggle
 * pair, firstSelected decides which icon is highlighted and refreshColors repaints both.
 * setOptions must run before refreshColors, because it creates the icon array.
 */
package app.settings.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.widget.ClickDispatcher;

import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class OptionToggleView extends LinearLayout {
  /**
   * With a smaller screen side of 1080 px, integer division gives an item height of 86 and a width
   * of 194 (1080*8/100 = 86.4, 1080*18/100 = 194.4).
   */
  public final int itemHeight;
  public final int itemWidth;
  public final ImageView icon;
  public final TextW label;
  public ImageView[] toggleIcons;
  public boolean firstSelected;
  public CompoundButton.OnCheckedChangeListener checkedListener;

  public OptionToggleView(Context context) {
    super(context);
    setOrientation(LinearLayout.HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    int mini = WidgetUtils.getMinScreenSize(context);
    int leftPadding = mini / 20;
    // Two percent of the smaller side, truncated: 1080 gives 21 px above and below.
    int verticalPadding = mini * 2 / 100;
    setPadding(0, verticalPadding, 0, verticalPadding);

    itemHeight = mini * 8 / 100;
    itemWidth = mini * 18 / 100;

    icon = new ImageView(context);
    icon.setPadding(leftPadding, 0, leftPadding * 3 / 4, 0);
    // The icon slot is 16 percent wide by 6 percent high, and its padding takes part of that
    // width.
    addView(icon, mini * 16 / 100, mini * 6 / 100);

    label = new TextW(context);
    label.setTextSizeAndTypeface(3.8f, 400);
    label.setTextColor(Color.parseColor("#454545"));
    label.setGravity(Gravity.CENTER_VERTICAL);
    label.setLines(2);
    // Zero width with weight 1 makes the label fill whatever space the other children leave.
    addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
  }

  /**
   * Each call appends two more views, so calling it twice adds a second pair and the array then
   * refers only to the newer one.
   */
  public void setOptions(int toggle1, int toggle2, boolean default_first,
                         CompoundButton.OnCheckedChangeListener l) {
    this.firstSelected = default_first;
    this.checkedListener = l;
    int mini = WidgetUtils.getMinScreenSize(getContext());
    int p10 = mini / 100;
    toggleIcons = new ImageView[2];
    toggleIcons[0] = new ImageView(getContext());
    toggleIcons[0].setImageResource(toggle1);
    toggleIcons[0].setOnClickListener(new ClickDispatcher(this, 5));
    toggleIcons[0].setPadding(p10, p10, p10, p10);
    // Each toggle takes half the item width, so the pair together spans one item; at 1080 px each
    // is 97 by 86 with 10 px padding.
    int w =itemWidth / 2, h =itemHeight;

    LayoutParams lp = new LayoutParams(w,h);
    int pad = mini / 20;
    // The outer margins go on the left of the first icon and the right of the second, so the two
    // sit flush against each other.
    lp.setMargins(pad, 0, 0, 0);
    addView(toggleIcons[0], lp);
    toggleIcons[1] = new ImageView(getContext());
    toggleIcons[1].setImageResource(toggle2);
    toggleIcons[1].setOnClickListener(new ClickDispatcher(this, 5));
    toggleIcons[1].setPadding(p10, p10, p10, p10);
    LayoutParams lp2 = new LayoutParams(w, h);
    lp2.setMargins(0, 0, pad, 0);
    addView(toggleIcons[1], lp2);
    // Paints the pair to match default_first right away.
    refreshColors();
  }

  public TextW addTextOption(OnClickListener click) {
    int mini = WidgetUtils.getMinScreenSize(getContext());
    TextW cv= new TextW(getContext());
    cv.setTextSizeAndTypeface(3.0f, 400);
    cv.setSingleLine();
    cv.setTextColor(Color.parseColor("#454545"));
    cv.setGravity(Gravity.CENTER);
    cv.setBackgroundResource(2131230893);
    LayoutParams itemLP = new LayoutParams(itemWidth, itemHeight);
    int pad = mini / 20;
    itemLP.setMargins(pad, 0, pad, 0);

    addView(cv, itemLP);

    cv.setOnClickListener(click);
    // Returned so the caller can set its text.
    return cv;
  }

  public void addIconOption(OnClickListener click) {
    int minisc = WidgetUtils.getMinScreenSize(getContext());
    ImageView iv = new ImageView(getContext());
    iv.setImageResource(2131231058);
    iv.setPadding(minisc * 3 / 100, 0, 0, 0);
    LayoutParams lp = new LayoutParams(itemHeight,itemHeight);
    int pad = minisc / 20;
    lp.setMargins(pad, 0, pad, 0);
    addView(iv, lp);
    // The listener goes on the whole row, not on the added icon, so a tap anywhere in the row
    // triggers it.
    setOnClickListener(click);
  }

  public void refreshColors() {
    if (firstSelected) {
      // Color -1 is opaque white as an ARGB int. The selected icon is white and the other gray,
      // and each state uses its own pair of background resources.
      toggleIcons[0].setColorFilter(-1);
      toggleIcons[1].setColorFilter(Color.parseColor("#454545"));
      toggleIcons[0].setBackgroundResource(2131230899);
      toggleIcons[1].setBackgroundResource(2131230902);
    } else {
      toggleIcons[0].setColorFilter(Color.parseColor("#454545"));
      toggleIcons[1].setColorFilter(-1);
      toggleIcons[0].setBackgroundResource(2131230900);
      toggleIcons[1].setBackgroundResource(2131230901);
    }
  }


  public void setContent(int res, int strRes) {
    icon.setImageResource(res);
    this.label.setText(strRes);
  }

}
