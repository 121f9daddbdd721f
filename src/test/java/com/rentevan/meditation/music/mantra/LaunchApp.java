/*
 * Smoke test that asks the package manager for the app's launcher Intent, drives MainActivity
 * through setup, lets queued main-thread work run, then draws the window into a bitmap and writes
 * it out. It has no assertions, so it fails only if one of these steps throws.
 */
package com.rentevan.meditation.music.mantra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a tap on its icon would, and saves the first screen to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // This Intent comes from the manifest's launcher filter, so MainActivity receives what a
        // home-screen tap would send.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rentevan.meditation.music.mantra");
        Activity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Each of the five rounds waits 200 ms of wall time and then runs whatever is queued on
        // the main looper.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(200);
            shadowOf(getMainLooper()).idle();
        }
        View window = activity.getWindow().getDecorView();
        // setup() has already laid out the decor view, so its size gives the bitmap dimensions;
        // createBitmap throws if either is zero.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
