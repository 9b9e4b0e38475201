/*
 * Opens an editor from MainActivity's battery card and hands back a result carrying a
 * Gson-serialised ItemRemiWidget. MainActivity is then expected to start ActivityHelp and finish.
 * The test then starts that help screen and drives its HelpLayout pager directly, checking the
 * title, the subtitle, the page count and which indicator dot uses the selected drawable.
 */
package com.bramerel.beautifulwidgets.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bramerel.beautifulwidgets.AppFlow;
import com.bramerel.beautifulwidgets.MainActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.google.gson.Gson;

import app.help.HelpLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /** A new widget that the launcher cannot pin opens the help, whose dots and texts follow the page. */
    @Test
    public void unpinnableWidgetOpensTheHelpPager() throws Exception {
        MainActivity main = AppFlow.start(MainActivity.class, new Intent());
        assertTrue(AppFlow.tap(main.getWindow().getDecorView(), main.getString(R.string.battery)));
        Intent editor = AppFlow.nextStarted();
        ItemRemiWidget widget = new ItemRemiWidget();
        widget.setType(6);
        // The "data_widget" extra carries the widget as a JSON string built by Gson.
        shadowOf(main).receiveResult(editor, Activity.RESULT_OK,
                new Intent().putExtra("data_widget", new Gson().toJson(widget)));

        // Expected as the direct reply to the result, before anything else starts.
        Intent help = AppFlow.nextStarted();
        assertEquals(ActivityHelp.class.getName(), help.getComponent().getClassName());
        assertTrue(main.isFinishing());
        HelpLayout layout = AppFlow.start(ActivityHelp.class, help).helpLayout;
        // Lets the pager bind its first page before the title is read.
        AppFlow.idle();
        assertEquals("Step 1", layout.titleView.getText().toString());
        assertEquals(6, layout.viewPager.getAdapter().getItemCount());

        // Moves to page index 3 without animation; the title counts from 1, so it reads "Step 4".
        layout.viewPager.setCurrentItem(3, false);
        AppFlow.idle();
        assertEquals("Step 4", layout.titleView.getText().toString());
        assertEquals(main.getString(R.string.help_4), layout.subtitleView.getText().toString());
        // Exactly one dot, at index 3, should use the selected shape; getCreatedFromResId tells
        // which drawable resource each background was made from.
        for (int i = 0; i < 6; i++) {
            assertEquals(i == 3 ? R.drawable.shape_page_selected : R.drawable.shape_page_normal,
                    shadowOf(layout.indicatorView.pageViews.get(i).getBackground()).getCreatedFromResId());
        }
        assertEquals(View.GONE, layout.upgradeButton.getVisibility());
    }
}
