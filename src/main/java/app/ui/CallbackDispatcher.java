/*
 * Forwards callbacks from many listener and reader interfaces to one target object, whose type
 * depends on the kind it was built with or on the interface method being called. Where one method
 * serves several callers, such as onPreviewSelected or toString, kind picks the branch. The other
 * methods cast target straight to the single type they expect. Every method casts target without
 * checking it, so calling a method that does not match the target throws ClassCastException. The
 * stream methods expect an InputStream target and throw EndOfStreamException when input runs out
 * before a value is complete.
 */
package app.ui;

import app.task.CascadeRunnable;


import app.dialogs.PromptListener;

import accessibility.Dismissable;

import app.ui.widget.ActionListener;
import app.bytes.ByteReader;
import app.dismiss.DismissListener;
import app.dismiss.SwipeDismissBehavior;
import app.loader.MapHolder;
import widget.picker.PickerAdapter;
import app.selection.CheckboxListener;
import app.state.ChangeListener;
import app.viewmodel.CreationExtras;
import app.viewmodel.Initializer;

import app.header.EndOfStreamException;
import app.header.ItemCallback;

import app.events.DefaultTarget;
import app.events.Listener;

import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.U_2;
import androidx.core.view.ViewCompat;

import com.bramerel.beautifulwidgets.ActivitySplash;
import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.adapter.OnPreviewSelectedListener;
import com.bramerel.beautifulwidgets.adapter.OnStringPickedListener;
import com.bramerel.beautifulwidgets.adapter.QuotesViewHolder;
import com.bramerel.beautifulwidgets.adapter.SelectItemHolder;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;
import com.bramerel.beautifulwidgets.widget.battery.ActivityBattery;
import com.bramerel.beautifulwidgets.widget.battery.ActivityCustomBattery;
import com.bramerel.beautifulwidgets.widget.calendar.ActivityCalendar;
import com.bramerel.beautifulwidgets.widget.countdown.ActivityCountdown;
import com.bramerel.beautifulwidgets.widget.day_counter.ActivityDayCounter;
import com.bramerel.beautifulwidgets.widget.note.ActivityNote;
import com.bramerel.beautifulwidgets.widget.weather.ActivityWeather;
import com.bramerel.beautifulwidgets.widget.weather.WeatherCallback;

import app.support.CallbackWrapper;
import textlayout.TextLayoutFactory;

import app.fragments.FragmentHolder;
import app.fragments.FragmentRecord;
import app.fragments.ViewDismisser;

import app.menu.CascadeItem;
import app.menu.CascadingMenu;
import app.menu.MenuItemState;
import app.menu.MenuModeListener;
import app.menu.SubMenuBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

import actionmenu.ActionMenuView;
import actionmenu.Toolbar;

import app.widget.ActionMenuPresenter;
import app.widget.MenuHoverListener;
import app.widget.MenuItemSelectListener;
import app.widget.ToolbarMenuHandler;

import app.text.TextMatcher;

/**
 * Simple delegate for listener targets.
 */
