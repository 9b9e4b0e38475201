/*
 * Drives the app's widget-creation screens under Robolectric the way a launcher's configure
 * request does, then reads back what they produce. open registers a new widget id, starts the main
 * menu for it and taps a card; the activity that tap starts becomes the picker. pick taps a preset
 * and starts the editor, pickColor and pickFont find settings lists by their section title, and
 * save taps Save, passes each result back in turn and returns the bitmap placed under the id. pick
 * must run before save, since save uses the editor and its intent.
 */
package com.bramerel.beautifulwidgets.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.BaseCustomActivity;
import com.bramerel.beautifulwidgets.MainActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemPreviewWidget;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import app.lists.NoteStyleAdapter;

import server.LocalServer;

import widget.picker.PickerAdapter;

/**
 * A widget made as the launcher's configure flow makes it: the main menu opened for a new widget
 * id, a type card, a preset of its picker, the editor, Save, and the widget placed under that id.
 */
public final class WidgetFlow {
    public final int appWidgetId;
    public final MainActivity main;
    public final Activity picker;
    private final Intent pickerIntent;
    /**
     * Null until pick runs. Each pick replaces it with the newly started editor, which save,
     * listUnder and the pick methods then work on.
     */
    public BaseCustomActivity editor;
    private Intent editorIntent;

    private WidgetFlow(int appWidgetId, MainActivity main, Intent pickerIntent) throws Exception {
        this.appWidgetId = appWidgetId;
        this.main = main;
        this.pickerIntent = pickerIntent;
        this.picker = AppFlow.start(pickerIntent);
    }

    /** The main menu for a new home-screen widget, and the picker behind the card with this text. */
    public static WidgetFlow open(String card) throws Exception {
        LocalServer.start();
        // createWidget registers a fresh id bound to BaseProvider with the provider layout, like
        // the id a launcher allocates before asking for configuration.
        int id = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
                .createWidget(BaseProvider.class, R.layout.layout_widget_provider);
        MainActivity main = AppFlow.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // The card is found by its text, and the activity that tap starts is taken as the picker.
        AppFlow.tap(main.getWindow().getDecorView(), card);
        return new WidgetFlow(id, main, AppFlow.nextStarted());
    }

    /** The same card again in this flow's main menu, once its picker has closed (a second try). */
    public WidgetFlow reopen(String card) throws Exception {
        AppFlow.tap(main.getWindow().getDecorView(), card);
        return new WidgetFlow(appWidgetId, main, AppFlow.nextStarted());
    }

    /** Taps the preset of this style in the picker's grid and opens its editor. */
    public BaseCustomActivity pick(int style) throws Exception {
        RecyclerView grid = find(picker.getWindow().getDecorView(), RecyclerView.class);
        // The search starts at index 2, so the grid's first two items are never matched.
        int position = 2;
        if (grid.getAdapter() instanceof NoteStyleAdapter) {
            List<ItemPreviewWidget> items = ((NoteStyleAdapter) grid.getAdapter()).items;
            while (items.get(position).getStyle() != style) position++;
        } else {
            position += style; // the weather grid: header, banner, then styles 0..17 in order
        }
        // In the weather grid, style 5 lands on position 7. For both grids the item is scrolled
        // into view before the tap.
        tapItem(grid, position);
        editorIntent = AppFlow.nextStarted();
        editor = (BaseCustomActivity) AppFlow.start(editorIntent);
        return editor;
    }

    /** Taps this colour in the list under the section title. */
    public void pickColor(String section, int color) {
        RecyclerView list = listUnder(section);
        // Only ItemColorDefault entries whose start colour equals the argument match. The first
        // match is tapped and the rest of the list is ignored.
        List<?> items = ((PickerAdapter) list.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ItemColorDefault && ((ItemColorDefault) items.get(i)).colorStart == color) {
                tapItem(list, i);
                return;
            }
        }
        throw new AssertionError("no colour " + Integer.toHexString(color) + " under " + section);
    }

    /** Taps this font in the list under the section title. */
    public void pickFont(String section, String font) {
        RecyclerView list = listUnder(section);
        // The font name is looked up by equals among the adapter's items; a font that is absent
        // gives index -1.
        tapItem(list, ((PickerAdapter) list.getAdapter()).items.indexOf(font));
    }

    /** Save in the editor; the result goes back through the picker to the main menu, which places the widget. */
    public Bitmap save() {
        // The order matters: the picker can only pass its result on after it has received the
        // editor's, so results go from editor to picker, then from picker to main menu.
        AppFlow.tap(editor.getWindow().getDecorView(), editor.getString(R.string.save));
        AppFlow.returnResult(picker, editorIntent, editor);
        AppFlow.returnResult(main, pickerIntent, picker);
        // This is the view the main menu placed for this id. Its layout_widget_parent ImageView is
        // expected to hold a BitmapDrawable, whose bitmap is what the widget shows.
        View placed = shadowOf(AppWidgetManager.getInstance(main)).getViewFor(appWidgetId);
        ImageView image = (ImageView) placed.findViewById(R.id.layout_widget_parent);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /** The widget stored under this flow's id. */
    public ItemRemiWidget saved() {
        // Reads the stored list afresh on each call and returns null when no stored widget has
        // this id, for example before save.
        for (Object widget : WidgetUtils.loadWidgetList(main)) {
            if (((ItemRemiWidget) widget).getIdWidget() == appWidgetId) return (ItemRemiWidget) widget;
        }
        return null;
    }

    /**
     * Counts pixels exactly equal to the ARGB colour, alpha included, over every column and row; a
     * shade that is off by one unit is not counted.
     */
    public static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    /** The list under this section title of the editor. */
    public RecyclerView listUnder(String section) {
        ViewGroup column = (ViewGroup) editor.settingsContainer;
        // The tree is read after AppFlow.idle, so settings views that idle brings in are part of
        // the search.
        AppFlow.idle();
        List<View> flat = new ArrayList<>();
        flatten(column, flat);
        // Depth-first order puts a section's title before the views that follow it. The first
        // RecyclerView after a matching title is returned, and text inside lists is never matched
        // because flatten does not enter them.
        for (int i = 0; i < flat.size(); i++) {
            if (flat.get(i) instanceof TextView && section.contentEquals(((TextView) flat.get(i)).getText())) {
                for (int j = i + 1; j < flat.size(); j++) {
                    if (flat.get(j) instanceof RecyclerView) return (RecyclerView) flat.get(j);
                }
            }
        }
        throw new AssertionError("no section " + section);
    }

    /**
     * Pre-order walk that adds the view itself, then its children. RecyclerViews are added but not
     * entered, so their item views stay out of the result.
     */
    private static void flatten(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) flatten(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        List<View> flat = new ArrayList<>();
        flatten(view, flat);
        for (View v : flat) if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    /** Scrolls the list to the item and taps it. */
    public static void tapItem(RecyclerView list, int position) {
        // Scrolling first makes the list bind a holder for an off-screen position;
        // findViewHolderForAdapterPosition returns null for a position that is still not laid out.
        list.scrollToPosition(position);
        AppFlow.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("item " + position + " not shown");
        List<View> flat = new ArrayList<>();
        flatten(holder.itemView, flat);
        // Clicks only the first clickable view of the item, which is the item root when the root
        // is clickable itself. An item with no clickable view is left untapped, with no error.
        for (View v : flat) {
            if (v.isClickable()) {
                v.performClick();
                break;
            }
        }
        AppFlow.idle();
    }
}
