/*
 * Runs the app as a device would and saves a screenshot. It launches the manifest's launcher
 * activity and waits in real time until that activity starts the next one, then builds that one
 * too. For about ten seconds it then advances the main looper in 50 ms steps, redrawing the whole
 * window into a bitmap every half second. The last frame is written as a PNG under target in the
 * working directory. Native graphics mode makes the drawing produce real pixels.
 */
package com.nordatra.mymine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command's host: Robolectric is the device. It launches the manifest's launcher
 * activity, lets Splash's own timer hand over to MainActivity, and saves the screen as a PNG
 * (target/screen.png), printing its path. Not part of the test run; see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        // Same media setup as the tests, so the menu's music can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The first activity's class is taken from the launcher intent rather than named here.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = null;
        // Up to 100 rounds of 100 ms, about ten seconds, each advancing the looper by the same
        // span so posted timers come due. If nothing starts, next stays null and the getComponent
        // call below throws.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("Splash finished: " + splash.isFinishing() + ", next: " + next);
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        View root = main.getWindow().getDecorView().getRootView();
        Bitmap screen = null;
        // The main thread answers every 50 ms, and a frame is drawn as a display would, so the
        // menu's fade-in and the greeting play out.
        for (int i = 1; i <= 200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Every tenth step, that is every 500 ms, a frame is drawn; only the last one is
            // saved.
            if (i % 10 == 0) {
                // A display stamps each frame with its time; animations read it while drawing.
                ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime",
                        SystemClock.uptimeMillis());
                // Each frame gets a new bitmap sized to the root view's laid-out width and height.
                screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(screen));
            }
        }
        File png = new File(System.getProperty("user.dir"), "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getAbsolutePath());
    }
}
