/*
 * Robolectric tests for editing a placed widget. Setup stores a white clock widget under a fresh
 * host id and draws it. It then taps the widget's root and follows the started intents, in order,
 * to MainActivity, the picker and the editor. One test picks a colour and saves, then checks
 * storage, the redraw, ActivityComplete's preview and its Battery shortcut. The other cancels and
 * checks that nothing changed. The fields carry the activities and intents from setup into the
 * tests and the finish helper.
 */
package com.bramerel.beautifulwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.BitmapPreviewView;

import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.widget.battery.ActivityBattery;
import com.bramerel.beautifulwidgets.widget.clock.ActivityClockCustom;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import widget.picker.PickerAdapter;

/** A tap on a placed widget opens its editor; Save replaces and redraws it, then ActivityComplete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditWidgetTest {
    private final AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
    private int id;
    private MainActivity main;
    private Activity picker;
    private Activity editor;
    private Intent toPicker;
    private Intent toEditor;

    /** A placed white clock widget; a tap on it runs through to its editor. */
    @Before
    public void tapAPlacedClockWidget() throws Exception {
        // The saved render is compared later, and a clock drawing changes each minute.
        AppFlow.clearOfMinuteTurn();
        id = shadowOf(manager).createWidget(BaseProvider.class, R.layout.layout_widget_provider);
        ItemRemiWidget widget = new ItemRemiWidget();
        widget.setIdWidget(id);
        // Type 2 with white in colour slot 0 is the starting state, and the cancel test expects it
        // to be unchanged.
        widget.setType(2);
        widget.addColor(0, Color.WHITE);
        ArrayList<ItemRemiWidget> list = new ArrayList<>();
        list.add(widget);
        // The widget is both stored and drawn before the tap, so it exists in the list and on the
        // host.
        WidgetUtils.saveWidgetList(RuntimeEnvironment.getApplication(), list);
        BaseProvider.updateWidget(RuntimeEnvironment.getApplication(), manager, widget);
        // In Robolectric, clicking the host view fires the widget's click intent, which lands in
        // the started-activity queue.
        shadowOf(manager).getViewFor(id).findViewById(R.id.layout_widget_parent).performClick();
        // Each nextStarted call consumes one intent, in order: main, then picker, then editor.
        main = (MainActivity) AppFlow.start(AppFlow.nextStarted());
        toPicker = AppFlow.nextStarted();
        picker = AppFlow.start(toPicker);
        toEditor = AppFlow.nextStarted();
        editor = AppFlow.start(toEditor);
        assertTrue(editor instanceof ActivityClockCustom);
    }

    @Test
    public void saveReplacesAndRedrawsItThenCompleteOffersTheOtherTypes() throws Exception {
        // Gets the colour list that directly follows the child whose texts include the colour
        // title.
        RecyclerView colors = listAfter(((BaseCustomActivity) editor).settingsContainer, editor.getString(R.string.sub_color));
        // Item 3's start colour is asserted to differ from white, so saving it is a real change.
        int red = ((ItemColorDefault) ((PickerAdapter) colors.getAdapter()).items.get(3)).colorStart;
        assertNotEquals(Color.WHITE, red);
        ((ViewGroup) colors.findViewHolderForAdapterPosition(3).itemView).performClick();
        AppFlow.idle();
        finish(R.string.save);

        List<?> stored = WidgetUtils.loadWidgetList(main);
        assertEquals(1, stored.size());
        ItemRemiWidget saved = (ItemRemiWidget) stored.get(0);
        assertEquals(id, saved.getIdWidget());
        assertEquals(red, saved.getColor(0));
        ImageView drawn = shadowOf(manager).getViewFor(id).findViewById(R.id.layout_widget_parent);
        assertTrue(((BitmapDrawable) drawn.getDrawable()).getBitmap().sameAs(BaseProvider.renderWidgetBitmap(main, saved)));
        assertTrue(main.isFinishing());

        Activity complete = AppFlow.start(AppFlow.nextStarted());
        assertTrue(complete instanceof ActivityComplete);
        // The preview view is looked up by its fixed numeric id and must hold the same pixels as a
        // fresh render.
        assertTrue(((BitmapPreviewView) complete.findViewById(973487)).bitmap.sameAs(BaseProvider.renderWidgetBitmap(main, saved)));
        // Tapping Battery finishes ActivityComplete. The screen it starts then starts
        // ActivityBattery.
        assertTrue(AppFlow.tap(complete.getWindow().getDecorView(), "Battery"));
        assertTrue(complete.isFinishing());
        AppFlow.start(AppFlow.nextStarted());
        assertEquals(ActivityBattery.class.getName(), AppFlow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancelLeavesTheWidgetAsItWasAndFinishes() throws Exception {
        finish(R.string.cancel);
        assertTrue(main.isFinishing());
        // After cancel nothing further is started, so ActivityComplete does not appear.
        assertNull(AppFlow.nextStarted());
        assertEquals(Color.WHITE, ((ItemRemiWidget) WidgetUtils.loadWidgetList(main).get(0)).getColor(0));
    }

    /** Taps the editor's button with this text; the result goes back through the picker to MainActivity. */
    private void finish(int button) {
        assertTrue(AppFlow.tap(editor.getWindow().getDecorView(), editor.getString(button)));
        AppFlow.returnResult(picker, toEditor, editor);
        assertTrue(picker.isFinishing());
        AppFlow.returnResult(main, toPicker, picker);
    }

    private static RecyclerView listAfter(ViewGroup column, String title) {
        // The loop stops before the last child because it reads child i + 1.
        for (int i = 0; i < column.getChildCount() - 1; i++) {
            View child = column.getChildAt(i);
            if (AppFlow.texts(child).contains(title) && column.getChildAt(i + 1) instanceof RecyclerView) {
                return (RecyclerView) column.getChildAt(i + 1);
            }
        }
        // Fails the test and names the missing title in the message.
        throw new AssertionError("no list under " + title);
    }
}