public final class CallbackDispatcher implements Dismissable, OnPreviewSelectedListener, ColorSelectListener, ItemCallback, U_2, ActionListener, TextMatcher, ChangeListener, CheckboxListener, PromptListener, ByteReader, ViewDismisser, MenuHoverListener, MenuPresenter.Callback, MenuModeListener, MenuItemSelectListener {
    /**
     * Receiver of every forwarded call. Its runtime type must match the methods that will be
     * invoked; the constructors that take a MapHolder, an int or an Initializer array choose it
     * themselves.
     */
    public final Object target;
    /**
     * Selects the branch in methods that handle several targets. Values used here: 1, 6, 21 and 22
     * for previews, 4 for initializers, 9 for the map copy, 11 for the splash, 16 for the listener
     * set, and 18 and 19 for toString.
     */
    public final int kind;
    /**
     * Constructs a new dispatcher targeting the provided object.
     *
     * @param target the delegate target
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

  @Override
  public int getUInt16() throws IOException {
    // Java evaluates the left operand first, so the first byte read becomes the high byte. For
    // example, bytes 0x12 then 0x34 give 0x1234, which is 4660.
    return (getUInt8() << 8) | getUInt8();
  }

  @Override
  public short getUInt8() throws IOException {
    // InputStream.read returns 0 to 255, or -1 at end of stream, so after the check the cast to
    // short keeps the unsigned byte value.
    int buffer = ((InputStream) target).read();
    if (buffer == -1) {
      throw new EndOfStreamException();
    }
    return (short) buffer;
  }

    @Override
    public void onPreviewSelected(ItemPreviewWidget item) {
    // The kind decides which activity receives the chosen style. Any kind other than 1, 6, 21 or
    // 22 is treated as a note activity, so an unexpected kind ends in a ClassCastException there.
    switch (this.kind) {
            case 1: {
                ActivityBattery activity=((ActivityBattery) this.target);
                activity.applyStyle(item.getStyle());
                return;

            }
            case 6: {
                ActivityCalendar activity=(ActivityCalendar) this.target;
                activity.applyStyleAndOpenEditor(item.getStyle());
                return;
            }
            case 21: {
                ActivityCountdown activity=(ActivityCountdown) this.target;
                activity.openStyle(item.getStyle());
                return;
            }
            case 22: {
                ActivityDayCounter activity=(ActivityDayCounter) this.target;
                activity.applyStyle(item.getStyle());
                return;
            }
            default: {
                ActivityNote activity =(ActivityNote) this.target;
                activity.applyStyle(item.getStyle());
            }
        }
  }

  @Override
  public void onConfirm() {
    // Kind 11: SetupTask has finished and the splash screen moves on.
    if (kind == 11) {
      ((ActivitySplash) target).navigateNext();
      return;
    }
    ((ActivityWeather) ((WeatherCallback) target).activity).requestLocation();
  }

  @Override
  public void onCancel() {
    ((ActivityWeather) ((WeatherCallback) target).activity).finish();
  }

  @Override
  public void onColorChanged(int color) {
    // First reports the new color to the adapter's selected listener. Then it finds the matching
    // row so that only that row is redrawn.
    PickerAdapter adapter = ((SelectItemHolder) target).adapter;
    ((ColorSelectListener) adapter.selected).onColorSelected(new ItemColorDefault(color));
    ItemColorDefault item = new ItemColorDefault(color);
    // The search starts at index 1, so the entry at index 0 is never compared. Every other entry
    // must be an ItemColorDefault. For example, with three items where index 2 is a single entry
    // of the same start color, i ends at 2 and only row 2 is refreshed.
    int i = 1;
    while (true) {
      if (i < adapter.items.size()) {
        ItemColorDefault entry = (ItemColorDefault) adapter.items.get(i);
        if (entry.single && entry.colorStart == item.colorStart) {
          break;
        }
        i++;
      } else {
        i = -1;
        break;
      }
    }
    // current is set even when no row matches (i is -1); in that case no row is notified.
    adapter.current = item;
    if (i != -1) {
      adapter.notifyItemChanged(i);
    }
  }

  @Override
  public void onColorSelected(ItemColorDefault item) {
    ActivityCustomBattery activity = (ActivityCustomBattery) target;
    // Passes 0 and the chosen start color to the widget, then rebuilds the preview so the change
    // shows at once.
    activity.widget.addColor(0, item.colorStart);
    activity.refreshPreview();
  }

  @Override
  public Q_2 h(Class clazz, CreationExtras extras) {
    Q_2 viewModel = null;

    // The loop does not stop at a match, so the last initializer whose class equals the requested
    // one decides the result. If that initializer returns something that is not a Q_2, an earlier
    // successful result is discarded.
    for (Initializer initializer : (Initializer[]) target) {
      if (Objects.equals(initializer.clazz, clazz)) {
        Object initialized = initializer.initializer.invoke(extras);
        if (initialized instanceof Q_2) {
          viewModel = (Q_2) initialized;
        } else {
          viewModel = null;
        }
      }
    }

    // Reached both when no initializer matches and when the matching one produced no Q_2.
    if (viewModel == null) {
      throw new IllegalArgumentException("No initializer set for given class ".concat(clazz.getName()));
    }
    return viewModel;
  }

  @Override
  public Q_2 c(Class clazz) {
    // Always throws; these view models can only be made through h, which receives the
    // CreationExtras.
    throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
  }

  @Override
  public boolean dismissView(View view) {
    SwipeDismissBehavior behavior = ((SwipeDismissBehavior) target);
    // If the behavior rejects the view, nothing is moved and false tells the caller that no
    // dismissal happened.
    if (!behavior.r(view)) {
      return false;
    }
    boolean z = false;
    if (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL) {
      z = true;
    }
    // Slide the view out towards the side the swipe direction points to
    boolean towardsStart = false;
    // towardsStart is true only when d is 0 with a right-to-left layout, or d is 1 with a
    // left-to-right layout. For example, d 1 in a left-to-right layout with a 300 px view shifts
    // the view by -300.
    if ((behavior.d != 0 || !z) && (behavior.d != 1 || z)) {
      towardsStart = false;
    } else {
      towardsStart = true;
    }
    view.offsetLeftAndRight(towardsStart ? -view.getWidth() : view.getWidth());
    view.setAlpha(0.0f);
    DismissListener listener = behavior.b;
    // The listener is optional; without one the view is still moved off and hidden.
    if (behavior.b != null) {
      listener.onDismiss(view);
    }
    return true;
  }

  @Override
  public long skip(long amount) throws IOException {
    // A negative request skips nothing and returns 0 without touching the stream.
    if (amount < 0) {
      return 0;
    }

    long remaining = amount;
    while (remaining > 0) {
      // InputStream.skip may return 0 before the end of the stream. In that case one byte is read,
      // both to make progress and to detect the real end, so the loop cannot spin forever.
      long skipped = ((InputStream) target).skip(remaining);
      if (skipped > 0) {
        remaining -= skipped;
      } else {
        if (((InputStream) target).read() == -1) {
            break;
          } else {
            remaining--;
          }
      }
    }
    // Returns how many bytes were really skipped. For example, asking for 10 with 4 bytes left
    // returns 4.
    return amount - remaining;
  }

  @Override
  public int read(byte[] buffer, int byteCount) throws IOException {
    int totalRead = 0;
    int lastRead = 0;
    // Repeats short reads until byteCount bytes are filled or the stream ends, writing each chunk
    // after the bytes already read.
    while (totalRead < byteCount && (lastRead = ((InputStream) target).read(buffer, totalRead, byteCount - totalRead)) != -1) {
      totalRead += lastRead;
    }
    // A partial read is returned as it is; for example, asking for 8 bytes with 5 left returns 5.
    // A byteCount of 0 returns 0, because lastRead stays 0. Only an end of stream with nothing
    // read throws.
    if (totalRead != 0 || lastRead != -1) {
      return totalRead;
    }
    throw new EndOfStreamException();
  }

  @Override
  public boolean onOpenSubMenu(MenuBuilder subMenu) {
    // Returns false for the presenter's own root menu without asking the callback. Other submenus
    // go to the callback, and the answer is false when there is none.
    if (subMenu == ((ActionMenuPresenter) target).rootMenu) {
      return false;
    }
    MenuPresenter.Callback cb = ((ActionMenuPresenter) target).callback;
    return cb != null ? cb.onOpenSubMenu(subMenu) : false;
  }

  @Override
  public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    // When a submenu closes, its parent's presenter is marked closed before the close is passed on
    // to the callback.
    if (menu instanceof SubMenuBuilder) {
      ((SubMenuBuilder) menu).parentMenu.getPresenter().setOpen(false);
    }
    MenuPresenter.Callback cb = ((ActionMenuPresenter) target).callback;
    if (((ActionMenuPresenter) target).callback != null) {
      cb.onCloseMenu(menu, allMenusAreClosing);
    }
  }

    /**
     * Kind 9: holds a read-only copy of the holder's values, so later changes to the holder's map
     * are not seen here.
     */
    public CallbackDispatcher(MapHolder holder) {
    this.kind = 9;
    this.target = Collections.unmodifiableMap(new HashMap(holder.values));
  }

