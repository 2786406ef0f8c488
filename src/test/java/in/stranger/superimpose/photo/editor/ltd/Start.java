/*
 * Walks the app's screens in one test. The launcher intent gives the first activity, and each
 * later one is the intent that the previous screen started. Each pass sets up the activity and
 * saves its first frame. It then advances the paused main looper so that delayed work can start
 * the next screen, and asks the shadow for that intent; null ends the walk.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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

/**
 * The start: the host's part under Robolectric. It resolves the launcher activity through the manifest's
 * MAIN/LAUNCHER intent, starts it, lets the splash delay pass, follows each activity that it starts and saves
 * a PNG of every screen it reaches under target/screens/. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // An app with no launcher activity gives an empty list here, and get(0) then throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // setClassName changes and returns the same intent, so the first screen still gets MAIN
        // and LAUNCHER.
        Intent next = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        File screens = new File("target/screens");
        screens.mkdirs();
        // At most ten screens, so activities that keep starting each other still end the run.
        for (int i = 1; next != null && i <= 10; i++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            save(activity, new File(screens, i + "-" + activity.getClass().getSimpleName() + ".png"));
            // Eleven seconds of looper time lets a delayed start, such as the splash's, fire
            // before the next intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view that is not laid out can report 0, which createBitmap rejects, so each side is at
        // least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
