/*
 * Builds the customization screen for a calendar widget and shows only the sections its style
 * supports. onCreate reads the style once and uses it to decide on the note button, shape, second
 * color, sticker, second font and text size sections. It then adds the border, round and shadow
 * sections for every style.
 */
package com.bramerel.beautifulwidgets.widget.calendar;

import app.dialogs.TextInputDialog;

import listeners.IndexedClickHandler;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.c_2;
import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.customads.utils.AdsHelper;

import app.ui.widget.ClickDispatcher;

public class ActivityCustomCalendar extends BaseCustomActivity {
  @Override
  public final boolean shouldShowRate() {
    // Returns true only for a new widget whose stored pay_subs flag is false and whose style
    // equals one of the first 18 entries of the array. A missing pay_subs counts as true. The
    // array must hold at least 18 entries, or the loop throws.
    boolean isShow = false;
    if(!changeMode){
      boolean pay = AdsHelper.getPrefs(this).getBoolean("pay_subs", true);
      if(!pay){
          int styleId = widget.getStyle();
          int supportIds[] = c_2.v0();

          for (int i = 0; i < 18; i++) {
              if(styleId == supportIds[i]){
                  isShow = true;
                  break;
              }
          }

      }
    }
    return isShow;
  }
  @Override
  public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      int style = widget.getStyle();
      contentLayout.setTitle(R.string.custom_theme);
      if(style == 19){
        contentLayout.addMenuButton(R.drawable.ic_edit_note,new ClickDispatcher(this,7));
      }
      refreshPreview();
      if(style != 7) {
          addShapeSection(100, c_2.calendarHeightForStyle(100, widget.getStyle()));
      }
      addColorSection(R.string.background_color, new ItemColorDefault(widget.getColor(0)), new IndexedClickHandler(this, 0));
      if(style != 9 && style != 13 && style != 29 && style != 32 && style != 33
      && style != 34 && style != 37) {
          addColorSection(R.string.color_custom_clock, new ItemColorDefault(widget.getColor(1)), new IndexedClickHandler(this, 1));
      }
      if(style == 5 || style == 6 || style == 18|| style == 23|| style == 26|| style == 27|| style == 35) {
          addStickerSection();
      }
      addFontSection(R.string.font_custom_clock,0);
      // Styles 1, 2, 4 to 9, 11, 26 and 27 get only the first font section. Style 19 falls in the
      // 12 to 25 range, so it shows the second one.
      if(style== 0 || style== 3 || style== 10 || (style >= 12 && style <= 25)|| (style >= 28 && style <= 38)){
          addFontSection(R.string.date_custom_clock,1);
      }
      if(style == 19){
          addTextSizeSection();
      }
      addBorderSection();
      addRoundSection();
      addShadowSection();
      downloadMissingBorder();
  }
  /**
   * Opens the note dialog prefilled with the widget's current note. The result goes to
   * IndexedClickHandler with index 2.
   */
  public void showNoteDialog(View view){
    TextInputDialog customNoteDialog = new TextInputDialog(this,widget.getNote(),new IndexedClickHandler(this,2));
    customNoteDialog.show();
  }
}
