/*
 * Robolectric tests with native graphics that drive the whole creation flow through AppFlow. Each
 * case starts MainActivity, taps a card, picks a style, saves in the editor, and passes results
 * back up. The three cases differ in how the widget is placed: a configure intent carrying an id,
 * a pin request the launcher supports, and one it does not. Each case checks the stored list and
 * compares the host's bitmap with a fresh render.
 */
package com.bramerel.beautifulwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.lists.NoteStyleAdapter;

import com.bramerel.beautifulwidgets.help.ActivityHelp;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Making a widget: card, style picker, a style tapped, editor, Save, then placed, pinned or help. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateWidgetTest {
    private final AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
    /**
     * create sets this field and assertStoredAndDrawn reads it, so create must run first.
     */
    private int pickedStyle;

    @Test
    public void theConfigureFlowStoresTheWidgetUnderItsIdReturnsItAndDrawsIt() throws Exception {
        // A clock drawing changes each minute, and the host bitmap is later compared with a fresh
        // render.
        AppFlow.clearOfMinuteTurn();
        int id = shadowOf(manager).createWidget(BaseProvider.class, R.layout.layout_widget_provider);
        // EXTRA_APPWIDGET_ID marks this as a configure launch for an id the host already holds.
        MainActivity main = create(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id), "Clock");
        assertTrue(main.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
        assertEquals(id, shadowOf(main).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        // The Clock card is expected to store type 2.
        assertStoredAndDrawn(id, 2);
    }

    @Test
    public void withoutAnIdTheLauncherPinsItAndThePinnedWidgetIsStoredUnderTheNewIdAndDrawn() throws Exception {
        // With pinning supported there is no id up front, and after the flow the host holds
        // exactly one widget of the provider.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        MainActivity main = create(new Intent(), "Battery");
        assertTrue(main.isFinishing());
        int[] ids = manager.getAppWidgetIds(new ComponentName(main, BaseProvider.class));
        assertEquals(1, ids.length);
        assertStoredAndDrawn(ids[0], 6);
    }

    @Test
    public void whereTheLauncherCannotPinTheHelpScreenOpens() throws Exception {
        // Pinning is not enabled here, so the next started screen must be help and nothing is
        // stored.
        MainActivity main = create(new Intent(), "Battery");
        assertEquals(ActivityHelp.class.getName(), AppFlow.nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(WidgetUtils.loadWidgetList(main).isEmpty());
    }

    /** Runs the main menu on this intent: the card, the third style of its picker, the editor's Save. */
    private MainActivity create(Intent intent, String card) throws Exception {
        MainActivity main = AppFlow.start(MainActivity.class, intent);
        assertTrue(AppFlow.tap(main.getWindow().getDecorView(), card));
        Intent toPicker = AppFlow.nextStarted();
        Activity picker = AppFlow.start(toPicker);
        RecyclerView grid = find(picker.getWindow().getDecorView());
        // The style of adapter item 4 is recorded before the tap, so the stored widget can be
        // checked against it.
        pickedStyle = ((NoteStyleAdapter) grid.getAdapter()).items.get(4).getStyle();
        ((ViewGroup) grid.findViewHolderForAdapterPosition(4).itemView).getChildAt(0).performClick();
        AppFlow.idle();
        Intent toEditor = AppFlow.nextStarted();
        Activity editor = AppFlow.start(toEditor);
        // The Save button is found by its string resource, so the match does not depend on the
        // locale.
        assertTrue(AppFlow.tap(editor.getWindow().getDecorView(), editor.getString(R.string.save)));
        // The order matters: the editor's result goes to the picker first, and only then does the
        // finished picker's result go to main.
        AppFlow.returnResult(picker, toEditor, editor);
        assertTrue(picker.isFinishing());
        AppFlow.returnResult(main, toPicker, picker);
        return main;
    }

    private void assertStoredAndDrawn(int id, int type) {
        List<?> stored = WidgetUtils.loadWidgetList(RuntimeEnvironment.getApplication());
        assertEquals(1, stored.size());
        ItemRemiWidget widget = (ItemRemiWidget) stored.get(0);
        assertEquals(id, widget.getIdWidget());
        assertEquals(type, widget.getType());
        assertEquals(pickedStyle, widget.getStyle());
        ImageView drawn = shadowOf(manager).getViewFor(id).findViewById(R.id.layout_widget_parent);
        // Bitmap.sameAs compares size, config and every pixel, so any drawing difference fails.
        assertTrue(((BitmapDrawable) drawn.getDrawable()).getBitmap()
                .sameAs(BaseProvider.renderWidgetBitmap(RuntimeEnvironment.getApplication(), widget)));
    }

    /**
     * This returns the first RecyclerView depth-first. Unlike AppFlow.find, it ignores visibility.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
