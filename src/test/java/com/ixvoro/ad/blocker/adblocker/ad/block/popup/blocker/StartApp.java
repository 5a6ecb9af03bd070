/*
 * Drives the app under Robolectric to learn which activity a launch lands on and render it. Either
 * path yields an explicit intent: the splash's own next start after 200 ms of main-looper time, or
 * the package manager's match for a VIEW of the link. That intent builds the shown activity, whose
 * window is then drawn off-screen and saved.
 */
package com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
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
 * The start (README): plays the host's part. It launches SplashActivity, lets its 200 ms pass and
 * launches the activity that it started; given -Durl=..., it starts the activity that takes a VIEW
 * intent for that link. It prints which activity shows and saves its window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String url = System.getProperty("url", "");
        Intent intent;
        if (url.isEmpty()) {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Runs only the main-looper tasks due within 200 ms; if the splash starts nothing by
            // then, the next started intent is null and getComponent below throws
            // NullPointerException.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            intent = shadowOf(splash).getNextStartedActivity();
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Null when no activity takes the link, which makes the next line throw
            // NullPointerException.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> shown = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(shown, intent).setup().get();
        // Drains tasks posted during setup, so their effects reach the views before the window is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Showing " + shown.getSimpleName() + (url.isEmpty() ? "" : " with " + url));

        View window = activity.getWindow().getDecorView();
        // Both sizes must be positive or createBitmap throws IllegalArgumentException, so this
        // relies on setup() having laid out the window.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // Relative to the working directory; FileOutputStream throws FileNotFoundException if
        // target does not exist.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
