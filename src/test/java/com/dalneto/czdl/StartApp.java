/*
 * Walks through the app from its launcher activity, building each screen it opens in turn. Each
 * screen gets time to run its main looper until it starts another one, then a PNG of its window is
 * saved and its class name printed. The walk stops after ten screens, or when a screen starts
 * nothing within its waiting rounds.
 */
package com.dalneto.czdl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README), not a test: starts the replacement backend, launches the manifest's
 * MAIN/LAUNCHER activity, lets the main looper run, and follows each screen the app opens, printing
 * its name and saving a PNG of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        server.Server.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first activity answering MAIN/LAUNCHER for this package becomes the first screen.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Intent next = new Intent(main).setClassName(app, launcher.activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; next != null && n <= 10; n++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            // Up to 15 rounds of idling the main looper by 1 second plus a 500 ms real sleep. This
            // allows about 7.5 seconds of wall time for background work to start the next screen.
            for (int s = 0; s < 15 && shadowOf(activity).peekNextStartedActivity() == null; s++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Thread.sleep(500);
            }
            View root = activity.getWindow().getDecorView();
            // Width and height are at least 1 because createBitmap rejects a zero size, which an
            // unlaid-out window would report.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, n + "-" + cls.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + n + ": " + cls.getName() + " -> " + png);
            // getNextStartedActivity removes the intent it returns. A null result ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
        // Reached only if no screen threw, so an exception leaves the server running.
        server.Server.stop();
    }
}