    public CallbackDispatcher(int kind) {
    this.kind = kind;
    switch (kind) {
      case 16:
        // Kind 16 gets its own insertion-ordered set, which removeListener works on.
        this.target = new LinkedHashSet<>();
        return;
      default:
        // All other kinds share the single DefaultTarget instance.
        this.target = DefaultTarget.INSTANCE;
        return;
    }
  }

    public CallbackDispatcher(Initializer[] initializers) {
    // Kind 4 keeps the array as given; h reads it on each call.
    this.kind = 4;
    this.target = initializers;
  }

  /**
   * Passes the quote string at this holder's layout position in the adapter's String array to the
   * adapter's listener.
   */
  @Override
  public void onActionClick() {
    ((OnStringPickedListener) ((QuotesViewHolder) target).adapter.listener).onStringPicked(((String[]) ((QuotesViewHolder) target).adapter.items)[((QuotesViewHolder) target).getLayoutPosition()]);
  }

  @Override
  public String toString() {
    // Kinds 18 and 19 add the held fragment object to the default text; all other kinds return the
    // default text alone.
    if (this.kind != 18) {
      if (this.kind != 19) {
        return super.toString();
      }
      return super.toString() + "{fragment=" + (FragmentRecord) target + "}";
    } else {
      return super.toString() + "{fragment=" + (FragmentHolder) target + "}";
    }
  }

