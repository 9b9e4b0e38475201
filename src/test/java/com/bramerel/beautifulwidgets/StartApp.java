package com.bramerel.beautifulwidgets;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example: Robolectric plays the Android host. It launches the app the way a launcher
 * does, follows every activity that a screen starts, and for each screen saves a PNG under
 * target/screens/ and prints the texts on it. -Dtaps="Get started,..." taps those texts, in
 * order, where a screen shows them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        List<String> taps = Arrays.asList(System.getProperty("taps", "").split(","));
        int tapped = 0;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; intent != null && screen <= 20; screen++) {
            Activity activity = AppFlow.start(intent);
            show(screen, activity);
            intent = AppFlow.nextStarted();
            while (intent == null && tapped < taps.size()
                    && AppFlow.tap(activity.getWindow().getDecorView(), taps.get(tapped))) {
                System.out.println("   (tapped \"" + taps.get(tapped++) + "\")");
                intent = AppFlow.nextStarted();
            }
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        for (String text : AppFlow.texts(root)) {
            System.out.println("   " + text);
        }
    }
}
