/*
 * Starts the launcher's intent twice in one app process. The first start is expected to send the
 * user to ActivityGuild, whose start text leads to MainActivity. The second start, made after that
 * guide was completed, goes straight to MainActivity. Each screen is expected to finish once it
 * has started the next one.
 */
package com.bramerel.beautifulwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bramerel.beautifulwidgets.guild.ActivityGuild;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's start goes through the guide once, later straight through setup to the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void firstRunShowsTheGuideLaterRunsGoThroughSetupToTheMainMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = AppFlow.start(launch);
        // Read right after the start, so this is what the first screen launched.
        Intent guide = AppFlow.nextStarted();
        assertEquals(ActivityGuild.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Activity guild = AppFlow.start(guide);
        // The second launch below depends on state this first pass through the guide leaves
        // behind.
        assertTrue(AppFlow.tap(guild.getWindow().getDecorView(), guild.getString(R.string.guild_start)));
        assertEquals(MainActivity.class.getName(), AppFlow.nextStarted().getComponent().getClassName());
        assertTrue(guild.isFinishing());

        // The same launch intent reused; it is expected to skip the guide now.
        splash = AppFlow.start(launch);
        assertEquals(MainActivity.class.getName(), AppFlow.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