  @Override
  public void onMenuChanged(MenuBuilder menu) {
    // Passes menu changes on to the view's listener w, if one is set.
    MenuModeListener listener = ((ActionMenuView) target).w;
    if (((ActionMenuView) target).w != null) {
      listener.onMenuChanged(menu);
    }
  }

    /**
     * Cancels only the work posted with this menu as token, which is what onSubMenuPosted posts,
     * leaving other menus' pending work in place.
     */
    @Override
    public void onOpenSubMenuHoverExit(MenuBuilder menu, MenuItem item) {

            CascadingMenu cascadingMenu=(CascadingMenu) this.target;
            cascadingMenu.handler.removeCallbacksAndMessages((Object)menu);

    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      boolean z=false;
        // B is expected to be another CallbackDispatcher whose target is a Toolbar. With no
        // listener the selection is not handled and false is returned.
        MenuItemSelectListener listener = ((ActionMenuView) target).B;
        if (listener != null) {
          Toolbar toolbar = (Toolbar) ((CallbackDispatcher) listener).target;
          Iterator iterator = toolbar.H.b.iterator();
          if (iterator.hasNext()) {
            Object next = iterator.next();
            TextLayoutFactory.requireNonNull(next);
            throw null;
          }
          // The result comes from the toolbar's J handler, reached through its CallbackWrapper,
          // with 0 as the first argument. It is false when J is null.
          ToolbarMenuHandler toolbarMenuHandler = toolbar.J;
          if (toolbar.J != null) {
            z = ((CallbackWrapper) toolbarMenuHandler).wrapper.callback.onMenuItemSelected(0, item);
          }
          return z;
        } else {
            return false;
        }

    }

    @Override
    public void onSubMenuPosted(MenuBuilder menu, MenuItemState item) {


            CascadingMenu cascadingMenu=((CascadingMenu) this.target);
            // A null token removes every pending callback and message on the handler, not just
            // those for this menu.
            cascadingMenu.handler.removeCallbacksAndMessages(null);
            int count =cascadingMenu.menuItems.size();
            // Finds the position of the posted menu and takes the item after it, or null when it
            // is the last. For example, with three items and the menu at index 2, nextItem is
            // null.
            for (int index=0;index<count;++index){
                if (menu==((CascadeItem) cascadingMenu.menuItems.get(index)).menu){
                    int nextIndex=index+1;
                    CascadeItem nextItem=(nextIndex<cascadingMenu.menuItems.size()) ?(CascadeItem) cascadingMenu.menuItems.get(nextIndex):null;
                    // Runs 200 ms from now with this menu as token, so onOpenSubMenuHoverExit can
                    // still cancel it. If the menu is not in the list, nothing is posted, though
                    // all earlier work was already cleared.
                    cascadingMenu.handler.postAtTime(new CascadeRunnable(this,nextItem,item,menu,4),menu,SystemClock.uptimeMillis()+200);
                    return;
                }
            }

    }

    /**
     * Only works on the kind 16 set; it is synchronized on this dispatcher.
     */
    public synchronized void removeListener(Listener item) {
    ((LinkedHashSet) target).remove(item);

  }
}
